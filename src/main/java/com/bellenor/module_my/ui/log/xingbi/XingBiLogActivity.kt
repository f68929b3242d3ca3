/*
 * Shows a paged list of MoneyLogBean rows in a RecyclerView inside a SmartRefreshLayout, fed by
 * XingBiLogViewModel. initData sets up the list, requests page 1 and wires pull-to-refresh and
 * load-more to loadData, and startObserve sorts each response by the current page value. The page
 * counter is the state that the listeners and observers share.
 */
package com.bellenor.module_my.ui.log.xingbi

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.MoneyLogAdapter

@Route(path = AroutUtil.MAIN_MY_LOG_XINGBI)
class XingBiLogActivity : BaseActivity<XingBiLogViewModel>() {
    private var cashHisAdapter: MoneyLogAdapter? = null
    private var id_2: Int = 0
    /**
     * Next page to request, starting at 1; load-more raises it, refresh resets it to 1, and the
     * data observer reads it to choose between replacing and appending.
     */
    var page = 1

    override fun getLayoutId(): Int {
        // Reuses the same layout as the TiXian log screen, so the ids below match it.
        return R.layout.activity_log_tixian
    }

    override fun initEvent() {

    }

    override fun initView() {

    }

    override fun initData() {
        cashHisAdapter = MoneyLogAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = cashHisAdapter
        viewModel.loadData(page.toString())
        findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // Raised before the request, so from page 1 the first load-more asks for "2".
                page++
                viewModel.loadData(page.toString())
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                page = 1
                viewModel.loadData(page.toString())
            }

        })
    }

    override fun startObserve() {
        viewModel.tiXianData.observe(this, Observer {
            // The empty view appears only when page 1 comes back empty; an empty later page hides
            // it and keeps the rows already shown.
            if (page == 1 && it.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_nodata).visibility =
                    View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_nodata).visibility =
                    View.GONE
            }
            // page is read when the response arrives, so after a refresh (page reset to 1) the
            // list is replaced, while later pages are appended.
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart).finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }

        })
        // Ends both indicators whenever finally emits, whichever one started the request.
        viewModel.finally.observe(this, Observer {
            findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart).finishLoadMore()
        })
        // A failed load-more goes back a page, so the next load-more asks for it again.
        viewModel.error.observe(this, Observer {
            if (page > 1) page--
        })
    }
}
