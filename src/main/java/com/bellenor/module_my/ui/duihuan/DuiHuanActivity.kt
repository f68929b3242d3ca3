/*
 * Exchange screen. initData binds the view model as vm and loads the money data. Each moneyData
 * emission is stored, and its money value is copied into yue. Each value of duiHuanJine is passed
 * to viewModel.cha, which fills daoJine.
 */
package com.bellenor.module_my.ui.duihuan

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_my.BR
import com.bellenor.module_my.R
import com.bellenor.module_my.model.MoneyBean

@Route(path = AroutUtil.MAIN_MY_DUIHUAN)
class DuiHuanActivity : BaseDataBindingActivity<DuiHuanViewModel, ViewDataBinding>() {
    private var mMoneyBean: MoneyBean? = null


    override fun startObserve() {
        viewModel.moneyData.observe(this, object : Observer<MoneyBean> {
            override fun onChanged(it: MoneyBean) {
                mMoneyBean = it
                // The balance reaches the layout only through yue, not through moneyData directly.
                viewModel.yue.value = mMoneyBean!!.money
            }
        })

        viewModel.duiHuanJine.observe(this, object : Observer<String> {
            override fun onChanged(it: String) {
                // duiHuanJine starts as "", and that value is delivered when the observer becomes
                // active, so cha("") runs once on startup.
                viewModel.cha(it)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_money_duihuan

    override fun initView() {
    }

    override fun initData() {
        // vm is set here, before the load starts.
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.loadMoneyData()
    }

    override fun initEvent() {
    }

}
