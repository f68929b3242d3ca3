/*
 * Fetches the user's balance, the goods list and the two kinds of recharge payment data from
 * baseRepository, and publishes each response's data into its own LiveData for the screen to
 * observe.
 */
package com.bellenor.lib_base.ui

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.GoodsListBean
import com.bellenor.lib_base.model.UserMoneyBean
import com.bellenor.lib_base.model.Wxmodel

class ChargeViewModel : BaseViewModel() {
    var goodsListData = MutableLiveData<ArrayList<GoodsListBean>>()
    /**
     * Filled by rechargeWxPay with the Wxmodel data of its response.
     */
    var weixin = MutableLiveData<Wxmodel>()
    /**
     * Filled by rechargePay with the String data of its response.
     */
    var alipay = MutableLiveData<String>()
    var userMoneyData = MutableLiveData<UserMoneyBean>()



    fun get_user_money() {
        launchUI { //异步操作
            val resp = baseRepository.get_user_money2()
            // The value is assigned directly rather than posted, so this relies on launchUI
            // running its block on the main thread.
            userMoneyData .value = resp.data
        }

    }

    fun loadData(uid: String) {
        launchUI {
            val resp = baseRepository.goodsList(uid)
            goodsListData.value = resp.data
        }
    }
    /**
     * The type argument is passed to the repository as it is, and is not checked here.
     */
    fun rechargePay(user_id: String,goods_id:String,type:String) {
        launchUI {
            val resp = baseRepository.rechargePay(user_id,goods_id,type)
            alipay.value = resp.data
        }
    }
    fun rechargeWxPay(user_id: String,goods_id:String,type:String) {
        launchUI {
            val resp = baseRepository.rechargeWxPay(user_id,goods_id,type)
            weixin.value = resp.data
        }
    }

}
