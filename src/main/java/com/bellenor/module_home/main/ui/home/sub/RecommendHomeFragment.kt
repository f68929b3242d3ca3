/*
 * Shows a two-column grid of rooms fetched with tid 4, filtered by the tag type and category id
 * passed to getInstance, and opens a room on tap. initData reads the type, sets up the adapter and
 * grid, and starts the first load. startObserve replaces or appends the delivered rooms, and on
 * page 1 also shows or hides the ll_nodata panel. onRefresh and onLoadMore store the layout so the
 * finally signal can close its indicators.
 */
package com.bellenor.module_home.main.ui.home.sub

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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

class RecommendHomeFragment : BaseViewModelFragment<RecommendHomeViewModel>() {

    companion object {
        /**
         * The type picks the filter in getMap: -1 gives is_top, -2 gives is_hot, 0 gives no
         * filter, and any other value sends cateId.
         */
        fun getInstance(type: Int, cateId: String): RecommendHomeFragment {
            val homeFragment = RecommendHomeFragment()
            val bundle = Bundle()
            bundle.putInt("tag_type", type)
            bundle.putString("cateId", cateId)
            homeFragment.arguments = bundle
            return homeFragment
        }
    }

    lateinit var adapter: HomeRecomAdapter
    private var refreshLayout: RefreshLayout? = null

    /**
     * Filled from arguments in initData, but getMap reads the argument again instead of using this
     * field.
     */
    private var type = 0
    var page = 1

    override fun initView() {
    }

    override fun initData() {
        // requireArguments throws if the fragment was created without arguments, as getInstance
        // would supply them.
        type = requireArguments().getInt("tag_type")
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
                // A tap after detachment returns before requireActivity could throw.
                if (activity == null) return
                viewModel.enterRoom(bean!!.rid, "", requireActivity())
            }
        })
        viewModel.loadRoomData(getMap())
    }

    /**
     * Reloads with the current page and keeps any non-null layout so the finally observer can
     * finish its animation.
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    /**
     * For example, type -1 gives {tid=4, is_top=2, page=1}, type 0 gives {tid=4, page=1}, and type
     * 3 gives {tid=4, cate_id=cateId, page=1}.
     */
    private fun getMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val type = requireArguments().getInt("tag_type")
        val cateId = requireArguments().getString("cateId")
        map["tid"] = 4.toString()
        if (type == -1) {
            map["is_top"] = 2.toString()
        } else if (type == -2) {
            map["is_hot"] = 2.toString()

        } else if (type != 0) {
            // The !! holds when the fragment comes from getInstance, whose cateId parameter is a
            // non-null String.
            map["cate_id"] = cateId!!
        }
        map["page"] = page.toString()
        return map
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.StatusBarLightMode(requireActivity(), false)
    }

    override fun startObserve() {
        viewModel.roomData.observe(viewLifecycleOwner, Observer {
            // Only page 1 decides the empty state, so an empty first page shows ll_nodata and
            // later pages leave it as it is.
            if (page == 1) {
                adapter.list.clear()
                if (it.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
                }
            }
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        })
        // Both indicators are closed, because the stored layout may be refreshing or loading more.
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
