/*
 * Holds the forgot-password form fields and drives both the code request and the password reset
 * through LoginRepository. It signals ForgotFragment through LiveData to start the countdown and
 * to navigate back.
 */
package com.bellenor.module_login.ui.forget

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_login.repository.LoginRepository

class ForgotViewModel : BaseViewModel() {
    private val repository = LoginRepository()

    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()//code
    var passWord = MutableLiveData<String>()//密码

    var sendCodeClick: MutableLiveData<Boolean> = MutableLiveData(true) //是否可点击获取验证码
    var sendCode: MutableLiveData<String> = MutableLiveData()//验证码发送后触发倒计时

    var forgetPwdResult = MutableLiveData<String>()

    /**
     * 获取验证码
     */
    fun verification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        // sendCodeClick blocks repeat requests until the fragment's countdown finishes and posts
        // true again.
        if (sendCodeClick.value == false) return
        sendCodeClick.value = false
        // Setting sendCode starts ForgotFragment's countdown before the request is made.
        sendCode.value = "发送"
        launchUI {
            val resultData = repository.verification(phone.value.toString(),"1")
            showToast(resultData.msg)
        }
    }

    /**
     * 忘记密码
     */
    fun forgetPwd() {
        // The fields are checked in order, and only the first empty one is reported.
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
            val resultData = repository.forgetPwd(phone.value.toString(),code.value.toString(),passWord.value.toString())
            showToast(resultData.msg)
            // After the server message is shown, this value makes ForgotFragment navigate up.
            forgetPwdResult.value = "成功"
        }
    }


}
