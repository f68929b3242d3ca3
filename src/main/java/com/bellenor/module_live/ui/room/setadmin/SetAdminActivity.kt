/*
 * Drives the admin list screen through SetAdminViewModel. initData loads the list, and both the
 * add button and each row's remove button call the view model. startObserve handles its three
 * LiveData. After setData or unsetData emits, the result is posted on EventBus and
 * get_room_admin_list runs again, so the rows only ever come from adminList.
 */
package com.bellenor.module_live.ui.room.setadmin

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivitySetAdminBinding
import com.bellenor.module_live.model.FirstEvent
import com.bellenor.module_live.model.RoomUserSub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * The owner's admin list for room `rid`: add a user by id, remove one. Each change goes to the room
 * screen as event 108 / 109, which tells the user by a private command (700006 / 700007).
 */
class SetAdminActivity : BaseDataBindingActivity<SetAdminViewModel, ActivitySetAdminBinding>() {
    /**
     * The extra is read on every access, and a missing extra becomes an empty string that is still
     * passed to the view model.
     */
    private val rid: String get() = intent.getStringExtra("rid") ?: ""

    private val adapter = object : BaseQuickAdapter<RoomUserSub, BaseViewHolder>(R.layout.item_set_admin) {
        override fun convert(helper: BaseViewHolder, item: RoomUserSub) {
            helper.setText(R.id.tv_admin_name, item.nick_name + "  (" + item.uid + ")")
            // The listener is rebound on every bind, so a recycled row removes the uid it
            // currently shows.
            helper.getView<TextView>(R.id.tv_unset_admin).setOnClickListener { viewModel.unset_room_admin(rid, item.uid) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_set_admin

    override fun initView() {
        mDataBinding.rvAdmin.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvAdmin.adapter = adapter
    }

    override fun initData() {
        viewModel.get_room_admin_list(rid)
    }

    override fun initEvent() {
        mDataBinding.ivBaseBack.setOnClickListener { finish() }
        mDataBinding.tvSetAdmin.setOnClickListener {
            // The typed id is only trimmed, and empty input is not filtered here.
            viewModel.set_room_admin(rid, mDataBinding.etAdminUid.text.toString().trim())
        }
    }

    override fun startObserve() {
        viewModel.adminList.observe(this, Observer { adapter.setNewData(it) })
        viewModel.setData.observe(this, Observer {
            EventBus.getDefault().post(FirstEvent(it, "108"))
            // The input is cleared only when setData emits.
            mDataBinding.etAdminUid.setText("")
            viewModel.get_room_admin_list(rid)
        })
        viewModel.unsetData.observe(this, Observer {
            EventBus.getDefault().post(FirstEvent(it, "109"))
            viewModel.get_room_admin_list(rid)
        })
    }
}
