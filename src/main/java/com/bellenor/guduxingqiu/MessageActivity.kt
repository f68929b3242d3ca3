/*
 * Hosts the chat kit's conversation fragment for one conversation, titles it with the target
 * user's cached name, and installs hooks on the chat library's shared instance and config. The
 * send interceptor gates one chat room by charm level and a 30-second cooldown, and it posts each
 * allowed message on the EventBus. lastSendTime is the state it keeps between sends. A portrait
 * tap opens that user's homepage, and the other click callbacks return false. A non-empty rid
 * extra sends back navigation through backToRoom, and without it the back button simply finishes.
 */
package com.bellenor.guduxingqiu

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.kongzue.dialog.v3.MessageDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.FirstEvent
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus

class MessageActivity : BaseDataBindingActivity<BaseViewModel, ViewDataBinding>() {

    /**
     * Millisecond time of the last chat-room send that the interceptor allowed. A value of 0 means
     * no send has been allowed yet.
     */
    var lastSendTime: Long = 0

    override fun initData() {
        // Fills viewModel.imUserInfo, which the send interceptor reads. Until it arrives the value
        // is null and the charm-level check is skipped.
        viewModel.get_base_user_info(UserManager.user.uid.toString())
        val conversationFragment = ConversationFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, conversationFragment)
        fragmentTransaction.commit()
        // Looks up the cached user info for the targetId extra. If there is none, the title falls
        // back to the generic chat label.
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(intent.getStringExtra("targetId"))
        if (userInfo != null) {
            findViewById<TextView>(R.id.tv_main_title).text = userInfo.name
        } else {
            findViewById<TextView>(R.id.tv_main_title).text = "聊天"
        }

        RongIM.getInstance().messageInterceptor = object : MessageInterceptor {
            override fun interceptOnSentMessage(p0: Message?): Boolean {
                return false
            }

            // Only CHATROOM messages to that one target id are gated. Every other message returns
            // false and is sent as usual.
            override fun interceptOnSendMessage(message: Message?): Boolean {
                if (message?.conversationType ==Conversation.ConversationType.CHATROOM
                    && message?.targetId =="999999999"
                ) {
                    try {
                        val userInfo = viewModel.imUserInfo.value
                        // Returning true stops the send. A non-numeric charm_level throws, lands
                        // in the catch, and the send is stopped there too.
                        if (userInfo != null && Integer.parseInt(userInfo.charm_level) < 2) {
                            showToast("魅力等级二级以上可以发言")
                            return true
                        }
                        // There is a 30 s gap between sends. lastSendTime starts at 0, so the first send
                        // passes. For example, 12.4 s after the last send, 12400/1000 = 12, so the
                        // toast says 18 seconds remain.
                        if (System.currentTimeMillis() - lastSendTime < 30000) {
                            showToast("发言间隔30秒,还需等待${30 - ((System.currentTimeMillis() - lastSendTime) / 1000).toInt()}秒")
                            return true
                        }
                        // The timestamp is updated only after both checks pass, so a blocked
                        // attempt does not restart the cooldown.
                        lastSendTime = System.currentTimeMillis()
                        // Allowed room messages are also posted to EventBus subscribers, wrapped
                        // in a FirstEvent.
                        EventBus.getDefault().post(FirstEvent(message, "6666"))
                    } catch (e: Exception) {
                        return true
                    }
                }
                return false
            }


            // Incoming messages are never intercepted.
            override fun interceptReceivedMessage(p0: Message?, p1: Int, p2: Boolean, p3: Boolean): Boolean {
                return false
            }

        }
        val conversationConfig = RongConfigCenter.conversationConfig()
        conversationConfig.setConversationClickListener(object : ConversationClickListener {
            // 点击用户头像触发的回调
            override fun onUserPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                userInfo: UserInfo?,
                targetId: String?
            ): Boolean {
                // Opens the homepage with from_id set to the tapped user's id, which is null if
                // userInfo is null. Returning true reports the tap as handled.
                ARouter.getInstance().build("/my/homepage")
                    .withString("from_id",userInfo?.userId)
                    .navigation()
                return true
            }

            override fun onUserPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                userInfo: UserInfo?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
                return false
            }

        })
    }

    override fun initView() {

    }

    override fun startObserve() {

    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.ivJuBao).setOnClickListener {
            // Shows a confirm dialog with confirm and cancel labels. No button handler is attached
            // here.
            MessageDialog.show(this, "举报", "您确定要举报该用户吗？", "确定", "取消")
        }
        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener {

            // TextUtils.isEmpty treats a missing rid extra as empty, so without a room id the back
            // button just finishes.
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                backToRoom()
            } else {
                finish()
            }
        }
    }

    /**
     * Only a back key-down with a non-empty rid is consumed and sent to backToRoom. Every other
     * key event goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(
                intent.getStringExtra("rid")
            )
        ) {
            backToRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }
}
