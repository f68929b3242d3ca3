/*
 * Shows the merged user and room results for the keyword passed in the "name" extra. initData
 * builds both adapters and starts the request. The observer then fills each section, hides any
 * section whose list is empty, and shows no_data when both lists are empty. Tapping a room hands
 * its rid to the view model's enterRoom. Tapping a user opens the /my/homepage route with that
 * user's uid. initEvent dereferences searchUserAdapter with !!, so it needs initData to have run
 * first.
 */
package com.bellenor.module_home.main.ui.search

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.view.MyListView
import com.bellenor.module_home.R
import com.bellenor.module_home.main.ui.search.adapter.SearchRoomAdapter
import com.bellenor.module_home.main.ui.search.adapter.SearchUserAdapter

class SearchResultActivity : BaseActivity<SearchResultViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    /**
     * On returning to this activity, the /live/main route is opened only when App.isStart and
     * App.isTop are both true.
     */
    override fun onRestart() {
        super.onRestart()
        if (App.isStart && App.isTop) {
            ARouter.getInstance().build("/live/main")
                .withTransition(com.bellenor.lib_base.R.anim.slide_left_in, com.bellenor.lib_base.R.anim.slide_right_out).navigation()
        }
    }

    override fun initView() {

    }

    override fun startObserve() {
        // The observer only hides views and never makes them visible again, so a section hidden by
        // an empty result stays hidden for this activity's lifetime.
        getViewModel().searchData.observe(this, Observer {searchBean ->
            val searchUserBeanList = searchBean.user
            val searchRoomBeanList = searchBean.room
            if (searchUserBeanList.isEmpty()){
                findViewById<LinearLayout>(R.id.ll1).visibility = View.GONE
                findViewById<RecyclerView>(R.id.myList1).visibility = View.GONE
            }else{
                // setNewData replaces the whole user list rather than appending to it.
                searchUserAdapter!!.setNewData(searchUserBeanList)
            }
            if (searchRoomBeanList.isEmpty()){
                findViewById<LinearLayout>(R.id.ll2).visibility = View.GONE
                findViewById<MyListView>(R.id.myList2).visibility = View.GONE
            }else{
                // The list is cleared before addAll so the room list holds only the latest result.
                // notifyDataSetChanged then redraws the ListView.
                searchRoomAdapter!!.list_adapter.clear()
                searchRoomAdapter!!.list_adapter.addAll(searchRoomBeanList)
                searchRoomAdapter!!.notifyDataSetChanged()
            }

            // For example, zero users and zero rooms hides the entire scroll view and shows the
            // no_data panel instead.
            if (searchUserBeanList.isEmpty() && searchRoomBeanList.isEmpty()){
                findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
                findViewById<LinearLayout>(R.id.no_data).visibility = View.VISIBLE
            }

        })
    }
    /**
     * Stays empty when no "name" extra is given, and the search is then sent with an empty
     * keyword.
     */
    private var name = ""
    override fun initData() {
        if (intent.getStringExtra("name") != null){
            name = intent.getStringExtra("name")!!
            findViewById<TextView>(R.id.tv_text).text = name
        }
        // The adapters must exist before searchData is called, because the observer dereferences
        // them with !!.
        searchUserAdapter = SearchUserAdapter()
        findViewById<RecyclerView>(R.id.myList1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.myList1).adapter = searchUserAdapter
        searchRoomAdapter = SearchRoomAdapter(this)
        findViewById<MyListView>(R.id.myList2).adapter = searchRoomAdapter
        // The result arrives asynchronously through the searchData LiveData that startObserve
        // observes.
        getViewModel().searchData(name)
    }

    override fun initEvent() {
        findViewById<LinearLayout>(R.id.llSearch).setOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.textCancel).setOnClickListener{
            finish()
        }
        // The position indexes list_adapter, which is the same list the observer filled.
        findViewById<MyListView>(R.id.myList2).setOnItemClickListener { parent, view, position, id ->
            if (searchRoomAdapter == null) {
                return@setOnItemClickListener
            }
            val searchRoomBean = searchRoomAdapter!!.list_adapter[position]
            getViewModel().enterRoom(searchRoomBean.rid,"",this)
        }
        // This !! needs searchUserAdapter to have been assigned in initData before initEvent runs.
        searchUserAdapter!!.setOnItemClickListener { adapter, view, position ->
            val searchUserBean = searchUserAdapter!!.data[position]
            ARouter.getInstance()
                .build("/my/homepage")
                .withString("from_id", searchUserBean.uid)
                .navigation()
        }
    }

    /**
     * Both adapters are null until initData assigns them.
     */
    private var searchUserAdapter: SearchUserAdapter? = null
    private var searchRoomAdapter: SearchRoomAdapter? = null

}
