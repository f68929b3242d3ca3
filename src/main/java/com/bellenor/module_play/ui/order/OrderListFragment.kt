/*
 * Shows one order list chosen by the type argument: "1" attaches the placed adapter and calls
 * loadPlaced, any other value the received adapter and loadReceived. One page counter drives
 * paging: refresh sets it to 1, load more raises it, and the observers replace the list when page
 * is 1 and append otherwise. Accepting a received order reloads from page 1, and the view model's
 * finally signal ends both the refresh and load-more indicators.
 */
package com.bellenor.module_play.ui.order

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.module_play.R
import com.bellenor.module_play.adapter.JieOrderListAdapter
import com.bellenor.module_play.adapter.XiaOrderListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/** One page of the order list: "1" the orders placed, "2" the orders received (a new one can be accepted). */
class OrderListFragment : BaseViewModelFragment<OrderViewModel>() {
    private val placed = XiaOrderListAdapter()
    private val received = JieOrderListAdapter()
    private var page = 1
    /**
     * Read from the arguments on each use, so getInstance must have set them or requireArguments
     * throws.
     */
    private val type get() = requireArguments().getString("type")

    override fun getLayoutId() = R.layout.play_fragment_order_list

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerview)
        list.layoutManager = LinearLayoutManager(context)
        // Any type other than "1", including a missing one, shows the received list.
        list.adapter = if (type == "1") placed else received
    }

    override fun initData() {
        load()
    }

    private fun load() {
        if (type == "1") viewModel.loadPlaced(page) else viewModel.loadReceived(page)
    }


    override fun initEvent() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                load()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After two loaded pages, page becomes 3 and load asks for page 3.
                page++
                load()
            }
        })
        received.setOnItemChildClickListener { _, _, position -> viewModel.accept(received.data[position].oid, position) }
    }

    override fun startObserve() {
        // Whether rows are replaced or appended depends on page when the reply lands; page 2's
        // rows are added after page 1's.
        viewModel.placedData.observe(viewLifecycleOwner, Observer { if (page == 1) placed.setNewData(it.toMutableList()) else placed.addData(it) })
        viewModel.receivedData.observe(viewLifecycleOwner, Observer { if (page == 1) received.setNewData(it.toMutableList()) else received.addData(it) })
        viewModel.acceptData.observe(viewLifecycleOwner, Observer {
            // The posted position is not used; the whole list reloads from page 1.
            page = 1
            load()
        })
        viewModel.finally.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        })
    }

    companion object {
        fun getInstance(type: String) = OrderListFragment().apply { arguments = Bundle().apply { putString("type", type) } }
    }
}
