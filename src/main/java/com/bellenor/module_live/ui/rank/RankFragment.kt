/*
 * Shows a ranking of users, with the first three entries on a podium header and the rest in a
 * paged list. The view model publishes two lists, rankDataTop for the podium and rankDataList for
 * the list. startObserve routes rankDataTop to bindTop3 and rankDataList to the adapter. initView
 * reads the arguments written by getInstance and builds three tabs that set the time period.
 * initData then makes the first load. Tab changes, pull-to-refresh and load-more all call
 * loadRankData with the shared rid, time, type and page fields, so those fields must be current
 * before each call.
 */
package com.bellenor.module_live.ui.rank

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.BR
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RankAdapter
import com.bellenor.module_live.databinding.FragmentRankBinding
import com.bellenor.module_live.model.RankListBean

class RankFragment : BaseDataBindingFragment<RankFragmentViewModel, FragmentRankBinding>() {

    /**
     * Stays null until initView creates it, which is why the observer and click handlers check for
     * null first.
     */
    private var rankAdapter: RankAdapter? = null

    private val titleRes = ArrayList<String>()

    private val dataTab: MutableList<CustomTabEntity> = ArrayList()

    private var rid: String = ""
    private var type: String = ""
    /**
     * "1" matches the first tab, because a tab at position p sets time to p + 1.
     */
    private var time: String = "1"
    /**
     * One-based page counter: page 1 replaces the list contents and any higher page appends to
     * them.
     */
    private var page: Int = 1

    override fun startObserve() {
        // Observers are tied to the activity's lifecycle rather than the fragment's, so they are
        // removed only when the activity is destroyed.
        viewModel.rankDataList.observe(requireActivity(), Observer {
            if (rankAdapter != null) {
                if (page == 1) {
                    // The first three entries are shown in the top-3 header, not in the list
                    if (it.size > 3) {
                        // Example: a first page of 10 entries leaves indices 3 to 9, so the list
                        // starts at the fourth-ranked user.
                        rankAdapter!!.setNewData(it.subList(3, it.size))
                    } else {
                        rankAdapter!!.data.clear()
                        rankAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    // Later pages are appended whole, with nothing cut, since only the first page
                    // overlaps the podium.
                    rankAdapter!!.addData(it)
                }
            }
            // Both finish calls run whatever started the load, so the refresh layout's indicator
            // stops after either a refresh or a load-more; any exception is swallowed.
            try {
                mDataBinding.srlView.finishLoadMore()
                mDataBinding.srlView.finishRefresh()
            } catch (e: Exception) {

            }
        })
        viewModel.rankDataTop.observe(requireActivity(), Observer {
            // Gives the layout this fragment under the variable ev, then redraws the podium from
            // the new list.
            mDataBinding.setVariable(BR.ev, this@RankFragment)
            bindTop3()
        })
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.StatusBarLightMode(requireActivity(), false)
    }

    /**
     * Fills the three podium slots from indices 0, 1 and 2 of rankDataTop, and does nothing while
     * that value is null. A slot with no matching entry gets the default avatar, placeholder text
     * and hidden badges. Example: with two entries, slots 1 and 2 are filled and slot 3 shows the
     * placeholder.
     */
    fun bindTop3() {
        viewModel.rankDataTop.value?.let {
            if (it.isEmpty()) {
                val img = view!!.findViewById<CircularImage>(R.id.img1)
                loadImage(img,"",R.mipmap.ic_launcher_app)
                mDataBinding.rankName1.text = "虚位以待"
                mDataBinding.rankId1.text = ""
                mDataBinding.rankExp1.text = ""
                mDataBinding.imageOne111.visibility=View.GONE
                mDataBinding.imageTwo111.visibility=View.GONE
            } else {
                val img = view!!.findViewById<CircularImage>(R.id.img1)
                loadImage(img,it[0].head_pic,R.mipmap.ic_launcher_app)
                mDataBinding.rankName1.text = it[0].nick_name
                mDataBinding.rankId1.text = it[0].uid
                mDataBinding.rankExp1.text = it[0].rank_value
                // Type "1" shows the contribution badge and type "2" the charm badge; any other
                // type hides both.
                mDataBinding.imageOne111.visibility=if(type=="1")View.VISIBLE else View.GONE
                mDataBinding.imageTwo111.visibility=if(type=="2")View.VISIBLE else View.GONE
                loadImage(mDataBinding.imageOne111,it[0].contribution_image,R.mipmap.ic_launcher_app)
                loadImage(mDataBinding.imageTwo111,it[0].charm_image,R.mipmap.ic_launcher_app)
            }
            if (it.isEmpty() || it.size < 2) {
                val img = view!!.findViewById<CircularImage>(R.id.img2)
                loadImage(img,"",R.mipmap.ic_launcher_app)
                mDataBinding.rankName2.text = "虚位以待"
                mDataBinding.rankId2.text = ""
                mDataBinding.rankExp2.text = ""
                mDataBinding.imageOne222.visibility=View.GONE
                mDataBinding.imageTwo222.visibility=View.GONE
            } else {
                val img = view!!.findViewById<CircularImage>(R.id.img2)
                loadImage(img,it[1].head_pic,R.mipmap.ic_launcher_app)
                mDataBinding.rankName2.text = it[1].nick_name
                mDataBinding.rankId2.text = it[1].uid
                mDataBinding.rankExp2.text = it[1].rank_value
                mDataBinding.imageOne222.visibility=if(type=="1")View.VISIBLE else View.GONE
                mDataBinding.imageTwo222.visibility=if(type=="2")View.VISIBLE else View.GONE
                loadImage(mDataBinding.imageOne222,it[1].contribution_image,R.mipmap.ic_launcher_app)
                loadImage(mDataBinding.imageTwo222,it[1].charm_image,R.mipmap.ic_launcher_app)
            }
            if (it.isEmpty() || it.size < 3) {
                val img = view!!.findViewById<CircularImage>(R.id.img3)
                loadImage(img,"",R.mipmap.ic_launcher_app)
                mDataBinding.rankName3.text = "虚位以待"
                mDataBinding.rankId3.text = ""
                mDataBinding.rankExp3.text = ""
                mDataBinding.imageOne333.visibility=View.GONE
                mDataBinding.imageTwo333.visibility=View.GONE
            } else {
                val img = view!!.findViewById<CircularImage>(R.id.img3)
                loadImage(img,it[2].head_pic,R.mipmap.ic_launcher_app)
                mDataBinding.rankName3.text = it[2].nick_name
                mDataBinding.rankId3.text = it[2].uid
                mDataBinding.rankExp3.text = it[2].rank_value
                mDataBinding.imageOne333.visibility=if(type=="1")View.VISIBLE else View.GONE
                mDataBinding.imageTwo333.visibility=if(type=="2")View.VISIBLE else View.GONE
                loadImage(mDataBinding.imageOne333,it[2].contribution_image,R.mipmap.ic_launcher_app)
                loadImage(mDataBinding.imageTwo333,it[2].charm_image,R.mipmap.ic_launcher_app)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }

    /**
     * Must run after the view exists, since it looks views up through view!!, and before initData
     * and initEvent, which use rid, type and rankAdapter.
     */
    override fun initView() {
        rid = (requireArguments().getString("id") as String?).toString()
        rid = arguments?.getString("rid").toString()
        if (!TextUtils.isEmpty(rid)) {
            mDataBinding.srlView.setEnableRefresh(false)
        } else {
            mDataBinding.srlView.setEnableRefresh(false)
            mDataBinding.srlView.setEnableLoadMore(false)
        }
        type = arguments?.getString("type").toString()
        // Titles for day, week and overall; their order fixes the time value each tab sends.
        titleRes.add("日榜")
        titleRes.add("周榜")
        titleRes.add("总榜")
        for (i in 0 until titleRes.size) {
            dataTab.add(object : CustomTabEntity {
                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabTitle(): String {
                    return titleRes[i]
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }

            })
        }
        view!!.findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(dataTab as java.util.ArrayList<CustomTabEntity>?)
        view!!.findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A new period starts again from the first page, so the observer replaces the list
                // instead of appending to it.
                page = 1
                time = (position + 1).toString()
                viewModel.loadRankData(rid, time, type, page)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // type must be a numeric string here, because Integer.parseInt throws on anything else.
        rankAdapter = RankAdapter(Integer.parseInt(type), activity)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        view!!.findViewById<RecyclerView>(R.id.room_rank_rv).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.room_rank_rv).adapter = rankAdapter
    }

    override fun initData() {
        // rankType is set before the first load so the view model and layout already hold the type
        // when results arrive.
        viewModel.rankType.value = type
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.loadRankData(rid, time, type, page)
    }

    override fun initEvent() {
        if (rankAdapter != null) {
            rankAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (rankAdapter != null) {
                    // position indexes the adapter's own data, which starts at the fourth-ranked
                    // entry on the first page, so the uid always matches the row tapped.
                    ARouter.getInstance().build("/my/homepage").withString("from_id", rankAdapter!!.data[position].uid).navigation()
                }
            }
        }

        mDataBinding.srlView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Resets to page 1 so the result replaces the list and the podium split is applied
                // again.
                viewModel.loadRankData(rid, time, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so the observer sees page > 1 and
                // appends the result.
                page++
                viewModel.loadRankData(rid, time, type, page)
            }

        })
    }

    /**
     * Handles taps on the three podium views tou1, tou2 and tou3 by opening the matching user's
     * homepage.
     */
    fun initEvent(v: View) {
        when (v.id) {
            R.id.tou1 -> {
                try {
                    // If the podium has fewer entries than the tapped slot, get throws; the catch
                    // swallows it, so tapping an empty slot does nothing.
                    ARouter.getInstance().build("/my/homepage")
                            .withString("from_id", viewModel.rankDataTop.value?.get(0)?.uid).navigation()
                } catch (e: java.lang.Exception) {

                }
            }
            R.id.tou2 -> {
                try {
                    ARouter.getInstance().build("/my/homepage")
                            .withString("from_id", viewModel.rankDataTop.value?.get(1)?.uid).navigation()
                } catch (e: java.lang.Exception) {

                }
            }
            R.id.tou3 -> {
                try {
                    ARouter.getInstance().build("/my/homepage")
                            .withString("from_id", viewModel.rankDataTop.value?.get(2)?.uid).navigation()
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    companion object {
        /**
         * Packs rid and type into the arguments bundle that initView reads back by the same keys.
         */
        fun getInstance(rid: String, type: String): RankFragment {
            val args = Bundle()
            args.putString("rid", rid)
            args.putString("type", type)
            val fragment = RankFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
