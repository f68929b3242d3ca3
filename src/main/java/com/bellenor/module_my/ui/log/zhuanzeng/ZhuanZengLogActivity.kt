/*
 * Shows the user's list of give records one page at a time. The view model fetches a page per call
 * and publishes it through zengSongData, and the observer puts it into the adapter. The page field
 * is shared by the refresh and load-more listener, which sets it before each request, and by the
 * observers. They read it to decide between replacing and appending, and to step back after a
 * failed load-more. The refresh and load-more spinners stop through either the data observer or
 * the finally signal.
 */
package com.bellenor.module_my.ui.log.zhuanzeng

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import kotlinx.android.synthetic.main.activity_log_tixian.*

@Route(path = AroutUtil.MAIN_MY_LOG_ZHUANZENG)
class ZhuanZengLogActivity :
    BaseActivity<ZhuanZengLogViewModel>() {
    // Created in initData, so it is null before that; the safe calls in the observer rely on this.
    private var cashHisAdapter: ZhuanZengLogAdapter? = null
    // One-based page number. It must be updated before loadData is called, because the observer
    // reads it when the result arrives to decide between replacing and appending.
    var page = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_log_tixian
    }

    override fun initView() {

    }

    override fun initData() {
        cashHisAdapter = ZhuanZengLogAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        // Loads the first page at startup, without waiting for a pull-to-refresh.
        viewModel.loadData(page.toString())
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next result replace the list instead of appending to
                // it.
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, page 2 becomes 3 and loadData("3") is requested; if that fails, the
                // error observer sets it back to 2.
                page++
                viewModel.loadData(page.toString())
            }

        })
    }

    override fun initEvent() {

    }

    private var id_2 = 0
    override fun startObserve() {
        viewModel.zengSongData.observe(this, { data ->
            if (page == 1 && data.isEmpty()) {
                ll_nodata.visibility = View.VISIBLE
            } else {
                ll_nodata.visibility = View.GONE
            }
            // the first page replaces the list, later pages append to it
            if (page == 1) {
                cashHisAdapter?.setNewData(data)
                smart.finishRefresh()
            } else {
                cashHisAdapter?.addData(data)
                smart.finishLoadMore()
            }
        })
        // Stops both spinners after any request, including one that ends in an error and never
        // reaches zengSongData.
        viewModel.finally.observe(this, {
            smart.finishRefresh()
            smart.finishLoadMore()
        })
        // A failed load-more goes back a page, so the next load-more asks for it again.
        viewModel.error.observe(this, {
            if (page > 1) page--
        })
    }
}
