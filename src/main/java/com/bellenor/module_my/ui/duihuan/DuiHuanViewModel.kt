/*
 * Holds the exchange screen's state: yue is the balance, duiHuanJine the entered amount, and
 * daoJine the amount returned by exchangeCheck. loadMoneyData fills moneyData, and the activity
 * copies its money into yue. duiHuanAll sets duiHuanJine, which the activity observes and turns
 * into a cha call. duiHuan submits the amount and reloads the balance on success.
 */
package com.bellenor.module_my.ui.duihuan

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.model.MoneyBean
import com.bellenor.module_my.repository.MyRepository

class DuiHuanViewModel : BaseViewModel() {
    var repository = MyRepository()
    var moneyData = MutableLiveData<MoneyBean>()
    var yue = MutableLiveData<String>("")
    var duiHuanJine = MutableLiveData<String>("")
    var daoJine = MutableLiveData<String>("")


    fun loadMoneyData() {
        launchUI {
            moneyData.value = repository.get_user_withdrawal_info().data
        }
    }

    fun cha(money: String) {
        launchUI {
            daoJine.value = repository.exchangeCheck(money).data!!.money
        }
    }

    fun duiHuanAll() {
        try {
            // Keeps only the part before the first dot, for example "123.45" gives "123". A null
            // yue is interpolated as "null".
            duiHuanJine.value = "${yue.value}".split(".")[0]
        } catch (e: Exception) {
        }
    }

    fun duiHuan() {
        // A null or empty amount returns before any request is made.
        if (TextUtils.isEmpty(duiHuanJine.value))
            return
        launchUI {
            val data = repository.exchange("${duiHuanJine.value}")
            // Only code 200 shows the message and reloads the balance, and other codes give no
            // feedback here.
            if (data.code == 200) {
                if (!TextUtils.isEmpty(data.msg)) {
                    showToast(data.msg)
                }
                loadMoneyData()
            }
        }
    }

    fun duiHuanLog() {
        // Navigates by a literal route path rather than an AroutUtil constant.
        ARouter.getInstance().build("/my/duihuan_log").navigation()
    }
}
