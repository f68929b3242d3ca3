/*
 * Replaces plain inflation with DataBindingUtil.inflate of the same getLayoutId() and keeps the
 * binding in mDataBinding. It returns the binding's root, so the parent's onViewCreated runs with
 * that root.
 */
package com.bellenor.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** BaseViewModelFragment whose layout is a data-binding layout, bound to the view's lifecycle. */
abstract class BaseDataBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseViewModelFragment<VM>() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so LiveData bindings stop when the view
        // is destroyed and do not outlive a view that is recreated.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }
}
