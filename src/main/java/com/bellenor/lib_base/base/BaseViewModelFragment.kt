package com.bellenor.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bellenor.lib_base.util.showToast
import com.bumptech.glide.Glide

/**
 * Fragment base: inflates getLayoutId(); once the view exists, takes its own view model (one per
 * fragment, its refusals shown as toasts) and runs initView, initData, initEvent, startObserve.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {
    // Kotlin subclasses read both viewModel and getViewModel(), Java reads the public field.
    @get:JvmName("viewModelProperty")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel(this)
        lifecycle.addObserver(viewModel)
        viewModel.getError().observe(viewLifecycleOwner, Observer { showToast(it.message ?: "") })
        initView()
        initData()
        initEvent()
        startObserve()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initEvent()
    abstract fun startObserve()

    fun loadImage(view: ImageView, url: String, placeholder: Int) {
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadImage(view: ImageView, url: String) {
        Glide.with(this).load(url).into(view)
    }
}
