/*
 * Shows a two-column grid of rooms fetched with tid 5 and the current page, and opens a room when
 * an item is tapped. initData builds the adapter, spacing and grid, then asks the view model for
 * the first load. startObserve puts each delivered list into the adapter, clearing it first while
 * page is 1. onRefresh and onLoadMore keep the layout they are given, so the view model's finally
 * signal can close its indicators. initData calls requireView and startObserve uses
 * viewLifecycleOwner, so both need the fragment's view to exist.
 */
package com.bellenor.module_home.main.ui.home.sub

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bellenor.lib_base.adapter.OnItemClickListener
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.view.ItemDecoration
import com.bellenor.module_home.R
import com.bellenor.module_home.main.model.RoomListBean
import com.bellenor.module_home.main.ui.home.adapter.HomeRecomAdapter

class PlayListHomeFragment : BaseViewModelFragment<PlayListHomeViewModel>() {

    /**
     * Attaches an empty Bundle, so arguments is not null for an instance made here.
     */
    companion object {
        fun getInstance(): PlayListHomeFragment {
            val homeFragment = PlayListHomeFragment()
            homeFragment.arguments = Bundle()
            return homeFragment
        }
    }

    /**
     * A lateinit field assigned in initData, so a roomData delivery before initData runs would
     * throw when the observer reads it.
     */
    lateinit var adapter: HomeRecomAdapter
    /**
     * Stays null until onRefresh or onLoadMore gets a non-null layout, and until then the finally
     * observer does nothing.
     */
    private var refreshLayout: RefreshLayout? = null

    /**
     * Sent as the page key by getMap, and the roomData observer clears the list only while this
     * equals 1.
     */
    var page = 1

    override fun initView() {
    }

    override fun initData() {
        adapter = HomeRecomAdapter(activity,2)
        val linearItem = ItemDecoration(context, 0, 10f, 10f)
        linearItem.setOnlySetItemOffsetsButNoDraw(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(linearItem)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val manager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            manager
        adapter.setOnItemClickListener(object : OnItemClickListener<RoomListBean?> {
            override fun onItemClick(bean: RoomListBean?, position: Int) {
                // A tap that arrives after the fragment has detached returns here, before
                // requireActivity could throw.
                if (activity == null) return
                viewModel.enterRoom(bean!!.rid, "", requireActivity())
            }
        })
        viewModel.loadRoomData(getMap())
    }

    /**
     * Refresh and load-more send the same request built from the current page, and a null argument
     * never replaces a stored layout.
     */
    fun onRefresh(refreshLayout: SmartRefreshLayout?) {
        if (refreshLayout != null) {
            this.refreshLayout = refreshLayout
        }
        viewModel.loadRoomData(getMap())
    }

    fun onLoadMore(refreshLayout: SmartRefreshLayout?) {
        if (refreshLayout != null) {
            this.refreshLayout = refreshLayout
        }
        viewModel.loadRoomData(getMap())
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.StatusBarLightMode(requireActivity(), false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    /**
     * With page 1 this builds {tid=5, page=1}.
     */
    private fun getMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val type = 5
        map["tid"] = type.toString()
        map["page"] = page.toString()
        return map
    }

    override fun startObserve() {
        viewModel.roomData.observe(viewLifecycleOwner, Observer {
            // On page 1 the new result replaces the grid, and on any other page it is appended
            // after the existing rooms.
            if (page == 1) {
                adapter.list.clear()
            }
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        })
        // Both indicators are finished, because the stored layout may be in either the refresh or
        // the load-more state.
        viewModel.finally.observe(viewLifecycleOwner, Observer {
            if (refreshLayout != null) {
                refreshLayout!!.finishLoadMore()
                refreshLayout!!.finishRefresh()
            }
        })
    }


    override fun initEvent() {

    }

}
