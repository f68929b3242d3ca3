/*
 * Holds the login form state: phone and password fields plus a consent flag that starts false.
 * loginGo checks consent, then phone, then password, showing a toast and returning at the first
 * failure. When all three pass, it calls the repository inside launchUI with the device UUID. It
 * then stores the response data in loginValue, which the fragment observes.
 */
package com.bellenor.module_login.ui.login

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.util.DeviceUtils
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_login.repository.LoginRepository

//账号密码登录
class LoginViewModel : BaseViewModel() {
    private val repository = LoginRepository()

    var phone: MutableLiveData<String> = MutableLiveData()
    var passWord: MutableLiveData<String> = MutableLiveData()

    var loginValue = MutableLiveData<Login>()
    var isCheck = MutableLiveData<Boolean>(false)


    fun loginGo() {
        if (!isCheck.value!!) {
            showToast("请先阅读并同意用户协议和隐私协议")
            return
        }
        val enteredPhone = phone.value
        if (enteredPhone == null || enteredPhone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        val enteredPassword = passWord.value
        if (enteredPassword == null || enteredPassword.isEmpty()) {
            showToast("请输入密码")
            return
        }
        // The values are re-read inside the coroutine, after the empty checks above have passed.
        launchUI {
            var phone = phone.value.toString()
            var pwd = passWord.value.toString()
            var uuid = DeviceUtils.getUUID(App.getInstance())

            val bean = repository.loginLogin(phone, pwd, uuid)
            loginValue.value = bean.data

        }

    }
}
