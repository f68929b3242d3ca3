/*
 * Shows a paged, filterable list of players. Clicks on the filter bar and choices in the popups
 * set the shared page, sort, sort_type, gameID and sex fields, and loadData turns those fields
 * into a request map for the view model. Results come back through the playListData observer. It
 * replaces the list when page is 1 and appends otherwise, then ends the refresh or load-more
 * spinner. initData wires pull-to-refresh and load-more, builds the adapter before the first load,
 * and requests the game list that the game popup reads.
 */
package com.bellenor.module_home.main.ui.home.home2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.view.SexSelectWindow
import com.bellenor.module_home.R
import com.bellenor.module_home.databinding.FragmentHomeSub2Binding
import com.bellenor.module_home.main.model.PlayListMainBean
import com.bellenor.module_home.main.view.GameSelectWindow
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.fragment_home_sub2.*

class HomeSubFragment2 : BaseDataBindingFragment<HomeSub2ViewModel, FragmentHomeSub2Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home_sub2
    var homePlayerListAdapter: com.bellenor.module_home.main.ui.home.adapter.HomePlayerListAdapter? =
        null

    // Active sort filter: 0 sends no sort keys, while 1 and 2 send sort "1" or "2". gengxinText
    // also uses this value as the index of the label to highlight.
    private var sort = 0

    var dataList = arrayListOf<PlayListMainBean>()

    // gid of the chosen game; "0" means no game filter, and loadData then leaves gid out of the
    // request.
    private var gameID = "0"

    // Page sent with each request; every filter change resets it to 1, so the observer replaces
    // the list instead of appending.
    private var page = 1
    private var sex = "0"
    // Direction for sorts 1 and 2: true is sent as sort_type "2", false as "1".
    private var sort_type: Boolean = true

    private fun initRecyview() {
        if (homePlayerListAdapter == null) {
            homePlayerListAdapter = com.bellenor.module_home.main.ui.home.adapter.HomePlayerListAdapter()
        }
        rv_view.layoutManager = LinearLayoutManager(context)
        homePlayerListAdapter!!.setNewData(dataList)
        rv_view.adapter = homePlayerListAdapter
        homePlayerListAdapter!!.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/play/detail").withString(
                "pid",
                homePlayerListAdapter!!.data[position].pid
            ).navigation()
        }
    }

    override fun startObserve() {

        viewModel.playListData.observe(this, Observer {
            // Page 1 means a fresh query, so old rows are dropped and the empty view reflects only
            // this response; later pages only append.
            if (page == 1) {
                dataList.clear()
                if (it.isEmpty()) {
                    ll_nodata.visibility = View.VISIBLE
                } else {
                    ll_nodata.visibility = View.GONE
                }
            }
            dataList.addAll(it)

            homePlayerListAdapter?.notifyDataSetChanged()

            // Both finish calls run on every result, whichever of refresh or load-more started the
            // request.
            try {
                srl_view.finishLoadMore()
                srl_view.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    override fun initData() {

        srl_view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page; the observer appends because page is no longer 1.
                page += 1
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

        })
        initRecyview()
        loadData()
        // The game list is requested once here; the game popup uses whatever value the LiveData
        // holds when it opens.
        viewModel.get_game_list()
    }

    override fun initView() {
    }

    override fun initEvent() {


        ll_filter0.setOnClickListener {
            showGamePop()
        }
        ll_filter1.setOnClickListener {
            sort = 0
            page = 1
            gengxinText(sort)
            loadData()
        }
        ll_filter2.setOnClickListener {
            page = 1
            sort = 1
            // sort_type is shared by both sort filters, so every click on either one flips the
            // direction, including the first click after switching.
            sort_type = !sort_type
            gengxinText(sort)
            loadData()
        }
        ll_filter3.setOnClickListener {
            page = 1
            sort = 2
            sort_type = !sort_type
            gengxinText(sort)
            loadData()
        }

        ll_filter4.setOnClickListener {
            showSexPop()
        }

    }

    private fun showGamePop() {

        var gameWindow = GameSelectWindow(
            this@HomeSubFragment2.activity!!, viewModel.gameCategoryListBean.value
        )
        gameWindow.showAsDropDown(ll_filter0)

        gameWindow.getTagFlowLayout().setOnTagClickListener(object :
            TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                gameWindow.dismiss()

                // The tag position is used as an index into the same list handed to the window,
                // whose first entry is the "any game" entry with gid "0".
                var gameCategoryListBean = viewModel.gameCategoryListBean.value
                if (gameCategoryListBean != null) {
                    tv_filter_game.setText(gameCategoryListBean[position].game_name)
                    gameID = gameCategoryListBean[position].gid
                    page = 1
                    loadData()
                }
                return true
            }
        })


    }

    private fun showSexPop() {

        var sexWindow = SexSelectWindow(
            this@HomeSubFragment2.activity!!
        )
        sexWindow.showAsDropDown(ll_filter4)

        sexWindow.llall.setOnClickListener {
            tv_filter_sex.text = "不限性别"
            // sex "0" means no filter and loadData omits it; "1" and "2" are sent as they are.
            sex = "0"
            page = 1
            loadData()
            sexWindow.dismiss()
        }

        sexWindow.llnan.setOnClickListener {
            tv_filter_sex.text = "男"
            sex = "1"
            page = 1
            loadData()
            sexWindow.dismiss()
        }

        sexWindow.llnv.setOnClickListener {
            tv_filter_sex.text = "女"
            sex = "2"
            page = 1
            loadData()
            sexWindow.dismiss()
        }


    }


    // Resets all filter labels, then highlights the selected one with its sort icon
    private fun gengxinText(pos: Int) {

        var textlist =
            arrayOf(tv_filter_all, tv_filter_price, tv_filter_num, tv_filter_sex)

        for (i in textlist.indices) {
            textlist[i]!!.setTextColor(Color.parseColor("#99FFFFFF"))

            var iconRes = 0

            // Resets the first and fourth labels to one default icon and the price and count
            // labels to another.
            if (i == 0 || i == 3) {
                iconRes = com.bellenor.module_play.R.mipmap.filter4
            } else {
                iconRes = com.bellenor.module_play.R.mipmap.filter1
            }

            var drawable: Drawable = resources.getDrawable(iconRes)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            textlist[i]!!.setCompoundDrawables(null, null, drawable, null)


        }

        textlist[pos]!!.setTextColor(resources.getColor(R.color.white))

        var iconRes = 0

        // pos 0 gets its own highlight icon, and pos 1 or 2 gets an icon chosen by sort_type. Any
        // other pos leaves iconRes at 0, so the label keeps its default icon.
        if (pos == 0) {
            iconRes = com.bellenor.module_play.R.mipmap.filter5

        } else if (pos == 1 || pos == 2) {
            if (sort_type) {
                iconRes = com.bellenor.module_play.R.mipmap.filter3
            } else {
                iconRes = com.bellenor.module_play.R.mipmap.filter2
            }
        }
        if (iconRes != 0) {
            var drawable: Drawable = resources.getDrawable(iconRes)

            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            textlist[pos]!!.setCompoundDrawables(null, null, drawable, null)
        }
    }

    override fun onResume() {
        super.onResume()

        StatusBarUtil.StatusBarLightMode(requireActivity(), false)
    }

    private fun loadData() {

        var map = HashMap<String, String>()
        // Example: page 3, sort 2, sort_type false, gameID "5" and sex "0" give page=3, sort=2,
        // sort_type=1 and gid=5, with no sex key.
        map["page"] = "" + page.toString()

        // With sort 0, no sort or sort_type key is added.
        if (sort == 1) {
            map["sort"] = "1"
            map["sort_type"] = if (sort_type) "2" else "1"
        } else if (sort == 2) {
            map["sort"] = "2"
            map["sort_type"] = if (sort_type) "2" else "1"
        }


        if (!gameID.equals("0")) {
            map["gid"] = gameID
        }

        if (!sex.equals("0")) {
            map["sex"] = "" + sex

        }

        viewModel.loadData(map)
    }

}
