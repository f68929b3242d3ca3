/*
 * Holds the password form's LiveData fields and runs its two requests through MyRepository.
 * verification() checks the phone and the sendCodeClick gate, closes the gate, and sets sendCode
 * so the activity starts its countdown. It then requests the code and toasts the reply message.
 * setPayPwd() checks phone, code and password in that order, sends all three, and sets
 * payPwdResult so the activity closes.
 */
package com.bellenor.module_my.ui.payps

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.repository.MyRepository

class PayPsViewModel : BaseViewModel() {
    private val repository = MyRepository()
    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    var passWord = MutableLiveData<String>()
    /**
     * Starts true so the first send is allowed; the activity's countdown sets it back to true when
     * it ends.
     */
    var sendCodeClick = MutableLiveData<Boolean>(true)
    var sendCode = MutableLiveData<String>()  //验证码
    var payPwdResult = MutableLiveData<String>()  //结果
    //发送验证码
    fun verification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }

        // Only an explicit false blocks the send, so a null value lets it through.
        if(sendCodeClick.value == false)
            return
        // Closed before the request starts, so taps made while it runs or the countdown shows are
        // ignored.
        sendCodeClick.value = false
        sendCode.value = "发送"

        launchUI {
            val data = repository.verification(phone.value.toString(),"1")
            showToast(data.msg)
        }
    }

    fun setPayPwd() {
        if(phone.value.isNullOrEmpty()){
            showToast("请输入手机号")
            return
        }
        // The first empty field shows its own toast and stops; later fields are not checked.
        if(code.value.isNullOrEmpty()){
            showToast("请输入验证码")
            return
        }
        if(passWord.value.isNullOrEmpty()){
            showToast("请输入密码")
            return
        }
        launchUI {
            val data = repository.modify_trade_password(phone.value.toString(),code.value.toString(),passWord.value.toString())
            showToast(data.msg)
            // The activity observes this value to show its toast and finish.
            payPwdResult.value = "成功"
        }
    }
}
