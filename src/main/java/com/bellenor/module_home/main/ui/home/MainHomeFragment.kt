/*
 * Hosts a two-page pager (HomeSubFragment1 and HomeSubFragment2) with header buttons, and caches
 * the latest UserBean from the view model to decide what the room button does. startObserve copies
 * each userInfoData emission into mUserBean. Each time the fragment is shown again,
 * onHiddenChanged calls loadUserInfo, and that data reaches the same observer. The iv_phb and
 * iv_search buttons just open ARouter paths, while iv_room branches on the cached user's fields.
 */
package com.bellenor.module_home.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_home.R
import com.bellenor.module_home.main.ui.home.home1.HomeSubFragment1
import com.bellenor.module_home.main.ui.home.home2.HomeSubFragment2
import kotlinx.android.synthetic.main.fragment_home.*

class MainHomeFragment : BaseViewModelFragment<BaseViewModel>() {

    // Stays null until userInfoData first emits; while it is null, iv_room clicks do nothing.
    private var mUserBean: UserBean? = null

    override fun startObserve() {

        getViewModel().userInfoData.observe(this, object : Observer<UserBean?> {

            override fun onChanged(bean: UserBean?) {
                mUserBean = bean
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home;
    }

    private lateinit var mAdapter: MyPagerAdapter
    private var titleList = arrayListOf<String>()
    var mFragments = ArrayList<Fragment>()

    override fun initView() {

        // Both lists are replaced rather than appended to, so running initView again gives the
        // adapter two entries, not four.
        mFragments = arrayListOf()
        titleList = ArrayList()

        titleList.add("大厅")
        mFragments.add(HomeSubFragment1())

        titleList.add("开黑")
        mFragments.add(HomeSubFragment2())

        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, titleList)
        view_pager.adapter = mAdapter
        tab_layout.setViewPager(view_pager)
        // A limit of 2 keeps both pages alive when switching tabs.
        view_pager.offscreenPageLimit = mFragments.size
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onHiddenChanged is not called when the fragment is first added, so the status bar style
        // is also set here for the first display.
        StatusBarUtil.StatusBarLightMode(requireActivity(), false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtil.StatusBarLightMode(requireActivity(), false)
            // Refreshes mUserBean through the observer in startObserve, so the room button acts on
            // current data after the user returns.
            getViewModel().loadUserInfo()
        }
    }

    override fun initData() {
    }

    override fun initEvent() {

        iv_phb.setOnClickListener {

            ARouter.getInstance().build("/live/Rank").navigation()
        }

        iv_search.setOnClickListener {

            ARouter.getInstance().build("/home/search").navigation()

        }

        iv_room.setOnClickListener {

            mUserBean?.let {
                // "1" enters room rid, or shows a toast when rid is "0"; "2" opens
                // "/play/real_name"; "3" shows a toast; any other value does nothing.
                when (mUserBean!!.is_real) {
                    "1" -> {
                        if (mUserBean!!.rid == "0") {
                            showToast("房间信息读取失败...")
                        } else {
                            // Skipped if the fragment is detached; enterRoom gets an empty string
                            // as its second argument and the host activity.
                            activity?.let {
                                getViewModel().enterRoom(mUserBean!!.rid, "", it)
                            }
                        }
                    }
                    "2" -> {
                        ARouter.getInstance().build("/play/real_name").navigation()
                    }
                    "3" -> {
                        showToast("实名认证审核中...")
                    }
                }
            }
        }
    }
}
