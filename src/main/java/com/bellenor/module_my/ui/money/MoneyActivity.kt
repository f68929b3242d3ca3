/*
 * Shows the user's money page with data binding. Each onResume requests fresh money data, and each
 * result binds both the data and the view model into the layout, so the layout can call the view
 * model's navigation methods.
 */
package com.bellenor.module_my.ui.money

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import androidx.databinding.ViewDataBinding
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.module_my.BR
import com.bellenor.module_my.R

@Route(path = AroutUtil.MAIN_MY_MONEY)
class MoneyActivity : BaseDataBindingActivity<MoneyViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_money
    }

    override fun initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.white)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on first creation, so values changed on
        // other screens are loaded again.
        viewModel.get_user_money()
    }

    override fun initEvent() {

    }

    override fun startObserve() {
        // The view model is bound together with the data, so the layout gets vm only once the
        // first result has arrived.
        viewModel.userMoneyData.observe(this,{data->
            mDataBinding.setVariable(BR.data1, data)
            mDataBinding.setVariable(BR.vm, viewModel)
        })
    }
}
