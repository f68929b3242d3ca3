/*
 * Screen for setting a new trade password with a phone verification code, driven by PayPsViewModel
 * bound into the layout. initData shows the user's user_name as the phone and seeds the view model
 * with it. When the view model sets sendCode, a 60-second countdown runs on the resend label. When
 * it finishes, the countdown sets sendCodeClick back to true so another code can be requested. A
 * payPwdResult value shows a toast and closes the screen.
 */
package com.bellenor.module_my.ui.payps

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.os.CountDownTimer
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.BR
import com.bellenor.module_my.R

@Route(path = AroutUtil.MAIN_MY_PAY_PS)
class PayPsActivity : BaseDataBindingActivity<PayPsViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pay_ps
    }

    override fun initView() {
    }

    private var timer: CountDownTimer? = null
    //验证码倒计时
    private fun showCode() {
        // Counts down 60,000 ms in 1,000 ms steps and keeps the instance so onStop can cancel it.
        timer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Whole seconds left, rounded down, so 59,400 ms shows "59s".
                    val time = (millisUntilFinished / 1000).toInt()
                    findViewById<TextView>(R.id.coadsend).text = "${time}s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.coadsend).text = "重新发送"
                // Opens the gate that verification() checks, so a new code can be sent only after
                // the countdown ends.
                viewModel.sendCodeClick.postValue(true)
            }
        }.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops the ticks from writing to views once the screen is no longer visible; onFinish then
        // resets the label and lets a new code be sent.
        if(timer !=null) timer?.cancel()
        timer?.onFinish()
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        // sendCode changes only after verification() accepts a send, so each accepted send starts
        // one countdown.
        viewModel.sendCode.observe(this, Observer {
            showCode()
        })

        viewModel.payPwdResult.observe(this, Observer {
            showToast("设置成功")
            finish()
        })
    }

    override fun initData() {
        findViewById<TextView>(R.id.phoneText).text = UserManager.getUser().user_name

        // Binds the view model to the layout variable named layout and applies it at once, so
        // bound fields read it from the first frame.
        mDataBinding.setVariable(BR.layout, viewModel)
        mDataBinding.executePendingBindings()

        // The view model's checks and requests read this phone value, so an empty user_name leads
        // to the "enter phone" toast.
        viewModel.phone.postValue(UserManager.getUser().user_name)
    }
}
