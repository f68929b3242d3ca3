/*
 * Lists one category of a user's relations and lets the viewer apply for one or release one. The
 * type and uid intent extras drive everything. initData sets the texts, builds the adapter and
 * requests the list, and initEvent opens a confirmation popup that calls apply_user_relation.
 * Results come back through the view model's LiveData observed in startObserve. Those observers
 * fill the adapter, stop the refresh and load-more indicators, and reload the list after a
 * deletion.
 */
package com.bellenor.module_my.ui.guanxi

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.view.CommonTipsWindow
import com.bellenor.module_my.R
import com.bellenor.module_my.databinding.ActivityGuanxiListBinding
import com.bellenor.module_my.model.UserRelationListBean
import kotlinx.android.synthetic.main.activity_guanxi_list.*

@Route(path = AroutUtil.MAIN_MY_GUANXI_LIST)
class GuanXiListActivity : BaseDataBindingActivity<GuanXiListViewModel,ActivityGuanxiListBinding>() {

    private lateinit var guanXiAdapter: GuanXiAdapter
    // Decides between replacing and appending in the list observer. Nothing in this class changes
    // it, so each result here replaces the adapter data.
    var page = 1

    override fun startObserve() {
        viewModel.userRelationData.observe(this,
            Observer<Any> {

                // Once the apply call emits, a private message carrying the code "90003" is sent
                // to the target uid.
                sendPrivateMessage(intent.getStringExtra("uid"),"90003")

            })
        viewModel.userRelationListBeans.observe(this,Observer<ArrayList<UserRelationListBean>> {
            // On page 1, an empty result reveals the no-data view and the adapter data is
            // replaced; any other page appends and ends load-more instead.
            if (page == 1) {
                if (it.size == 0){
                    ll_nodata.visibility =  View.VISIBLE
                }
                guanXiAdapter.setNewData(it)
                smart.finishRefresh()
            } else {
                guanXiAdapter.addData(it)
                smart.finishLoadMore()
            }
        })

        // Whatever value getFinally emits, both indicators are stopped, even if no list arrives.
        viewModel.getFinally().observe(this,Observer<Int> {
            smart.finishRefresh()
            smart.finishLoadMore()
        })
        viewModel.delData.observe(this,Observer<Any> {
            // After a removal, the whole list is requested again with the same type and uid, so
            // the removed row disappears.
            viewModel.get_user_relation_list(intent.getStringExtra("type"),intent.getStringExtra("uid"))
        })

    }

    override fun getLayoutId(): Int = R.layout.activity_guanxi_list

    override fun initView() {


    }

    override fun initData() {

        // Types other than "1", "2" or "3" leave both texts as the layout defines them.
        when (intent.getStringExtra("type")) {
            "1" -> {
                tv_text.text = "申请与TA成为情侣"
                tv_main_title.text = "情缘"
            }
            "2" -> {
                tv_text.text = "申请向TA拜师"
                tv_main_title.text = "师徒"
            }
            "3" -> {
                tv_text.text = "申请去守护TA"
                tv_main_title.text = "守护"
            }
        }

        // Release buttons show only when the logged-in user's uid, compared as a string, equals
        // the uid extra, which means on the user's own list.
        guanXiAdapter = GuanXiAdapter(UserManager.getUser().uid.toString() == intent.getStringExtra("uid"))
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = guanXiAdapter
        viewModel.get_user_relation_list(intent.getStringExtra("type"),intent.getStringExtra("uid"))


        guanXiAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tv_jiechu ->{
                    // position indexes the adapter's current data, so the rid sent for deletion
                    // belongs to the tapped row.
                    viewModel.delete_user_relation(guanXiAdapter.data[position].rid)
                }
            }

        }

    }

    override fun initEvent() {

        tv_text.setOnClickListener {

            // Each type opens a centered confirmation popup that names the target from the name
            // extra. Confirming applies for that same type with the uid extra and closes the
            // popup, and any other type does nothing.
            when(intent.getStringExtra("type")) {
                "1" -> {

                    CommonTipsWindow(this).apply {
                        tv_text.text = "你确定要和 ${intent.getStringExtra("name")} 组成情缘关系吗？"

                        showAtLocation(mDataBinding.tvText,Gravity.CENTER,0,0)

                        tv_yes.setOnClickListener {

                            viewModel.apply_user_relation(intent.getStringExtra("uid"),"1")
                            dismiss()

                        }

                    }
                }
                "2" -> {
                    CommonTipsWindow(this).apply {
                        tv_text.text = "你确定要和 ${intent.getStringExtra("name")} 组成师徒关系吗？"

                        showAtLocation(mDataBinding.tvText,Gravity.CENTER,0,0)

                        tv_yes.setOnClickListener {

                            viewModel.apply_user_relation(intent.getStringExtra("uid"),"2")
                            dismiss()

                        }

                    }}
                "3" -> {
                    CommonTipsWindow(this).apply {
                        tv_text.text = "你确定要和 ${intent.getStringExtra("name")} 组成守护关系吗？"

                        showAtLocation(mDataBinding.tvText,Gravity.CENTER,0,0)

                        tv_yes.setOnClickListener {

                            viewModel.apply_user_relation(intent.getStringExtra("uid"),"3")
                            dismiss()

                        }

                    }}
            }

        }

    }


}
