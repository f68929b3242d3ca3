/*
 * Shows a room's PK history as a paged list. Pull-to-refresh and load-more change page and re-run
 * initData, which asks the view model for that page of the room named by the "rid" extra. The list
 * observer replaces the adapter data when page is 1 and appends it otherwise, so page must be set
 * before each request is made. Tapping a row opens the PK detail route with that row's pkid.
 */
package com.bellenor.module_live.ui.pk.his

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.PKHisAdapter
import com.bellenor.module_live.databinding.ActivityPkListBinding

/**
 * 历史PK
 */
@Route(path = AroutUtil.LIVE_PK_LIST)
class PKListActivity : BaseDataBindingActivity<PKListViewModel, ActivityPkListBinding>() {

    /**
     * Shared by the refresh listeners, initData and the list observer; it starts at 1 and is sent
     * to the request as a string.
     */
    var page = 1
    private lateinit var pkHisAdapter: PKHisAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_pk_list
    }

    override fun initView() {
        pkHisAdapter = PKHisAdapter(ArrayList())
        mDataBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerview.adapter = pkHisAdapter
        mDataBinding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the page before the request makes the observer replace the list
                // instead of appending to it.
                page = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 1 has loaded, load-more sets the page to 2 and the
                // result is added below the existing rows.
                page++
                initData()
            }

        })
    }

    override fun initEvent() {

        pkHisAdapter.setOnItemClickListener { _, _, i ->
            ARouter.getInstance().build("/live/pk_detail")
                .withString("pkid", pkHisAdapter.data[i].pkid).navigation()
        }

    }


    override fun initData() {
        // Without a "rid" extra no request is made and the list stays as it is.
        intent.getStringExtra("rid")?.let { viewModel.get_room_pk_list(it, page.toString()) }
    }

    override fun startObserve() {
        viewModel.pkHisListBean.observe(this) {
            if (page == 1) {
                pkHisAdapter.setNewData(it)
            } else {
                pkHisAdapter.addData(it)
            }
        }

        // Stops both indicators on every emission, whichever gesture started the request.
        viewModel.finally.observe(this) {
            mDataBinding.smart.finishRefresh()
            mDataBinding.smart.finishLoadMore()
        }
    }
}
