package com.bellenor.lib_base.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** BaseActivity whose layout is a data-binding layout, bound to this screen's lifecycle. */
abstract class BaseDataBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity<VM>() {
    lateinit var mDataBinding: B

    // DataBindingUtil.setContentView calls setContentView(int) again, so the layout is bound here and set as a view.
    override fun setContentView(layoutResID: Int) {
        mDataBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        setContentView(mDataBinding.root)
        mDataBinding.lifecycleOwner = this
    }
}
