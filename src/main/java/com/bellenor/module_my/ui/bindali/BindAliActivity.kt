/*
 * Lets the user enter an Alipay name and account, prefilled from the "ali_name" and "zhanghu"
 * intent extras into the view model bound as the layout's vm variable. The screen closes when the
 * view model publishes a bind result.
 */
package com.bellenor.module_my.ui.bindali

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_my.BR
import com.bellenor.module_my.R

@Route(path = AroutUtil.MAIN_MY_BINDALI)
class BindAliActivity : BaseDataBindingActivity<BindAliViewModel,ViewDataBinding>() {
    override fun initView() {
    }

    override fun getLayoutId(): Int =R.layout.activity_bind_alipay

    override fun initEvent() {
    }

    override fun initData() {
        mDataBinding.setVariable(BR.vm,viewModel)
        // Empty or missing extras are skipped, so the LiveData stays null and bindIdentity's empty
        // checks still catch it.
        if(!TextUtils.isEmpty(intent.getStringExtra("ali_name"))){
            viewModel.aliName.value=intent.getStringExtra("ali_name")
        }
        if(!TextUtils.isEmpty(intent.getStringExtra("zhanghu"))){
            viewModel.aliZhanghu.value=intent.getStringExtra("zhanghu")
        }
    }

    override fun startObserve() {
        // Any emission finishes the screen, including a null response data value.
        viewModel.bindAliData.observe(this){
            finish()
        }
    }
}
