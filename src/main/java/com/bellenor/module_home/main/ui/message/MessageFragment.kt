/*
 * Hosts three tabbed pages in a view pager. initView builds titles and fragments in matching order
 * and wires them to the adapter and tab strip, and setUnRead forwards unread counts to the first
 * page.
 */
package com.bellenor.module_home.main.ui.message

import androidx.fragment.app.Fragment

import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.model.MessageReadBean
import com.bellenor.lib_base.ui.followfans.FollowFansFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.module_home.R
import com.bellenor.module_home.main.ui.message.sub.MessageSubFragment
import kotlinx.android.synthetic.main.fragment_message.*

import java.util.ArrayList

class MessageFragment : BaseViewModelFragment<BaseViewModel>() {
	private lateinit var mAdapter: MyPagerAdapter
	private val titleList = ArrayList<String>()
	private val mFragments = ArrayList<Fragment>()

	override fun initEvent() {
	}

	override fun initView() {
		titleList.add("消息")
		titleList.add("关注")
		titleList.add("粉丝")

		// Index 0 must stay the message page because setUnRead casts it; the two follow/fans pages
		// differ only by the getInstance argument.
		mFragments.add(MessageSubFragment.getInstance())
		mFragments.add(FollowFansFragment.getInstance("1"))
		mFragments.add(FollowFansFragment.getInstance("2"))

		mAdapter = MyPagerAdapter(childFragmentManager, mFragments, titleList)
		view_pager.adapter = mAdapter

		tab_layout.setViewPager(view_pager)
		tab_layout.currentTab = 0
		tab_layout.setSnapOnTabClick(true)

		// A limit equal to the page count keeps all three pages alive once created.
		view_pager.offscreenPageLimit = mFragments.size
	}

	override fun startObserve() {
	}

	override fun getLayoutId() = R.layout.fragment_message

	override fun initData() {
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Reapplies the status bar mode each time this fragment is shown again.
		if (!hidden) {
			StatusBarUtil.StatusBarLightMode(requireActivity(), true)
		}
	}

	fun setUnRead(messageReadBean: MessageReadBean) {
		// Before initView fills mFragments, get(0) throws and the call is dropped silently.
		try {
			(mFragments.get(0) as MessageSubFragment).setUnRead(messageReadBean)
		} catch (e: Exception) {
		}
	}
}
