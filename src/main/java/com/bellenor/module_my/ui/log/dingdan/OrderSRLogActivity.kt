/*
 * Shows a paged, pull-to-refresh list of money log entries. initData builds the adapter, requests
 * page 1, and wires refresh to reset the page counter to 1 and load-more to raise it by one, each
 * followed by a loadData call on the view model. startObserve reacts to each published list: page
 * 1 replaces the rows and may show the empty view, while any later page is appended. The page
 * counter is shared between the listeners and the observers, so it must already hold the requested
 * page when that page's data arrives.
 */
package com.bellenor.module_my.ui.log.dingdan

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.MoneyLogAdapter
import kotlinx.android.synthetic.main.activity_log_tixian.*

@Route(path = AroutUtil.MAIN_MY_LOG_ORDER_SR)
class OrderSRLogActivity : BaseActivity<OrderSRLogViewModel>(){

    // Page most recently requested, starting at 1; the listeners change it before each request,
    // and the observers read it to choose between replace and append.
    var page = 1

    override fun getLayoutId() = R.layout.activity_log_tixian

    private var cashHisAdapter: MoneyLogAdapter? = null
    private var id = 0

    override fun initView() {
    }

    override fun initData() {
        cashHisAdapter = MoneyLogAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        // The first fetch asks for page 1, and the page number is sent as a string.
        viewModel.loadData(page.toString())

        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so the arriving list counts as page 1 and replaces
                // every row.
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, e.g. from 2 to 3, so the arriving list is appended
                // after the existing rows.
                page++
                viewModel.loadData(page.toString())
            }
        })
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        viewModel.tiXianData.observe(this, Observer { tiXianData->
            if(page == 1 && tiXianData.isEmpty()){
                ll_nodata.visibility = View.VISIBLE
            }else{
                ll_nodata.visibility = View.GONE
            }
            // Page 1 replaces all rows and ends the refresh, while any other page appends and ends
            // the load-more.
            if(page ==1){
                cashHisAdapter?.setNewData(tiXianData)
                smart.finishRefresh()
            }else{
                cashHisAdapter?.addData(tiXianData)
                smart.finishLoadMore()
            }
        })

        // Ends both indicators, because this signal does not say whether refresh or load-more
        // started the request.
        viewModel.finally.observe(this, Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })
        // A failed load-more goes back a page, so the next load-more asks for it again.
        viewModel.error.observe(this, Observer {
            // Page 1 is never lowered, so the counter stays at 1 or above.
            if (page > 1) page--
        })
    }
}
