/*
 * Shows a paged list of follow or fan entries for the list type passed in the arguments, with
 * pull-to-refresh, load-more and follow or unfollow buttons on each row. initData reads the type,
 * attaches the adapter and asks the view model for page 1. The listData observer then replaces or
 * appends rows, and the finally observer stops both loading indicators. The page field links the
 * refresh listener and the list observer: page 1 clears the rows, any higher page appends. Follow
 * and unfollow results reset page to 1 and reload.
 */
package com.bellenor.lib_base.ui.followfans

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.R
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.model.FollowFansBean
import com.bellenor.lib_base.ui.followfans.adapter.FollowFansAdapter
import com.bellenor.lib_base.view.PuTongWindow

class FollowFansFragment : BaseViewModelFragment<FollowFansViewModel>() {
    /**
     * Handed to the adapter in initData; the observers read and change the adapter's data, not
     * this field.
     */
    private val mDataList: MutableList<FollowFansBean> = mutableListOf()

    /**
     * Replaced in initData by the "type" argument, then passed unchanged to every loadData call.
     */
    private var type = "1"

    /**
     * Page index starting at 1. The list observer reads it to choose between clearing the rows and
     * appending to them.
     */
    private var page = 1

    var friendAdapter: FollowFansAdapter? = null

    override fun initView() {
    }

    override fun startObserve() {
        viewModel.finally.observe(viewLifecycleOwner, Observer {
            // findViewById returns null when no view has this id, so the indicators are only
            // stopped if the layout holds one.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.smart) != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            }

        })

        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // The empty view shows only for an empty first page. An empty later page, such as page
            // 3, takes the else branch and hides it.
            if (page == 1 && it.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE

            }
            // Results that arrive while friendAdapter is still null are dropped.
            friendAdapter?.apply {
                if (page == 1) {
                    data.clear()
                }
                data.addAll(it)
                notifyDataSetChanged()
            }
        })
        // After an unfollow, the list is rebuilt from page 1, so rows loaded by earlier load-more
        // calls are discarded.
        viewModel.cancelFollowData.observe(viewLifecycleOwner, Observer {
            page = 1
            viewModel.loadData(type, page)
        })
        viewModel.followData.observe(viewLifecycleOwner, Observer {
            page = 1
            viewModel.loadData(type, page)
        })
    }

    override fun getLayoutId() = R.layout.fragment_follow_fans

    override fun initData() {
        // Falls back to "1" when no "type" argument was stored.
        type = requireArguments().getString("type", "1")
        friendAdapter = FollowFansAdapter(mDataList)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = friendAdapter
        viewModel.loadData(type, page)
    }

    override fun initEvent() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, so after page 1 the next load-more requests page 2.
                page++
                viewModel.loadData(type, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadData(type, page)
            }
        })
        // Handles three child views: the avatar opens the homepage, btn_no_ok unfollows after a
        // confirmation and btn_ok follows at once.
        friendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ci_head -> {
                    ARouter.getInstance().build("/my/homepage").withString("from_id", friendAdapter!!.data[position].uid).navigation()

                }
                R.id.btn_no_ok -> {
                    // The popup is shown centred, and its sure button sends the unfollow request.
                    var pop = PuTongWindow(activity!!)
                    pop.showAtLocation(requireView().findViewById<TextView>(R.id.btn_no_ok), Gravity.CENTER, 0, 0)
                    pop.titText.text = "确定取消关注ta吗？"
                    pop.cancel.setOnClickListener {
                        pop.dismiss()
                    }
                    pop.sure.setOnClickListener {
                        pop.dismiss()

                        friendAdapter?.let {

                            // an empty fuid means the user's own id is in uid
                            var noFuid = it.data[position].fuid.isEmpty()
                            if (noFuid)
                                viewModel.cancelFollowData(it.data[position].uid)
                            else
                                viewModel.cancelFollowData(it.data[position].fuid)

                        }

                    }
                }
                R.id.btn_ok -> {
                    friendAdapter?.let {
                        // Picks the id the same way as unfollow: uid when fuid is empty, fuid
                        // otherwise.
                        var noFuid = it.data[position].fuid.isEmpty()
                        if (noFuid)
                            viewModel.followData(it.data[position].uid)
                        else
                            viewModel.followData(it.data[position].fuid)
                    }

                }
            }
        }
        // A tap on the row opens the same homepage as the avatar, always using uid.
        friendAdapter?.setOnItemClickListener { adapter, view, position ->
            friendAdapter?.let{
                ARouter.getInstance().build("/my/homepage").withString("from_id", friendAdapter!!.data[position].uid).navigation()
            }

        }
    }

    companion object {
        /**
         * Stores the type in the arguments so that initData can read it back.
         */
        fun getInstance(type: String) = FollowFansFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }
}
