/*
 * Runs the phone registration screen. It binds the view model to the layout and starts a 60-second
 * countdown on the send-code label whenever the view model reports a code was sent. When a login
 * result arrives, it stores that result locally and opens the main screen. The view model sets
 * sendCodeClick to false before requesting a code, and this fragment sets it back to true when the
 * countdown finishes or an error is reported.
 */
package com.bellenor.module_login.ui.regist

import android.os.CountDownTimer
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_login.BR
import com.bellenor.module_login.R

import org.litepal.LitePal

class RegistMainFragment : BaseDataBindingFragment<RegistMainViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance() = RegistMainFragment()
    }

    /**
     * Holds the countdown started by showCode so that onStop can cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.regist_main_fragment
    }

    override fun initData() {

    }

    override fun initEvent() {
    }

    override fun initView() {}

    override fun onStop() {
        super.onStop()
        // Stops ticking once the fragment is stopped, as onTick and onFinish call requireView, which
        // throws when there is no view; onFinish then resets the label and re-enables sending a code.
        timer?.cancel()
        timer?.onFinish()
    }

    override fun startObserve() {
        // An error re-enables sending a code, because verification set sendCodeClick to false
        // before its request.
        viewModel.error.observe(this, Observer {
            viewModel.sendCodeClick.postValue(true)
        })
        mDataBinding.setVariable(BR.layout, viewModel)
        mDataBinding.executePendingBindings()
        viewModel.sendCode.observe(requireActivity(), Observer {
            showCode()
        })
        viewModel.loginValue.observe(requireActivity(), Observer {
            showToast("登录成功")
            // Clearing every stored row of this type first leaves only the newest login in the
            // local table.
            LitePal.deleteAll(it.javaClass)//先删除所以
            it.save()
            UserManager.initData()
            ARouter.getInstance().build(AroutUtil.MAIN_MAIN).navigation()
            activity?.finish()
        })
    }

    private fun showCode() {
        // Runs 60000 ms in 1000 ms steps; at 59400 ms remaining, the label reads "59s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    val time = (millisUntilFinished / 1000).toInt()
                    val codetv = requireView().findViewById<TextView>(R.id.send_code)
                    codetv.text = "" + time + "s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                val codetv = requireView().findViewById<TextView>(R.id.send_code)
                codetv.text = "重新发送"
                viewModel.sendCodeClick.postValue(true)
            }
        }
        timer?.start()
    }

}
