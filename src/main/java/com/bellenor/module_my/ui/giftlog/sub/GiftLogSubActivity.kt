/*
 * Shows a paged list of gift records in a RecyclerView, with pull-to-refresh and load-more from
 * the smart layout. The page counter is shared by the refresh listeners, initData and the
 * observers. The listeners change page and then call initData, which passes it to
 * GiftLogSubViewModel.loadData. When the data arrives, the same counter decides whether the
 * adapter replaces or appends its rows.
 */
package com.bellenor.module_my.ui.giftlog.sub

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.GiftLogSubAdapter
import kotlinx.android.synthetic.main.activity_log_gift_sub.*

@Route(path = AroutUtil.MAIN_MY_GIFT_LOG_SUB)
class GiftLogSubActivity : BaseActivity<GiftLogSubViewModel>() {

    override fun startObserve() {
        getViewModel().giftLogSubData.observe(this, Observer {
            // The page value at the moment data arrives decides the outcome: page 1 replaces the
            // whole list, and any later page is appended.
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                smart.finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                smart.finishLoadMore()
            }
        })

        // Both indicators are closed here, because this observer does not know whether a refresh
        // or a load-more started the request.
        getViewModel().finally.observe(this, Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })
        // A failed load-more goes back a page, so the next load-more asks for it again.
        getViewModel().error.observe(this, Observer {
            if (page > 1) page--
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log_gift_sub
    }

    override fun initEvent() {

    }

    // Starts at 1, and a refresh resets it to 1.
    var page = 1
    private var cashHisAdapter: GiftLogSubAdapter? = null
    public override fun initView() {
        cashHisAdapter = GiftLogSubAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }


            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves forward before the request, so initData asks for the next
                // page, for example page 2 to 3.
                page++
                initData()
            }
        })
    }

    override fun initData() {
        val type = getIntent().getStringExtra("type")
        val uid = getIntent().getStringExtra("uid")
        // s_type maps to gift_from_type and gift_type as follows: "0" gives ("1","1"), "1" gives
        // ("1","2"), "2" gives ("2","1"), and any other value or a missing one gives ("2","2"). A
        // missing type or uid extra throws NullPointerException here.
        getViewModel().loadData(page.toString(),if(getIntent().getStringExtra("s_type")=="0" || getIntent().getStringExtra("s_type")=="1" )"1" else "2" ,type!!,
            uid!!,if(getIntent().getStringExtra("s_type")=="0" || getIntent().getStringExtra("s_type")=="2" )"1" else "2")
    }


}
