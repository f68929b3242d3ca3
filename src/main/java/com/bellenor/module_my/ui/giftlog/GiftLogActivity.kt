/*
 * Shows a paged gift log list under four tabs, each pairing a category with a currency kind.
 * Selecting a tab or pulling to refresh resets page to 1, and loading more increments it. Each of
 * these paths then calls initData, which derives s_type and giftType from the current tab and asks
 * the view model to load. startObserve replaces the adapter's data on page 1 and appends it
 * otherwise, toggles the empty view and ends the matching animation. Clicking a row opens a detail
 * route.
 */
package com.bellenor.module_my.ui.giftlog

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.GiftLogAdapter

@Route(path = AroutUtil.MAIN_MY_GIFT_LOG)
class GiftLogActivity : BaseActivity<GiftLogViewModel>() {

    /**
     * The listeners set page before initData runs, and the observer reads it when a response
     * arrives to decide whether to replace or append.
     */
    var page = 1

    private val titleRes = arrayListOf<String>()
    private val dataTab = arrayListOf<CustomTabEntity>()


    override fun getLayoutId(): Int {
        return R.layout.activity_gift_log_list
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = (intent.getStringExtra("title"))
        titleRes.add("星币礼物")
        titleRes.add("星豆礼物")
        titleRes.add("背包(星币)")
        titleRes.add("背包(星豆)")
        // Each anonymous entry captures its own index i, so getTabTitle returns the titleRes entry
        // at the same position as the tab.
        for (i in 0 until titleRes.size) {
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
        findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(dataTab)
        findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Resetting page here makes the observer treat the new tab's result as a fresh
                // list instead of appending it to the previous tab's rows.
                page = 1
                initData()
            }

            override fun onTabReselect(position: Int) {
            }
        })

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before loading, e.g. after two load-mores page is 3
                // and initData sends "3".
                page++
                initData()
            }
        })
        cashHisAdapter =
            GiftLogAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = cashHisAdapter

        // The s_type sent here is the raw tab index ("0" to "3"), not the "1"/"2" value that
        // initData computes. The !! on the "type" extra throws if the extra is absent.
        cashHisAdapter!!.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/my/gift_log_sub")
                .withString("type", intent.getStringExtra("type")!!)
                .withString("s_type", findViewById<CommonTabLayout>(R.id.tab_layout).currentTab.toString())
                .withString("uid", cashHisAdapter?.data?.get(position)?.send_user_info?.uid)
                .navigation()
        }
    }

    override fun initData() {
        // This local string shadows the Int field only within this method; startObserve still
        // compares against the field.
        val page = page.toString()
        // tabs 0 and 1 are gifts, tabs 2 and 3 are backpack items
        val s_type = if (findViewById<CommonTabLayout>(R.id.tab_layout).currentTab == 0) {
            "1"
        } else if (findViewById<CommonTabLayout>(R.id.tab_layout).currentTab == 1) {
            "1"
        } else {
            "2"
        }
        // Throws NullPointerException if the activity was started without a "type" extra.
        val type = intent.getStringExtra("type")!!
        // tabs 0 and 2 are coin items, tabs 1 and 3 are bean items
        val giftType = if (findViewById<CommonTabLayout>(R.id.tab_layout).currentTab == 0) {
            "1"
        } else if (findViewById<CommonTabLayout>(R.id.tab_layout).currentTab == 2) {
            "1"
        } else {
            "2"
        }
        // For example, tab 1 sends s_type "1" with giftType "2", and tab 3 sends "2" with "2".
        viewModel.loadData(page, s_type, type, giftType)
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        viewModel.giftLogData.observe(this) {
            // The empty view appears only when the first page comes back empty; an empty later
            // page hides it and keeps the existing rows.
            if (page == 1 && it.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
            }

            // Page 1 replaces the whole list and ends the refresh animation; any later page
            // appends and ends load-more.
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }
        }
        // Both animations are ended here, so whichever one the triggering action started stops.
        viewModel.finally.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        }
    }

    /**
     * Assigned in initView before any observer callback fires; because it is nullable, the
     * observer uses ?. and the listener setup uses !!.
     */
    private var cashHisAdapter: GiftLogAdapter? = null
}
