/*
 * Backs the withdrawal screen. Its LiveData fields hold the account, balance, amount, password and
 * code, and its actions check them before calling MyRepository inside launchUI. tiXian checks the
 * amount, then the code, then the password, submits the withdrawal and then calls loadMoneyData,
 * so moneyData refreshes whatever the result. sendCode uses sendCodeClick as a gate, so no new
 * code request starts while the gate is false.
 */
package com.bellenor.module_my.ui.tixian

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.model.MoneyBean
import com.bellenor.module_my.repository.MyRepository

class TiXianViewModel :BaseViewModel(){
    var repository=MyRepository()

    var moneyData= MutableLiveData<MoneyBean>()

    var aliName= MutableLiveData<String>("")
    var aliZhanghu= MutableLiveData<String>("")
    var yue= MutableLiveData<String>("0.00")
    var tixianjine= MutableLiveData<String>("")
    var mima= MutableLiveData<String>("")
    var code= MutableLiveData<String>("")

    /**
     * Gate for sendCode: it starts true and is set to false before the request goes out.
     */
    var sendCodeClick= MutableLiveData<Boolean>(true)
    var sendCode= MutableLiveData<String>()

    /**
     * Copies the displayed balance into the amount field, so with the initial "0.00" the amount
     * also becomes "0.00".
     */
    fun allTi(){
        tixianjine.value=yue.value
    }

    fun sendCode(){
        if (aliZhanghu.value.isNullOrEmpty()){
            showToast("账户异常请重新登录")
            return
        }
        if (sendCodeClick.value==false){
            return
        }
        sendCodeClick.value=false
        launchUI {
            // The code is requested for the logged-in user's user_name, not for the Alipay account
            // checked above.
            val data=repository.verification(UserManager.user.user_name,"1")
            sendCode.value="发送"
            showToast(data.msg)
        }
    }

    fun tiXian(){
        if (tixianjine.value.isNullOrEmpty()){
            showToast("请输入提现金额")
            return
        }
        if (code.value.isNullOrEmpty()){
            showToast("请输入验证码")
            return
        }
        if (mima.value.isNullOrEmpty()){
            showToast("请输入交易密码")
            return
        }
        launchUI {
            val data=repository.tixian(tixianjine.value.toString(),code.value.toString(),mima.value.toString())
            if (data.msg.isNotEmpty()){
                showToast(data.msg)
            }
            loadMoneyData()
        }
    }

    fun tiXianLog(){
        ARouter.getInstance().build("/my/tixian_log").navigation()
    }

    fun loadMoneyData(){
        launchUI {
            val data=repository.get_user_withdrawal_info()
            moneyData.value=data.data
        }
    }
}
