/*
 * Shows two rank lists as RankFragment pages in a ViewPager that is kept in step with a
 * CommonTabLayout. initData builds the titles, fragments and tab entries and hands them to both
 * widgets, then calls initListener to link the two and open the page chosen by the "selectTab"
 * extra. When a "rid" extra is present, the fragments get that room id and both the back key and
 * the back button call backToRoom. Otherwise the fragments get an empty id and the back button
 * simply finishes the screen.
 */
package com.bellenor.module_live.ui.rank

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivityRankBinding

@Route(path = AroutUtil.LIVE_RANK)
class RankActivity : BaseDataBindingActivity<BaseViewModel, ActivityRankBinding>() {

    /**
     * Parallel lists: index 0 holds the fragment built with "1" and titled 贡献榜, index 1 the one
     * built with "2" and titled 魅力榜, matching tab and pager positions.
     */
    private val fsRes = ArrayList<Fragment>()
    private val titleRes = ArrayList<String>()
    private val dataTab = ArrayList<CustomTabEntity>()


    override fun getLayoutId(): Int {
        return R.layout.activity_rank

    }

    override fun initData() {
        // Must be set before initListener runs, because initListener uses it to pick the starting
        // page; the default 0 opens the first list.
        selectTab = intent.getIntExtra("selectTab", 0)
        titleRes.add("贡献榜")
        titleRes.add("魅力榜")
        if (TextUtils.isEmpty(intent.getStringExtra("rid"))) {
            fsRes.add(RankFragment.getInstance("", "1"))
            fsRes.add(RankFragment.getInstance("", "2"))
        } else {
            fsRes.add(RankFragment.getInstance(intent.getStringExtra("rid").toString(), "1"))
            fsRes.add(RankFragment.getInstance(intent.getStringExtra("rid").toString(), "2"))
        }


        //添加指示器
        for (i in titleRes.indices) {

            // Text-only tabs: both icon getters return 0.
            dataTab.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return titleRes[i]
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }

            })
        }

        val tab_layout = findViewById<CommonTabLayout>(R.id.tab_layout)
        tab_layout.setTabData(dataTab)
        val view_pager = findViewById<ViewPager>(R.id.view_pager)
        view_pager.adapter =
            MyPagerAdapter(supportFragmentManager, fsRes, titleRes)
        initListener()
    }

    override fun initView() {
    }

    override fun startObserve() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Back is intercepted only when a "rid" extra exists; otherwise the default handling
            // closes the screen.
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                backToRoom()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initEvent() {

        mDataBinding.ivBaseBack2.setOnClickListener {
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                backToRoom()
            } else {
                finish()
            }
        }
    }

    private var selectTab = 0

    private fun initListener() {
        val tab_layout = findViewById<CommonTabLayout>(R.id.tab_layout)
        // Tapping a tab moves the pager, and the pager listener below then updates the tab and the
        // header.
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val view_pager = findViewById<ViewPager>(R.id.view_pager)
                view_pager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        val view_pager = findViewById<ViewPager>(R.id.view_pager)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Swiping keeps the tab indicator in step and swaps the header background: position 0
            // uses phb_top_bg1 and any other position uses phb_top_bg2.
            override fun onPageSelected(position: Int) {
                val tab_layout = findViewById<CommonTabLayout>(R.id.tab_layout)
                tab_layout.currentTab = position
                val v_top_bg = findViewById<View>(R.id.v_top_bg)
                v_top_bg.background =
                    resources.getDrawable(if (position == 0) R.mipmap.phb_top_bg1 else R.mipmap.phb_top_bg2)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }
        })
        // Applies the requested start page; for example, a selectTab of 1 opens the 魅力榜 list.
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = selectTab
    }
}
