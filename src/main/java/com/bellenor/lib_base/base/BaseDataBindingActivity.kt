package com.bellenor.lib_base.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** BaseActivity whose layout is a data-binding layout, bound to this screen's lifecycle. */
abstract class BaseDataBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity<VM>() {
    lateinit var mDataBinding: B

    override fun setContentView(layoutResID: Int) {
        mDataBinding = DataBindingUtil.setContentView(this, layoutResID)
        mDataBinding.lifecycleOwner = this
    }
}
