/*
 * Shows a tabbed pager of room lists under a header of up to three top-ranked rooms, with both fed
 * by PaiDuiViewModel. initData asks for room categories, and onResume and onHiddenChanged ask
 * again for the ranking. startObserve then turns each category list into a fresh set of child
 * pages, and each ranking list into header cards. One shared refresh layout passes pull-to-refresh
 * and load-more to whichever child page is current, setting that page's counter first. Tapping a
 * header slot enters the matching room, but only when the ranking list is long enough to hold that
 * slot.
 */
package com.bellenor.module_home.main.ui.paidui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.module_home.R
import com.bellenor.module_home.databinding.FragmentPaiduiBinding
import com.bellenor.module_home.main.model.RoomRankTopBean
import com.bellenor.module_home.main.ui.home.sub.PlayListHomeFragment
import com.bellenor.module_home.main.ui.home.sub.RecommendHomeFragment
import kotlinx.android.synthetic.main.fragment_paidui.*

class PaiDuiFragment : BaseDataBindingFragment<PaiDuiViewModel, FragmentPaiduiBinding>() {

    // Set in startObserve together with mFragments and titleList, which the adapter receives as
    // parallel lists, so index i of each must describe the same page.
    private var mAdapter: MyPagerAdapter? = null
    private var titleList = ArrayList<String>()
    private var mFragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_paidui
    }

    override fun initView() {

    }

    // Showing or hiding a fragment through a transaction does not call onResume, so the ranking is
    // fetched again here when the fragment becomes visible, and the status bar mode is reapplied
    // with false.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.get_user_rank_top()
            StatusBarUtil.StatusBarLightMode(requireActivity(), false)
        }
    }

    // Fetches the ranking on every resume, so the header is refreshed without waiting for a
    // hide-and-show cycle.
    override fun onResume() {
        super.onResume()
        viewModel.get_user_rank_top()
    }

    override fun initData() {
        viewModel.loadRoomCategories()
    }

    // Slot n of tou1 to tou3 needs at least n entries in rankTopThreeBean, and a null list also
    // makes the click do nothing. For example, with two entries tou1 and tou2 enter the rooms at
    // index 0 and 1, while tou3 is ignored.
    override fun initEvent() {
        mDataBinding.tou1.setOnClickListener {
            viewModel.rankTopThreeBean.value?.apply {
                if (this.size < 1) return@setOnClickListener
            } ?: return@setOnClickListener
            // When the fragment is not attached, activity is null and the tap has no effect.
            activity?.let { activity ->
                viewModel.enterRoom(
                    viewModel.rankTopThreeBean.value!![0].rid,
                    "",
                    activity
                )
            }
        }
        mDataBinding.tou2.setOnClickListener {
            viewModel.rankTopThreeBean.value?.apply {
                if (this.size < 2) return@setOnClickListener
            } ?: return@setOnClickListener
            activity?.let { activity ->
                viewModel.enterRoom(
                    viewModel.rankTopThreeBean.value!![1].rid,
                    "",
                    activity
                )
            }
        }
        mDataBinding.tou3.setOnClickListener {
            viewModel.rankTopThreeBean.value?.apply {
                if (this.size < 3) return@setOnClickListener
            } ?: return@setOnClickListener
            activity?.let { activity ->
                viewModel.enterRoom(
                    viewModel.rankTopThreeBean.value!![2].rid,
                    "",
                    activity
                )
            }
        }
    }

    override fun startObserve() {
        // Every new category list rebuilds the whole pager and attaches the refresh and
        // page-change listeners again.
        viewModel.roomCategories.observe(requireActivity(), object : Observer<List<CategorRoomBean>> {
            override fun onChanged(t: List<CategorRoomBean>) {
                mFragments = ArrayList()
                titleList = ArrayList()
                titleList.add("推荐")
                // Positions 0 and 1 are always these two fixed pages, and categories start at
                // position 2. Three categories therefore give a pager of five pages, where page 2
                // is RecommendHomeFragment.getInstance(1, first cate_id).
                mFragments.add(RecommendHomeFragment.getInstance(-1, "0"))
                titleList.add("个人厅")
                mFragments.add(PlayListHomeFragment.getInstance())
                for (bean in t) {
                    titleList.add(bean.category_name)
                    mFragments.add(RecommendHomeFragment.getInstance(1, bean.cate_id))
                }
                mAdapter = MyPagerAdapter(childFragmentManager, mFragments, titleList)
                view_pager.adapter = mAdapter
                tab_layout.setViewPager(view_pager)
                tab_layout.setCurrentTab(0)
                tab_layout.setSnapOnTabClick(true)
                // A limit equal to the page count keeps every page's fragment view alive while the
                // user swipes between tabs.
                view_pager.offscreenPageLimit = mFragments.size
                // A single refresh layout wraps the pager, so each gesture is routed by the type
                // of the fragment at the current pager position.
                refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Load-more raises the current page's counter before calling it, so a page
                        // at 1 asks for page 2.
                        if (view_pager!=null&&mFragments.size>0) {
                            if (mFragments[view_pager.currentItem] is RecommendHomeFragment) {
                                (mFragments[view_pager.currentItem] as RecommendHomeFragment).page += 1
                                (mFragments[view_pager.currentItem] as RecommendHomeFragment).onLoadMore(
                                    refreshLayout as SmartRefreshLayout?
                                )
                            }
                            if (mFragments[view_pager.currentItem] is PlayListHomeFragment) {
                                (mFragments[view_pager.currentItem] as PlayListHomeFragment).page += 1
                                (mFragments[view_pager.currentItem] as PlayListHomeFragment).onLoadMore(
                                    refreshLayout as SmartRefreshLayout?
                                )
                            }
                        }
                    }

                    // Refresh sets the counter back to 1 first, so the next load-more after it
                    // asks for page 2 again.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        if (view_pager!=null&&mFragments.size>0) {
                            if (mFragments[view_pager.currentItem] is RecommendHomeFragment) {
                                (mFragments[view_pager.currentItem] as RecommendHomeFragment).page = 1
                                (mFragments[view_pager.currentItem] as RecommendHomeFragment).onRefresh(
                                    refreshLayout as SmartRefreshLayout?
                                )
                            }
                            if (mFragments[view_pager.currentItem] is PlayListHomeFragment) {
                                (mFragments[view_pager.currentItem] as PlayListHomeFragment).page = 1
                                (mFragments[view_pager.currentItem] as PlayListHomeFragment).onRefresh(
                                    refreshLayout as SmartRefreshLayout?
                                )
                            }
                        }
                    }
                })
                // Switching tabs ends any refresh or load animation that is still running, so the
                // new page does not show a stale indicator.
                view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        refreshLayout.setEnableLoadMore(false)//禁用掉加载更多
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                    }
                })
            }
        })
        // Observed with the fragment as lifecycle owner, and fills header cards from the list in
        // order.
        viewModel.rankTopThreeBean.observe(this, object : Observer<ArrayList<RoomRankTopBean>> {
            override fun onChanged(t: ArrayList<RoomRankTopBean>) {
                // Each slot is filled only if the list reaches it. A list of one entry updates
                // only img1, rankName1 and tvNum1, and slots 2 and 3 keep whatever they showed
                // before.
                if (t.size > 0) {
                    loadImage(mDataBinding.img1, t[0].room_cover)
                    mDataBinding.rankName1.text = t[0].room_name
                    mDataBinding.tvNum1.text = t[0].total_room_charm_value
                }
                if (t.size > 1) {
                    loadImage(mDataBinding.img2, t[1].room_cover)
                    mDataBinding.rankName2.text = t[1].room_name
                    mDataBinding.tvNum2.text = t[1].total_room_charm_value
                }
                if (t.size > 2) {
                    loadImage(mDataBinding.img3, t[2].room_cover)
                    mDataBinding.rankName3.text = t[2].room_name
                    mDataBinding.tvNum3.text = t[2].total_room_charm_value
                }
            }

        })
    }
}
