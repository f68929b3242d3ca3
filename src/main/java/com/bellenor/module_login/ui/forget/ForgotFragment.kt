/*
 * Shows the forgot-password screen and runs a 60-second countdown on the send-code label.
 * ForgotViewModel is bound into the layout. When the view model sets sendCode, the fragment starts
 * the timer, and when the timer finishes it re-enables sending through sendCodeClick. When
 * forgetPwdResult changes, the fragment navigates back up.
 */
package com.bellenor.module_login.ui.forget

import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.view.ShapeTextView
import com.bellenor.module_login.BR
import com.bellenor.module_login.R

class ForgotFragment : BaseDataBindingFragment<ForgotViewModel, ViewDataBinding>() {

    private var timer: CountDownTimer? = null
    private fun showCode() {
        // Ticks once a second for 60 seconds; with 59400 ms left, the integer division makes the
        // label read 59s.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // requireView throws once the view is destroyed, so a tick that arrives late is
                // caught instead of crashing.
                try {
                    requireView().findViewById<TextView>(R.id.send_code).text = "${(millisUntilFinished / 1000).toInt()}s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.send_code).text = "重新发送"
                viewModel.sendCodeClick.postValue(true)
            }
        }
        timer?.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks from touching the view after the fragment leaves the screen; onFinish then
        // resets the label and re-allows sending a code.
        timer?.cancel()
        timer?.onFinish()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun startObserve() {
        // Binds the view model to the layout's layout variable and applies it at once, so the
        // fields and clicks reach ForgotViewModel.
        mDataBinding.setVariable(BR.layout, viewModel)
        mDataBinding.executePendingBindings()

        viewModel.sendCode.observe(requireActivity()){
            showCode()
        }

        viewModel.forgetPwdResult.observe(requireActivity()){
            Navigation.findNavController(requireView().findViewById<ShapeTextView>(R.id.btn_ok)).navigateUp()
        }

    }

    override fun initEvent() {
    }


    companion object {
        fun newInstance() = ForgotFragment()
    }

    override fun getLayoutId(): Int = R.layout.forgot_fragment

}
