/*
 * Shows a splash image, asks its view model for the system configuration, and once that
 * configuration arrives sets up chat settings and leaves for the home or login screen. getLayoutId
 * applies the full-screen and status-bar window setup before it returns the layout id, and
 * initData starts the config request. Navigation happens only in the observer registered by
 * startObserve, so nothing leaves this screen until a config value is posted. Both routes finish
 * this activity, so back does not return to the splash.
 */
package com.bellenor.guduxingqiu

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.tencent.bugly.Bugly
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.im.IMRoomMessage
import io.rong.imkit.RongIM
import io.rong.imkit.config.DataProcessor
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class LunchActivity : BaseActivity<LunchViewModel>() {


    /**
     * Makes the status bar transparent, with dark icons and content drawn beneath it. The
     * translucent flag is cleared because the window ignores statusBarColor while it is set, and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for that color to take effect.
     */
    private fun setStatusBar() {
        val window = window
        // 先移除原来的半透明样式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        // 布局内容延伸到状态栏下面并保持稳定，状态栏使用深色图标
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = flags

        // 允许窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = Color.TRANSPARENT

    }


    override fun startObserve() {
        // Runs on each config emission. The config is stored in App before go() navigates away.
        viewModel.configBean.observe(this) {
            App.configBean = it
            RongUserInfoManager.getInstance().setMessageAttachedUserInfo(true)
            // Registers the custom room message type with the IM client so messages of that type
            // can be handled.
            RongIMClient.registerMessageType(IMRoomMessage::class.java)
            // The chat kit's conversation screen is routed to MessageActivity.
            RouteUtils.registerActivity(
                RouteUtils.RongActivityType.ConversationActivity,
                MessageActivity::class.java
            )

            val conversationListConfig = RongConfigCenter.conversationListConfig()
            // The conversation list supports only private conversations, passes the list through
            // unfiltered and never groups them.
            conversationListConfig.setDataProcessor(object :
                DataProcessor<Conversation?> {
                override fun supportedTypes(): Array<Conversation.ConversationType> {
                    return arrayOf(Conversation.ConversationType.PRIVATE)
                }

                override fun filtered(list: MutableList<Conversation?>): MutableList<Conversation?> {
                    //不做过滤，原样返回会话列表
                    return list
                }

                override fun isGathered(type: Conversation.ConversationType): Boolean {
                    return false
                }
            })


                go()


        }
    }

    /**
     * A logged-in user gets crash reporting and the IM SDK set up and goes to home; any other user
     * goes to login, where neither is set up here.
     */
    fun go() {
        if (UserManager.getIS_LOGIN()) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID", false)
            RongIM.init(App.getInstance(), "YOUR_RONG_APP_KEY", true)
            ARouter.getInstance().build("/home/mainA").navigation()
            finish()
        } else {
            ARouter.getInstance().build("/login/mainA").navigation()
            finish()
        }
    }


    /**
     * requestWindowFeature must run before content is set, which is why the window flags are
     * applied here before the layout id is returned.
     */
    override fun getLayoutId(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setStatusBar()
        return R.layout.activity_launch
    }

    override fun initView() {
        Glide.with(this).load(R.mipmap.splash)
            .into(findViewById<ImageView>(R.id.imageView))
    }

    override fun initData() {
        // Its result arrives in the configBean observer set up in startObserve.
        viewModel.getSystemConfig()
    }

    override fun initEvent() {

    }

}
