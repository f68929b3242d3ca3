/*
 * Withdrawal screen that binds its TiXianViewModel to the layout, loads the user's money record,
 * and copies its Alipay name, account and balance into view-model LiveData. An input watcher keeps
 * the typed amount no higher than that balance. Each sendCode emission starts a 60 second
 * countdown on the send_code label. When the countdown finishes, whether on its own or forced in
 * onStop, it restores the label and posts sendCodeClick.
 */
package com.bellenor.module_my.ui.tixian

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_my.BR
import com.bellenor.module_my.R
import com.bellenor.module_my.databinding.ActivityMoneyTixianBinding
import com.bellenor.module_my.model.MoneyBean

@Route(path = AroutUtil.MAIN_MY_TIXIAN)
class TiXianActivity : BaseDataBindingActivity<TiXianViewModel, ActivityMoneyTixianBinding>() {

    private var mMoneyBean: MoneyBean? = null

    override fun startObserve() {
        viewModel.sendCode.observe(this) {
            showCode()
        }
        viewModel.moneyData.observe(this) {
            mMoneyBean = it
            viewModel.aliName.value = it.alipay_name
            viewModel.aliZhanghu.value = it.alipay_account
            viewModel.yue.value = it.money
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_money_tixian
    }

    override fun initView() {
    }


    override fun initData() {
        // Exposes the view model to the layout as its vm variable, so the LiveData filled by the
        // money observer reaches the bound views.
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.loadMoneyData()
    }

    override fun initEvent() {
        mDataBinding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cap the entered amount at the available balance
                val input = s.toString().toFloatOrNull() ?: return
                // With a balance of 50.5, typing 60 replaces the text with 50.5; setText fires
                // this callback again, and since 50.5 is not above 50.5 it stops there.
                // Non-numeric input or a non-numeric balance leaves the text alone.
                val balance = viewModel.yue.value?.toFloatOrNull() ?: return
                if (input > balance) {
                    mDataBinding.editName.setText(viewModel.yue.value)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private var timer: CountDownTimer? = null
    private fun showCode() {
        // Each call stores the new timer in the field that onStop reads.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division truncates, so 59999 ms left shows as 59s.
                    val time = (millisUntilFinished / 1000).toInt()
                    findViewById<TextView>(R.id.send_code).text = "${time}s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.send_code).text = "重新发送"
                // Posted rather than set, when the countdown runs to the end or onStop cuts it short.
                viewModel.sendCodeClick.postValue(true)
            }
        }.start()
    }

    override fun onStop() {
        super.onStop()
        if (timer != null) {
            // cancel() never calls onFinish, so it is called here to post sendCodeClick and reset
            // the label.
            timer!!.cancel()
            timer!!.onFinish()
        }
    }

}
