/*
 * Serves as the ARouter destination for AroutUtil.MAIN_GAME_TYPE and shows room categories in a
 * four-column grid. initData calls player_index on GameTypeViewModel, and each
 * roomCategoryListBean emission is passed to HomePlayTypeAdapter2. Tapping a cell opens
 * PiPeiPopWindow2 with the view model and that item's cate_id.
 */
package com.bellenor.module_home.main.ui.home.game_type

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_home.R
import com.bellenor.module_home.databinding.ActivityGameTypeBinding
import com.bellenor.module_home.main.dialog.PiPeiPopWindow2
import com.bellenor.module_home.main.ui.home.adapter.HomePlayTypeAdapter2

@Route(path = AroutUtil.MAIN_GAME_TYPE)
class GameTypeActivity :
    BaseDataBindingActivity<GameTypeViewModel, ActivityGameTypeBinding>() {

    lateinit var homePlayTypeAdapter: HomePlayTypeAdapter2

    override fun startObserve() {

        // The observer uses the lateinit homePlayTypeAdapter, so initView must create it before
        // any emission arrives.
        getViewModel().roomCategoryListBean.observe(this, Observer {
            homePlayTypeAdapter.addData(it)
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_type;
    }

    override fun initView() {

        homePlayTypeAdapter = HomePlayTypeAdapter2()
        mDataBinding.listView.adapter = homePlayTypeAdapter
        val layoutManager = GridLayoutManager(this,4)
        mDataBinding.listView.layoutManager = layoutManager

        // position indexes adapter.data, so the popup receives the cate_id of the tapped cell.
        homePlayTypeAdapter!!.setOnItemClickListener({ adapter, view, position ->

            PiPeiPopWindow2(this, getViewModel(), homePlayTypeAdapter.data[position].cate_id).show()

        })


    }

    override fun initData() {
        // Starts the request whose result reaches roomCategoryListBean and fills the grid.
        getViewModel().player_index()
    }

    override fun initEvent() {
    }
}
