/*
 * Shows a paged list of official messages, either system or relation messages, chosen by the
 * "type" intent extra. Refresh, load-more and accept or reject actions go to MessageGFViewModel,
 * whose LiveData updates the adapter. The page field links the requests to their results: a
 * response is treated as the first page only while page is still 1. After an accept or reject, a
 * private message goes to the affected user and the list reloads from page 1.
 */
package com.bellenor.module_home.main.ui.message.xitong

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_home.R
import com.bellenor.module_home.main.ui.message.adapter.OfficeListAdapter

@Route(path = AroutUtil.MAIN_MESSAGE_OFFICE)
class MessageOfficeActivity : BaseActivity<MessageGFViewModel>() {

    /**
     * One-based page counter; set to 1 on refresh and after a relation decision, and increased by
     * one on each load-more.
     */
    private var page = 1
    private var officeListAdapter: OfficeListAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_message_office
    }

    override fun initView() {

    }

    override fun startObserve() {
        // Both indicators are stopped whenever finally emits, whichever gesture started the
        // request.
        viewModel.finally.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()

        }
        viewModel.offiMessageData.observe(this) {
            officeListAdapter?.let { adapter ->

                if (page == 1 && it.isEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                }
                // Page 1 replaces the adapter contents, while later pages append and redraw the
                // whole list.
                if (page == 1) {
                    adapter.setNewData(it)
                } else {
                    adapter.data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }

        }

        //关系操作
        viewModel.relation_apply.observe(this) {

            // Sends the handled user's uid to sendPrivateMessage, then reloads from page 1 so the
            // list shows the updated request state.
            sendPrivateMessage(it.toString(), "90004")
            page = 1
            intent.getStringExtra("type")?.let { type ->
                viewModel.loadData(type, page)
            }

        }

    }

    override fun initData() {

        intent.getStringExtra("type")?.let {
            // The title changes only for type "1" or "3"; any other type keeps the layout's
            // default title.
            if (it == "1") findViewById<TextView>(R.id.tv_main_title).text =
                "系统消息"
            if (it == "3") findViewById<TextView>(R.id.tv_main_title).text =
                "关系消息"

        }

        officeListAdapter = OfficeListAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = officeListAdapter

        // Accept sends status "2" and reject sends "3", each with the item's aid and uid; items
        // whose data is null are ignored.
        officeListAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_tongyi -> {
                    if (officeListAdapter!!.data[position].data != null) {
                        viewModel.deal_user_relation_apply(
                            officeListAdapter!!.data[position].data!!.aid,
                            "2",officeListAdapter!!.data[position].data!!.uid)
                    }

                }
                R.id.tv_jujue -> {
                    if (officeListAdapter!!.data[position].data != null) {
                        viewModel.deal_user_relation_apply(
                            officeListAdapter!!.data[position].data!!.aid,
                            "3",officeListAdapter!!.data[position].data!!.uid)
                    }

                }

            }
        }
        // Nothing loads if the intent has no "type" extra, and the same holds for refresh and
        // load-more.
        intent.getStringExtra("type")?.let {
            viewModel.loadData(it, page)
        }

    }

    override fun initEvent() {

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is increased before the request, so after two load-mores from
                // the start, page 3 is requested.
                page += 1
                intent.getStringExtra("type")?.let {
                    viewModel.loadData(it, page)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                intent.getStringExtra("type")?.let {
                    viewModel.loadData(it, page)
                }

            }

        })

    }

}
