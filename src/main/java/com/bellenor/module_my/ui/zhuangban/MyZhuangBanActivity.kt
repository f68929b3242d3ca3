/*
 * Hosts four decoration tabs in a ViewPager, each a ZhuangBanFragment built with a numeric type,
 * and shows the current user's nickname and avatar in the header. initData builds the titles and
 * fragments in matching order, passes both to MyPagerAdapter and then links the tab strip to the
 * pager.
 */
package com.bellenor.module_my.ui.zhuangban

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.module_my.R
import kotlinx.android.synthetic.main.activity_my_zhuangban.*

@Route(path = AroutUtil.MY_COMM_ZHUANGBAN)
class MyZhuangBanActivity : BaseActivity<BaseViewModel>() {
    private val titleList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter//fragment适配器
    override fun getLayoutId(): Int {
        return R.layout.activity_my_zhuangban
    }

    override fun initView() {

    }

    override fun initEvent() {
    }

    override fun initData() {
        titleList.add("麦位框")
        titleList.add("房间边框")
        titleList.add("坐骑")
        titleList.add("麦位光圈")
        // Types follow the order of titleList, so index 1 pairs "房间边框" with type 5, and the two
        // lists must stay aligned.
        mFragments.add(ZhuangBanFragment.getInstance(1))
        mFragments.add(ZhuangBanFragment.getInstance(5))
        mFragments.add(ZhuangBanFragment.getInstance(3))
        mFragments.add(ZhuangBanFragment.getInstance(4))

        mAdapter = MyPagerAdapter(
            supportFragmentManager,
            mFragments,
            titleList
        )
        view_pager.adapter=mAdapter
        tab_layout.setViewPager(view_pager)
        tab_layout.currentTab=0
        tab_layout.isSnapOnTabClick=true

        // Equals the page count of 4, so no tab's fragment is destroyed while paging.
        view_pager.offscreenPageLimit=mFragments.size
        // Any exception while reading the user or starting the avatar load is printed, and the
        // header stays as the layout defines it.
        try {
            val user=UserManager.user
            if (user!=null){
                tv_name.text=user.nick_name
                Glide.with(this).load(user.head_pic).into(iv_user)
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    override fun startObserve() {
    }
}
