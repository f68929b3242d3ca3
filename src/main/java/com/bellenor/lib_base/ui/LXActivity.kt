/*
 * Shows the avtivity_lianxi layout as a static screen with no view model logic: every lifecycle
 * hook is empty, so it loads nothing and observes nothing.
 */
package com.bellenor.lib_base.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.R
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel

/**
 * Other modules open this screen through ARouter by this path.
 */
@Route(path = AroutUtil.MAIN_MY_LIANXI)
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
