/*
 * Builds the order screen once in initView: a pager of two OrderListFragment pages, types "1" and
 * "2", and a segmented tab bar fed the same titles. initEvent then links tab taps to the pager
 * index and the back arrow to finish.
 */
package com.bellenor.module_play.ui.order

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.R
import com.bellenor.module_play.databinding.ActivityOrderListBinding
import com.flyco.tablayout.listener.OnTabSelectListener

/** The order list: orders placed and orders received, on two pages under segmented tabs. */
@Route(path = AroutUtil.PLAY_ORDER_MAIN)
class OrderListActivity : BaseDataBindingActivity<BaseViewModel, ActivityOrderListBinding>() {
    override fun getLayoutId() = R.layout.activity_order_list

    override fun initView() {
        // Title order must match the fragment order below: index 0 is type "1", index 1 is type
        // "2".
        val titles = arrayListOf("我下的单", "我接的单")
        mDataBinding.viewpager.adapter = MyPagerAdapter(supportFragmentManager,
            arrayListOf<Fragment>(OrderListFragment.getInstance("1"), OrderListFragment.getInstance("2")), titles)
        mDataBinding.tab.setTabData(titles.toTypedArray())
    }

    /**
     * The screen loads nothing itself; each page fetches its own list.
     */
    override fun initData() {}

    override fun initEvent() {
        mDataBinding.ivBaseBack.setOnClickListener { finish() }
        mDataBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDataBinding.viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun startObserve() {}
}
