/*
 * Holds the registration form and runs its network steps. verification requests an SMS code, then
 * isVerification registers and hands off to loginGo, which signs in with the same phone and
 * password plus a device id. Results reach the fragment through LiveData: sendCode starts its
 * countdown, and loginValue carries the signed-in user. sendCodeClick works as a gate, so a new
 * code request is ignored until the fragment sets it to true again.
 */
package com.bellenor.module_login.ui.regist

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.util.DeviceUtils
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_login.repository.LoginRepository

class RegistMainViewModel : BaseViewModel() {
    private val repository = LoginRepository()
    var loginValue = MutableLiveData<Login>()

    var phone = MutableLiveData<String>()//手机号
    var code = MutableLiveData<String>()//验证码
    var passWord = MutableLiveData<String>()//密码
    /**
     * Starts as true, so the first code request is allowed.
     */
    var sendCodeClick = MutableLiveData<Boolean>(true)// 验证码点击状态
    var sendCode = MutableLiveData<String>()//发送成功

    fun verification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (sendCodeClick.value == false) {
            return
        }
        // Set synchronously before the request starts, so extra taps made while it is in flight
        // are dropped.
        sendCodeClick.value = false
        launchUI {
            val result = repository.verification(phone.value.toString(), "2")
            // Setting sendCode starts the fragment's countdown whatever the returned result says.
            sendCode.value = "发送"
            showToast(result.msg)
        }
    }

    /**
     * 手机号注册
     */
    fun isVerification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (code.value.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (passWord.value.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }

        launchUI {
            val result = repository.register(
                phone.value.toString(),
                passWord.value.toString(),
                code.value.toString()
            )
            // Signs in right after the register call returns, using the phone and password that
            // were just entered.
            loginGo()
        }
    }

    private fun loginGo() {//登录方法
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (passWord.value.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        launchUI {
            val result = repository.loginLogin(
                phone.value.toString(),
                passWord.value.toString(),
                DeviceUtils.getUUID(App.getInstance())
            )
            // Setting loginValue triggers the fragment's observer, which saves the user and
            // navigates.
            loginValue.value = result.data
        }
    }

}
