package com.bellenor.lib_base.ui

import com.bellenor.lib_base.R
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel

/**
 * Static screen: it only inflates its layout and needs no data, events or observers.
 */
class LXActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.avtivity_lianxi
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun startObserve() {
    }

}
