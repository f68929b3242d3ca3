/*
 * Builds a three-tab pager of DynamicFragment pages, each created by getInstance with a different
 * string argument, and binds them through MyPagerAdapter to view_pager, which tab_layout follows.
 * initView fills titleList and mFragments in the same order, so each title labels the page at its
 * index. Clicking iv_fabu opens the "/community/fabu" route. Whenever the fragment is shown again,
 * the status bar is put in light mode.
 */
package com.bellenor.module_home.main.ui.dynamic

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.module_community.ui.main.DynamicFragment
import com.bellenor.module_home.R
import kotlinx.android.synthetic.main.fragment_community.*

class MainCommunityFragment : BaseViewModelFragment<BaseViewModel>() {

    private lateinit var mAdapter: MyPagerAdapter
    private val titleList = ArrayList<String>()

    private val mFragments: ArrayList<Fragment> = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_community

    override fun initView() {

        titleList.add("最新")
        titleList.add("推荐")
        titleList.add("关注")
        // Each page must be added in the same order as its title above, because the adapter pairs
        // titles and fragments by index.
        var newestFragment = DynamicFragment().getInstance("1").apply {
            mFragments.add(this)
        }

        var recommendFragment = DynamicFragment().getInstance("2").apply {
            mFragments.add(this)
        }
        var followFragment = DynamicFragment().getInstance("3").apply {
            mFragments.add(this)
        }
        // childFragmentManager makes this fragment, not the activity, the owner of the pages.
        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, titleList)
        view_pager.adapter = mAdapter

        tab_layout.setViewPager(view_pager)

        view_pager.currentItem = 0
        tab_layout.currentTab = 0
        // With the limit equal to the page count (3), every tab stays alive while swiping instead
        // of being rebuilt.
        view_pager.offscreenPageLimit = mFragments.size
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs only on a hide-to-show change, so it restores the status bar style after
            // another tab has changed it.
            StatusBarUtil.StatusBarLightMode(requireActivity(), true)
        }
    }

    override fun initEvent() {
        iv_fabu.setOnClickListener {
            ARouter.getInstance().build("/community/fabu").navigation()
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }





}
