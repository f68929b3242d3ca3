/*
 * Screen with two FollowFansFragment pages in a ViewPager tied to a SlidingTabLayout. The
 * fragments get "1" and "2" as their argument, in tab order. The view model is the plain
 * BaseViewModel, and initData and startObserve have nothing to do.
 */
package com.bellenor.lib_base.ui.followfans

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.R
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.flyco.tablayout.SlidingTabLayout

/** The follow and fans lists as two pages; the Int extra "selectTab" (0 follow, 1 fans) picks the first one shown. */
@Route(path = AroutUtil.LIB_FOLLOW_FANS)
class FollowFansActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_follow_fans

    override fun initView() {
        val fragments = arrayListOf<Fragment>(FollowFansFragment.getInstance("1"), FollowFansFragment.getInstance("2"))
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = MyPagerAdapter(supportFragmentManager, fragments, arrayListOf("关注", "粉丝"))
        // Keeps both pages alive, so neither list is rebuilt when the other tab is shown.
        pager.offscreenPageLimit = fragments.size
        val tabs = findViewById<SlidingTabLayout>(R.id.tab_layout)
        // The pager must be attached before currentTab is set, since setting it switches the
        // pager's page.
        tabs.setViewPager(pager)
        tabs.currentTab = intent.getIntExtra("selectTab", 0)
    }

    override fun initData() {
    }

    override fun initEvent() {
        // This layout uses iv_base_back2, which BaseActivity's handler for iv_base_back does not
        // cover, so finish is wired here.
        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener { finish() }
    }

    override fun startObserve() {
    }
}
