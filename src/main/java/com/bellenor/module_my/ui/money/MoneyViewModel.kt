/*
 * Holds the user's money data and the navigation actions that the money screen binds to.
 * get_user_money fills userMoneyData. goAli and goTiXian read that value, so they behave as though
 * nothing is bound until a load has finished. The other methods open an ARouter path without
 * extras.
 */
package com.bellenor.module_my.ui.money

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.model.UserMoneyBean
import com.bellenor.module_my.repository.MyRepository

class MoneyViewModel : BaseViewModel() {
    private val repository = MyRepository()

    var userMoneyData = MutableLiveData<UserMoneyBean>()
    fun get_user_money() {
        launchUI {
            val data = repository.get_user_money()
            userMoneyData.value = data.data
        }
    }
    fun goAli(){
        // Passes the current Alipay name and account to the bind screen; before any data has
        // loaded, both extras are null.
        ARouter.getInstance().build("/my/bindali").withString("ali_name",userMoneyData.value?.alipay_name).withString("zhanghu",userMoneyData.value?.alipay_account).navigation()
    }
    fun goDuiHuan(){
        ARouter.getInstance().build("/my/duihuan").navigation()
    }
    fun goOrderSr(){
        ARouter.getInstance().build("/my/order_sr_log").navigation()
    }
    fun goYue(){
        ARouter.getInstance().build("/my/yue_log").navigation()
    }
    fun goXingBi(){
        ARouter.getInstance().build("/my/xingbi_log").navigation()
    }
    fun goChongZhi(){
        ARouter.getInstance().build("/lib/chongzhi").navigation()
    }
    fun goXingDou(){
        ARouter.getInstance().build("/my/xingdou_log").navigation()
    }
    fun goTiXian(){
        // withdrawal is only possible once an Alipay account is bound
        if (userMoneyData.value != null &&userMoneyData.value!!.is_ali ==1){
            ARouter.getInstance().build("/my/tixian").navigation()
            return
        }
        showToast("请先绑定支付宝")
    }
    fun zhuanZeng(){
        ARouter.getInstance().build("/my/zhuanzeng_log").navigation()
    }

}
