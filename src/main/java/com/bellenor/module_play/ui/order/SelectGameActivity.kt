/*
 * Lists the user's games: initData requests them once from OrderViewModel, and each result
 * replaces the adapter's rows with a mutable copy. The back arrow only finishes the screen.
 */
package com.bellenor.module_play.ui.order

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.module_play.R
import com.bellenor.module_play.renzheng.select_game.MyPlayListAdapter

/** The games the user is certified for, or applied for, with their review state. */
@Route(path = AroutUtil.PLAY_REAL_SELECT_GAME)
class SelectGameActivity : BaseActivity<OrderViewModel>() {
    private val adapter = MyPlayListAdapter()

    override fun getLayoutId() = R.layout.play_activity_select_game

    override fun initView() {
        val list = findViewById<RecyclerView>(R.id.recyclerview)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {
        viewModel.loadGames()
    }

    override fun initEvent() {
        findViewById<android.view.View>(R.id.iv_base_back).setOnClickListener { finish() }
    }

    override fun startObserve() {
        // Observing with the activity as owner stops updates once it is destroyed.
        viewModel.gameData.observe(this, Observer { adapter.setNewData(it.toMutableList()) })
    }
}
