/*
 * Shows one decoration type's items in a four-column grid and lets the user turn each item on or
 * off. The type comes from the "type" argument set by getInstance. initData loads that type's list
 * through ZhuangBanViewModel, and each decorateList update refills the adapter. Each
 * decorateChanged update triggers the same reload.
 */
package com.bellenor.module_my.ui.zhuangban

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.module_my.R
import com.bellenor.module_my.databinding.ZhuangbanRecyclerviewNorefBinding
import com.bellenor.module_my.model.ZhungBanBean

class ZhuangBanFragment : BaseDataBindingFragment<ZhuangBanViewModel,ZhuangbanRecyclerviewNorefBinding>() {
    companion object{
        /**
         * Stores the Int tag as a string, so 5 becomes "5", which is the form getUserDecorateList
         * receives.
         */
        fun getInstance(tag:Int) :ZhuangBanFragment{
            val instance=ZhuangBanFragment()
            val bundle=Bundle()
            bundle.putString("type",""+tag)
            instance.arguments=bundle
            return instance
        }
    }


    private lateinit var adapter: ZhuangBanAdapter
    override fun startObserve() {
        viewModel.decorateList.observe(this){
            // This is the only place the no-data view is made visible; a non-empty list leaves it
            // as it was.
            if (it.size==0)
                mDataBinding.llNodata.visibility=View.VISIBLE
            adapter.setNewData(it)
        }
        // Each decorateChanged update reloads this tab's list, so the is_using flags match the
        // server.
        viewModel.decorateChanged.observe(this){
            arguments?.getString("type")?.let {type->
                viewModel.getUserDecorateList(type)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuangban_recyclerview_noref
    }

    override fun initData() {
        adapter= ZhuangBanAdapter()
        val layoutManager=
            GridLayoutManager(context,4)
        mDataBinding.recyclerView.layoutManager=layoutManager
        mDataBinding.recyclerView.adapter=adapter
        // A tap on tv_use cancels an item whose is_using is 1 and sets any other item, both by its
        // udid.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item=adapter.data[position] as ZhungBanBean
            if (item.is_using==1){
                viewModel.cancel_user_decorate(item.udid)
            }else{
                viewModel.set_user_decorate(item.udid)
            }
        }
        // Without a type argument nothing is loaded and the grid stays empty.
        arguments?.getString("type")?.let {type->
            viewModel.getUserDecorateList(type)

        }
    }

    override fun initView() {
    }

    override fun initEvent() {
    }
}
