/*
 * Shows a paged list of 星豆 log entries in a RecyclerView wrapped in a SmartRefreshLayout. initData
 * builds the adapter, requests page 1, and wires pull-to-refresh to reset page to 1 and load-more
 * to advance it. Each request goes through the view model's loadData, and its result arrives in
 * tiXianData. The tiXianData observer reads the shared page field to choose between replacing the
 * rows and appending to them. The finally observer ends both indicators, and the error observer
 * steps page back.
 */
package com.bellenor.module_my.ui.log.xingdou

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.MoneyLogAdapter

/**
 * 描述 星豆记录
 */
@Route(path = AroutUtil.MAIN_MY_LOG_XINGDOU)
class XingDouLogActivity:BaseActivity<XingDouLogViewModel>() {
    /**
     * Number of the most recent page requested, read by the tiXianData observer to tell the first
     * page from later ones; e.g. after two load-mores it is 3, so that result is appended.
     */
    var page=1
    private var id_2=0
    private var cashHisAdapter:MoneyLogAdapter?=null
    override fun startObserve() {
        viewModel.tiXianData.observe(this){

            // The empty view appears only when page 1 comes back empty; an empty later page keeps
            // the existing rows and hides it.
            if (page==1 && it.isEmpty()){
                findViewById<LinearLayout>(R.id.ll_nodata).visibility= View.VISIBLE
            }else{
                findViewById<LinearLayout>(R.id.ll_nodata).visibility= View.GONE
            }
            if (page==1){
                /*如果是第一页，就用刷新的方法setNewData*/
                cashHisAdapter?.setNewData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            }else{
                /*如果不是第一页，用添加数据方法addData*/
                cashHisAdapter?.addData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }
        }

        // Ends both indicators whichever kind of request was pending.
        viewModel.finally.observe(this){

            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        }
        // A failed load-more goes back a page, so the next load-more asks for it again.
        viewModel.error.observe(this){
            if (page>1) page-=1
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log_tixian

    }

    override fun initView() {
    }

    /**
     * The adapter is assigned before the first loadData because the observer reaches it through a
     * safe call and would silently drop rows while it is null.
     */
    override fun initData() {
        /*日志适配器*/
        cashHisAdapter= MoneyLogAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager=
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter=cashHisAdapter
        /*获取列表*/
        viewModel.loadData("$page")

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                viewModel.loadData("$page")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so the observer sees page greater than 1 and
                // appends.
                page+=1
                viewModel.loadData("$page")
            }
        })

    }

    override fun initEvent() {
    }


}
