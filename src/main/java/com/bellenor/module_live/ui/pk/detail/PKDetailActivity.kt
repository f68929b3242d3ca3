/*
 * Shows a PK result as two camp lists. initData reads the pkid intent extra and asks
 * PKDetailViewModel for the result, and the observer set up in startObserve then fills one adapter
 * per camp and writes each camp's headcount into its header text.
 */
package com.bellenor.module_live.ui.pk.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.PKDetailAdapter
import com.bellenor.module_live.databinding.ActivityPkDetailBinding

/**
 * pk详情
 */
@Route(path = AroutUtil.LIVE_PK_DETAIL)
class PKDetailActivity : BaseDataBindingActivity<PKDetailViewModel, ActivityPkDetailBinding>() {

    var page = 1
    private lateinit var pkInfoAdapterA: PKDetailAdapter
    private lateinit var pkInfoAdapterB: PKDetailAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_pk_detail
    }

    override fun initView() {

        // A列表
        pkInfoAdapterA = PKDetailAdapter(ArrayList())
        mDataBinding.rvView1.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvView1.adapter = pkInfoAdapterA

        // B列表
        pkInfoAdapterB = PKDetailAdapter(ArrayList())
        mDataBinding.rvView2.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvView2.adapter = pkInfoAdapterB

    }

    override fun initData() {
        val pkid = intent.getStringExtra("pkid")
        // With no pkid extra, no request is made and both lists stay empty.
        pkid?.apply {
            viewModel.get_room_pk_reslut_info(pkid)
        }
    }

    override fun startObserve() {
        viewModel.pkInfoBean.observe(this) {
            // group_a goes to rvView1 and group_b to rvView2 through addData; with pk_user_num 3,
            // the A label reads A阵营（3人）.
            pkInfoAdapterA.addData(it.group_a.pk_user_list)
            pkInfoAdapterB.addData(it.group_b.pk_user_list)
            findViewById<TextView>(R.id.tv_a_num).text = "A阵营（${it.group_a.pk_user_num}人）"
            findViewById<TextView>(R.id.tv_b_num).text = "B阵营（${it.group_b.pk_user_num}人）"
        }
    }

    override fun initEvent() {

    }

}
