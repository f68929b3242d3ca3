/*
 * Shows the signed-in user's level screen. The header image and nickname come from
 * UserManager.user, and a two-tab CommonTabLayout switches between two level cards. Level data is
 * loaded by the view model in initData. When dengJiBeanData emits, startObserve binds the
 * contribution info, the charm info and the view model into the layout. The tab titles in titleRes
 * are mapped into dataTab, and that must happen before setTabData is called.
 */
package com.bellenor.module_my.ui.dengji

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.module_my.BR
import com.bellenor.module_my.R
import com.bellenor.module_my.databinding.ActivityDengjiBinding
import com.bellenor.module_my.model.DengJiBean

@Route(path = AroutUtil.MY_COMM_DENGJI)
class DengJiActivity : BaseDataBindingActivity<DengJiViewModel, ActivityDengjiBinding>() {

    /**
     * The index of each title is its tab position, so position 0 in the select listener is the
     * first title added.
     */
    private val titleRes = ArrayList<String>()
    private val dataTab = ArrayList<CustomTabEntity>()


    override fun startObserve() {
        viewModel.dengJiBeanData.observe(this, object : Observer<DengJiBean> {
            override fun onChanged(it: DengJiBean) {
                mDataBinding.setVariable(BR.data1, it.contribution_level_info)
                mDataBinding.setVariable(BR.data2, it.charm_level_info)
                // vm1 is bound only inside this observer, so the layout has no vm1 until the first
                // level data arrives.
                mDataBinding.setVariable(BR.vm1, viewModel)
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_dengji

    override fun initView() {
        loadImage(mDataBinding.headImage, UserManager.user.head_pic)
        mDataBinding.nackName.text = UserManager.user.nick_name

        // Neither list is ever cleared, so running initView a second time would append duplicate
        // titles and tabs.
        titleRes.add("贡献等级")
        titleRes.add("魅力等级")

        (0 until titleRes.size).mapTo(dataTab,
                {
                    // Each entry takes its title from titleRes by index, and both icon ids are 0,
                    // for example index 1 gives the second title.
                    object : CustomTabEntity {
                        override fun getTabTitle(): String = titleRes[it]
                        override fun getTabSelectedIcon(): Int = 0
                        override fun getTabUnselectedIcon(): Int = 0
                    }
                })

        // With two titles this yields tabs at positions 0 and 1, the only positions the listener
        // below can receive.
        findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(dataTab)
        findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // First tab shows the contribution card, the other one the charm card
                findViewById<CardView>(R.id.cd_gongxian).visibility = if (position == 0) View.VISIBLE else View.GONE
                findViewById<CardView>(R.id.cd_meili).visibility = if (position == 0) View.GONE else View.VISIBLE

            }

            // Reselecting the current tab leaves both cards' visibility unchanged.
            override fun onTabReselect(position: Int) {
            }
        })
    }


    override fun initData() {
        // The request is made once per initData call, and its result reaches the screen only
        // through the observer in startObserve.
        viewModel.getUserLevelInfo()
    }

    override fun initEvent() {
    }

}
