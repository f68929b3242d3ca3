/*
 * Shows three relation categories for the user whose id comes in the uid intent extra. Only
 * initEvent does any work. Each of the three image views in the data-bound layout opens the
 * /my/guanxi_list route. It passes its own type value ("1", "2" or "3") along with the same uid,
 * so the list screen decides what to load from those two extras.
 */
package com.bellenor.module_my.ui.guanxi

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.R
import com.bellenor.module_my.databinding.ActivityGuanxiBinding

@Route(path = AroutUtil.MAIN_MY_GUANXI)
class GuanXiActivity : BaseDataBindingActivity<BaseViewModel,ActivityGuanxiBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_guanxi


    override fun startObserve() {

    }



    override fun initView() {

    }

    override fun initData() {

    }

    override fun initEvent() {

        // The uid is read from this activity's intent at click time, so whatever the launcher
        // supplied is forwarded unchanged.
        mDataBinding.ivGuanxi1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ARouter.getInstance().build("/my/guanxi_list")
                    .withString("type","1")
                    .withString("uid",intent.getStringExtra("uid"))
                    .navigation()
            }
        })
        mDataBinding.ivGuanxi2.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ARouter.getInstance().build("/my/guanxi_list")
                    .withString("type","2")
                    .withString("uid",intent.getStringExtra("uid"))
                    .navigation()
            }
        })
        mDataBinding.ivGuanxi3.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ARouter.getInstance().build("/my/guanxi_list")
                    .withString("type","3")
                    .withString("uid",intent.getStringExtra("uid"))
                    .navigation()
            }
        })

    }

}
