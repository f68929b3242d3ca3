/*
 * Shows a paged, pull-to-refresh list of exchange log entries. initData sets up the adapter, loads
 * page 1, and registers refresh to reset the counter to 1 and load-more to increment it before
 * each loadData call. startObserve handles each list from duiHuanData: on page 1 it replaces the
 * rows and may show the empty view, and on later pages it appends. The page counter is read by the
 * observers and written by the listeners, so the value set before a request decides how its result
 * is shown.
 */
package com.bellenor.module_my.ui.log.duihuan

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.DuiHuanLogAdapter
import kotlinx.android.synthetic.main.activity_log_duihuan.*

@Route(path = AroutUtil.MAIN_MY_LOG_DUIHUAN)
class DuiHuanLogActivity : BaseActivity<DuiHuanLogViewModel>() {

    // Page last requested, starting at 1; it decides whether arriving data replaces or extends the
    // list.
    var page = 1

    override fun getLayoutId() = R.layout.activity_log_duihuan

    private var cashHisAdapter: DuiHuanLogAdapter? = null

    override fun initView() {
    }

    override fun initData() {
        cashHisAdapter = DuiHuanLogAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        viewModel.loadData(page.toString())

        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Set to 1 first, so the result is treated as a fresh list rather than appended.
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented first, e.g. 1 to 2, so the result goes through addData.
                page++
                viewModel.loadData(page.toString())
            }
        })
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        viewModel.duiHuanData.observe(this, Observer { tiXianData->
            if(page == 1 && tiXianData.isEmpty()){
                ll_nodata.visibility = View.VISIBLE
            }else{
                ll_nodata.visibility = View.GONE
            }
            // Chooses the action from the current page: page 1 calls setNewData, and any other
            // page calls addData.
            if(page ==1){
                cashHisAdapter?.setNewData(tiXianData)
                smart.finishRefresh()
            }else{
                cashHisAdapter?.addData(tiXianData)
                smart.finishLoadMore()
            }
        })

        // Stops both the refresh and load-more indicators, since this signal carries no hint of
        // which one is running.
        viewModel.finally.observe(this, Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })
        // A failed load-more goes back a page, so the next load-more asks for it again.
        viewModel.error.observe(this, Observer {
            // The counter never drops below 1.
            if (page > 1) page--
        })
    }
}
