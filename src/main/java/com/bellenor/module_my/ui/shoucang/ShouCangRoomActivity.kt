/*
 * Lists the user's collected rooms page by page in a pull-to-refresh list, and enters a room when
 * a child view of a list item is tapped. The field page holds the page number last requested.
 * Refresh resets it to 1 and load-more increments it. The roomData observer then reads page to
 * decide whether to replace or append the list and which indicator to stop. initData sends the
 * first request and installs the refresh and load-more listeners.
 */
package com.bellenor.module_my.ui.shoucang

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.ShouCangRoomAdapter

@Route(path = AroutUtil.MAIN_MY_SHOUCANG)
class ShouCangRoomActivity : BaseActivity<ShouCangViewModel>() {

    /**
     * Created in initData; initEvent uses it directly, so it needs initData to have run first.
     */
    private lateinit var cashHisAdapter: ShouCangRoomAdapter
    /**
     * Page number last requested, starting at 1; it is sent to loadData as a string.
     */
    var page = 1
    override fun startObserve() {
        viewModel.roomData.observe(this) {
            // 第一页没有数据时提示暂无数据
            if (page == 1 && it.isEmpty())
                findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
            else
                findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE

            // Page 1 replaces the list and ends the refresh indicator. Any later page, e.g. page 3
            // after two load-mores, is appended and ends the load-more indicator; an empty later
            // page hides the placeholder and appends nothing.
            if (page == 1) {
                cashHisAdapter.setNewData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            } else {
                cashHisAdapter.addData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }
        }
        // Ends both the refresh and the load-more indicator each time finally emits, not only the
        // one the roomData observer would end.
        viewModel.finally.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()

        }
        // A failed load-more goes back a page, so the next load-more asks for it again. Entering
        // a room reports its errors here too, so only a pending load-more counts.
        viewModel.error.observe(this) {
            if (findViewById<SmartRefreshLayout>(R.id.smart).isLoading) page--
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shoucang_room
    }

    override fun initData() {
        cashHisAdapter = ShouCangRoomAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = cashHisAdapter

        // The first request at startup asks for page 1.
        viewModel.loadData((page).toString())

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Starting over from page 1 makes the roomData observer replace the list instead
                // of appending to it.
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request is sent; the error observer steps it back if this
                // load fails.
                page++
                viewModel.loadData(page.toString())
            }

        })


    }


    override fun initEvent() {
        // Any registered child click enters the room of the item at that position, by its rid,
        // with an empty second argument.
        cashHisAdapter.setOnItemChildClickListener { adapter, view, position ->
            viewModel.enterRoom(cashHisAdapter.data[position].rid,"",this@ShouCangRoomActivity)
        }
    }

    override fun initView() {

    }


}
