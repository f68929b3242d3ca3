/*
 * Five fragments share one container, and the tab bar decides which of them is visible. tabIds and
 * fragments are parallel lists read with the same index, and current is the visible position.
 * View-model results drive the sign-in popup and the unread counts at position 3. EventBus room
 * events set or clear minimizedRoom, which shows or hides the floating room view and is handed
 * back when that view is tapped.
 */
package com.bellenor.module_home.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.module_home.R
import com.bellenor.module_home.main.ui.center.MainMyFragment
import com.bellenor.module_home.main.ui.dynamic.MainCommunityFragment
import com.bellenor.module_home.main.ui.home.MainHomeFragment
import com.bellenor.module_home.main.ui.message.MessageFragment
import com.bellenor.module_home.main.ui.paidui.PaiDuiFragment
import com.bellenor.module_home.main.view.HomeSignPopWindow
import com.bellenor.module_live.model.FirstEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: five tabs shown and hidden behind the tab bar, the daily sign-in popup, the
 * unread counts of the messages tab, and the way back into a minimized room.
 */
@Route(path = AroutUtil.MAIN_MAIN)
class MainActivity : BaseActivity<MainViewModel>() {
    /**
     * Position i here must match fragments[i] in initView, because showTab uses one index for both
     * lists.
     */
    private val tabIds = intArrayOf(R.id.tab_home, R.id.tab_paidui, R.id.tab_community, R.id.tab_message, R.id.tab_my)
    private val fragments = ArrayList<Fragment>()
    private var current = 0
    private var signPop: HomeSignPopWindow? = null
    private var minimizedRoom: EnterRoomInfo? = null

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        fragments.addAll(listOf(MainHomeFragment(), PaiDuiFragment(), MainCommunityFragment(), MessageFragment(), MainMyFragment()))
        val transaction = supportFragmentManager.beginTransaction()
        // All five fragments are added up front and all but current are hidden, so switching tabs
        // only hides and shows and each fragment keeps its state. commitNow makes them exist
        // before any tab click.
        fragments.forEachIndexed { i, fragment ->
            transaction.add(R.id.main_container, fragment)
            if (i != current) transaction.hide(fragment)
        }
        transaction.commitNow()
        findViewById<View>(tabIds[current]).isSelected = true
    }

    override fun initData() {
        viewModel.get_user_sgin_list()
        viewModel.get_user_message_cover_info()
    }

    override fun initEvent() {
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).setOnClickListener { showTab(i) } }
        findViewById<View>(R.id.room_float).setOnClickListener {
            // minimizedRoom may be null here; the live screen receives it under the key
            // "enterRoom".
            ARouter.getInstance().build(AroutUtil.LIVE_MAIN).withSerializable("enterRoom", minimizedRoom).navigation()
        }
        EventBus.getDefault().register(this)
    }

    override fun startObserve() {
        // Every emission builds and shows a new popup, and signPop keeps only the latest one for
        // the dismiss below.
        viewModel.signData.observe(this, Observer {
            signPop = HomeSignPopWindow(this, it).apply {
                setSignGo { viewModel.user_sign() }
                show()
            }
        })
        viewModel.userSignData.observe(this, Observer { signPop?.dismiss() })
        // The cast relies on position 3 of fragments holding the MessageFragment.
        viewModel.messageReadBean.observe(this, Observer { (fragments[3] as MessageFragment).setUnRead(it) })
    }

    private fun showTab(index: Int) {
        // Tapping the tab that is already shown builds no transaction and does not refetch the
        // counts.
        if (index == current) return
        supportFragmentManager.beginTransaction().hide(fragments[current]).show(fragments[index]).commit()
        findViewById<View>(tabIds[current]).isSelected = false
        findViewById<View>(tabIds[index]).isSelected = true
        current = index
        // Entering the messages tab refetches the unread counts, which arrive through
        // messageReadBean.
        if (index == 3) viewModel.get_user_message_cover_info()
    }

    /** "105": the room was minimized (its EnterRoomInfo comes along); "107": the room was closed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: FirstEvent) {
        // Any other tag returns before the floating view is touched.
        when (event.tag) {
            "105" -> minimizedRoom = event.enterRoom
            "107" -> minimizedRoom = null
            else -> return
        }
        findViewById<View>(R.id.room_float).visibility = if (minimizedRoom == null) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Pairs the register call in initEvent, so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
