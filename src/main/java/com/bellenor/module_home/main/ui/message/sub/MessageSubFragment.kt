/*
 * Shows two rows that open the office message screen, unread badges for those rows, and a
 * conversation list child fragment. Counts can be handed in before or after the view exists.
 * setUnRead stores them in unRead, and onViewCreated replays them.
 */
package com.bellenor.module_home.main.ui.message.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.model.MessageReadBean
import com.bellenor.module_home.R
import io.rong.imkit.conversationlist.ConversationListFragment

/**
 * The "消息" page: system and relation messages with their unread counts (handed in by
 * setUnRead), then the private conversations.
 */
class MessageSubFragment : Fragment() {
    private var unRead: MessageReadBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_message_sub, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ll_xitong).setOnClickListener {
            // Both rows open the same route and differ only by the type extra: "1" here and "3"
            // for the relation row.
            ARouter.getInstance().build(AroutUtil.MAIN_MESSAGE_OFFICE).withString("type", "1").navigation()
        }
        view.findViewById<View>(R.id.ll_guanxi).setOnClickListener {
            ARouter.getInstance().build(AroutUtil.MAIN_MESSAGE_OFFICE).withString("type", "3").navigation()
        }
        // After a restore, the child fragment manager already holds the list, so a new one is
        // added only when none is found.
        if (childFragmentManager.findFragmentById(R.id.fl_conversation_list) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fl_conversation_list, ConversationListFragment()).commit()
        }
        unRead?.let { setUnRead(it) }
    }

    /** Shows each count on its row, hidden at zero; kept until the view exists. */
    fun setUnRead(messageReadBean: MessageReadBean) {
        unRead = messageReadBean
        val root = view ?: return
        show(root.findViewById(R.id.tv_xitong_num), messageReadBean.system_no_read_count)
        show(root.findViewById(R.id.tv_guanxi_num), messageReadBean.relation_no_read_count)
    }

    private fun show(badge: TextView, count: Int) {
        badge.text = count.toString()
        // For example, a count of 2 shows "2", while 0 or any negative value hides the badge.
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Returns a new fragment on each call.
         */
        fun getInstance() = MessageSubFragment()
    }
}
