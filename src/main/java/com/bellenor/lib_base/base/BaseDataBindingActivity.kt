package com.bellenor.lib_base.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** BaseActivity whose layout is a data-binding layout, bound to this screen's lifecycle. */
abstract class BaseDataBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity<VM>() {
    lateinit var mDataBinding: B

    override fun showLayout(layoutId: Int) {
        mDataBinding = DataBindingUtil.setContentView(this, layoutId)
        mDataBinding.lifecycleOwner = this
    }
}
