/*
 * Runs one voice chat room screen: it reads the room from the "enterRoom" extra, joins the RTC
 * room once audio permissions are granted, opens a websocket registered for the room and listens
 * for IM messages. Seat state lives in mcList, whose entries line up by index with the nine seat
 * views in mcViews. Most seat, gift and moderation actions call RoomViewModel and react through
 * the LiveData observers set up in startObserve, broadcasting JSON RoomMessageBean lines through
 * RoomManager. Back and minimize only move the task behind; finish tears down the timers, RTC
 * room, socket and keep-alive service.
 */
package com.bellenor.module_live.ui.room

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCEngine
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baoyz.actionsheet.ActionSheet
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.orient.tea.barragephoto.ui.BarrageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.App
import com.bellenor.lib_base.RoomPlayService
import com.bellenor.lib_base.adapter.PagerAdapter
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.socket.JWebSocketClient
import com.bellenor.lib_base.socket.PKBean
import com.bellenor.lib_base.socket.SocketSendGiftBean
import com.bellenor.lib_base.util.ClickUtil
import com.bellenor.lib_base.util.SharedPreferencesUtils
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.isServiceExisted
import com.bellenor.lib_base.util.log2
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.lib_base.view.RoomDialog
import com.bellenor.module_live.BR
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RoomMessageAdapter
import com.bellenor.module_live.databinding.ActivityAdminHome1Binding
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.EmojiDetailBean
import com.bellenor.module_live.model.FirstEvent
import com.bellenor.module_live.model.MessageUserInfo
import com.bellenor.module_live.model.OtherUserBean
import com.bellenor.module_live.model.PushBean
import com.bellenor.module_live.model.RoomMessageBean
import com.bellenor.module_live.model.UserWorldStatus
import com.bellenor.module_live.sealmicandroid.EventLocalAudioChange
import com.bellenor.module_live.sealmicandroid.EventRemoteAudioChange
import com.bellenor.module_live.sealmicandroid.EventRemoteAudioChange2
import com.bellenor.module_live.sealmicandroid.IMClient
import com.bellenor.module_live.sealmicandroid.RTCClient
import com.bellenor.module_live.sealmicandroid.RoomManager
import com.bellenor.module_live.ui.baoxiang.BaoXiangPopWindow
import com.bellenor.module_live.ui.baoxiang2.BaoXiangPopWindow2
import com.bellenor.module_live.ui.gift.GiftWindow
import com.bellenor.module_live.ui.music.LocalMusicInfo
import com.bellenor.module_live.ui.pk.CreatPkActivity
import com.bellenor.module_live.ui.room.emoji.EmojiFragment
import com.bellenor.module_live.ui.room.setadmin.SetAdminActivity
import com.bellenor.module_live.view.CustomMaiWeiView
import com.bellenor.module_live.view.DanMuViewHolder
import com.bellenor.module_live.view.GiftFlyDialog1
import com.bellenor.module_live.view.KeybordWindow
import com.bellenor.module_live.view.ZengSongPopWindow
import com.bellenor.module_live.view.ZhenYingPopWindow
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import me.relex.circleindicator.CircleIndicator

/**
 * Reached through ARouter by the AroutUtil.LIVE_MAIN path. The class and several handlers below
 * are open, so a subclass can override them.
 */
@Route(path = AroutUtil.LIVE_MAIN)
open class AdminRoomActivity : BaseDataBindingActivity<RoomViewModel, ActivityAdminHome1Binding>() {
    /**
     * Current PK state, built by the pkInfo observer as PKBean(200, data). showPKBigPop checks
     * isInitialized and returns early until this is set, because reading an unset lateinit throws.
     */
    lateinit var giftSocketBeanPK: PKBean
    lateinit var roomMessageAdapter: RoomMessageAdapter
    /**
     * Assigned in initSocket before the connection is tried, so finish can still call close after
     * a failed connect. finish wraps that close in a try as well.
     */
    lateinit var client: JWebSocketClient
    /**
     * Public flag read by the mic toggle in bottomClick. While it is true, tapping the toggle only
     * shows a toast and the microphone state is left as it is.
     */
    var isBimai = false
    lateinit var mBarrageViewAdapter: BarrageAdapter<PushBean>
    /**
     * These PK views and the two faction labels are rebound from a newly inflated layout on every
     * showPKBigPop call, so they always refer to the most recently opened PK popup.
     */
    private lateinit var pk_iv_img_left: ImageView
    private lateinit var pk_iv_img_right: ImageView
    lateinit var pk_tv_pk_time: TextView
    lateinit var pk_tv_pk_val_left: TextView
    lateinit var pk_tv_pk_val_right: TextView
    lateinit var pk_v_pk_line_left: View
    lateinit var pk_v_pk_line_right: View
    private lateinit var iv_jieshu: ImageView
    lateinit var iv_jieguo: ImageView
    private lateinit var tv_pk_zy1: TextView
    private lateinit var tv_pk_zy2: TextView
    /**
     * Offsets passed to GiftFlyDialog1 in setFlyAnimate as the start position of the flying gift.
     */
    private var feiTop: Int = 0
    private var feiLeft: Int = 0
    /**
     * Last private unread count reported to observer, and the number shown in the tv_unhed badge.
     */
    private var unhed = 0
    /**
     * The popup from the last showPKBigPop call. It is a public lateinit, so code reading it must
     * first check that it has been set.
     */
    lateinit var bigPKPop: PopupWindow

    override fun getLayoutId(): Int {
        return R.layout.activity_admin_home_1
    }

    /**
     * Seat list. Index 0 is the seat handled by mainMcClick and the host micro calls, and guest
     * seats start at 1. The code assumes mcList[i] is drawn by mcViews[i], so uid lookups use one
     * index for both lists.
     */
    var mcList: ArrayList<McInfo> = arrayListOf()
    /**
     * Filled in initView in mw0..mw8 order, which gives nine views to pair with mcList by index.
     */
    var mcViews: ArrayList<CustomMaiWeiView> = arrayListOf()

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the add call in onResume, so the unread badge only updates while the room is
        // in the foreground.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer)
    }

    override fun onResume() {
        super.onResume()
        // Set back to true on every resume. Back and minimize clear it when the task moves behind.
        App.isTop = true
        // Only PRIVATE conversations feed the badge count.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(
            observer,
            Conversation.ConversationType.PRIVATE
        )
        StatusBarUtil.StatusBarLightMode(this, false)
    }

    override fun initView() {
        // The order matters: mcViews[i] must be mw{i}, because every seat lookup takes an mcList
        // index and uses it directly on mcViews.
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw0))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw1))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw2))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw3))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw4))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw5))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw6))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw7))
        mcViews.add(findViewById<CustomMaiWeiView>(R.id.mw8))
    }

    override fun initData() {
        mDataBinding.setVariable(BR.vm, viewModel)
        mDataBinding.setVariable(BR.main, this)

        // initRoomData calls finish when the enterRoom extra is missing or of the wrong type. The
        // isFinishing check then stops socket, IM and RTC setup for a room that never loaded.
        initRoomData()
        if (isFinishing) return
        initSocket()
        initIMListener()
        // RxPermissions emits a single boolean here, true only when every listed permission is
        // granted. On a refusal the user never joins the RTC room, and no message is shown.
        RxPermissions(this)
            .request(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { accept ->
                if (accept) {
                    // The room owner (user type "1") joins as a mic holder and gets the on-mic
                    // bottom buttons at once. Every other user type joins as audience.
                    if (isFangzhu()) {
                        RoomManager.getInstance().mcJoinRoom(rid)
                        bottomImgShow(true)
                    } else {
                        RoomManager.getInstance().audienceJoinRoom(rid)
                    }
                }
            }
        initDanmu()
        // The result arrives through the pkInfo observer, which fills giftSocketBeanPK and
        // refreshes the PK bar.
        getPkInfo()
    }

    private fun getPkInfo() {
        viewModel.get_room_pk_info(rid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base class already finished the activity during super.onCreate, the EventBus
        // registration and the App globals below are skipped.
        if (isFinishing) return
        // Keeps the display awake for as long as this window is shown, so the room audio continues
        // without the screen locking.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this)
        App.isStart = true
        App.isTop = true
        // Publishes this instance through App so that other screens can reach the live room.
        App.roomActivity = this@AdminRoomActivity
    }




    /**
     * Mirrors the unread count into the tv_unhed badge. For example, a count of 3 shows "3" and
     * makes the badge visible, while 0 hides it. Failed view lookups only print a stack trace.
     */
    private val observer: UnReadMessageManager.IUnReadMessageObserver = object : UnReadMessageManager.IUnReadMessageObserver {
        override fun onCountChanged(i: Int) {
            try {
                unhed = i
                findViewById<TextView>(R.id.tv_unhed).text = "" + unhed
                if (i == 0) {
                    findViewById<TextView>(R.id.tv_unhed).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_unhed).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Track currently being mixed into the stream. Event 10082 replaces it, and toggling the mic
     * button clears it (isStart false, empty url).
     */
    var localMusicInfo: LocalMusicInfo = LocalMusicInfo()


    private fun initRoomData() {
        try {
            // A missing or wrongly typed extra finishes the activity, and no further setup runs.
            viewModel.roomInfo.value = (intent.getSerializableExtra("enterRoom") as EnterRoomInfo)

        } catch (e: Exception) {
            finish()
            return
        }

        // Every user type except "5" counts as a manager here and sees the add button, which opens
        // showManagerAdd.
        findViewById<CircularImage>(R.id.imgAdd).visibility = if (isManager()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The seat list comes back through the mcListBean observer (McListBeanObserver), which
        // fills the seat views.
        viewModel.loadMcListInfo(rid)
        // The adapter has to exist before the welcome and intro lines are appended, and before
        // refreshRoomData runs.
        roomMessageAdapter = RoomMessageAdapter(this)
        findViewById<RecyclerView>(R.id.rv_msg).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_msg).adapter = roomMessageAdapter
        viewModel.roomInfo.value?.apply {
            // The welcome line goes in first, before the intro that refreshRoomData adds.
            roomMessageAdapter.data.add(RoomMessageBean(room_welcome, "60000"))
        }
        refreshRoomData()

        // Restarts RoomPlayService. startKeepLiveService stops any running instance before
        // starting a new one.
        startKeepLiveService()

        viewModel.get_room_user_vip(rid)

        viewModel.loadUserInfo()

    }

    private fun refreshRoomData() {

        // The owner has no use for the go-on-mic button, so it is hidden for user type "1".
        if (isFangzhu()) {
            findViewById<ImageView>(R.id.imgShangmai).visibility = View.GONE
        }

        // This runs at startup and again each time roomInfoData delivers new room info. Each run
        // appends another intro line to the chat list.
        viewModel.roomInfo.value?.apply {
            // The collect button is selected only when is_collect equals "2". Its click handler
            // reads this selection to choose between remove_mykeep and room_mykeep.
            findViewById<ImageView>(R.id.imgCollection).isSelected = is_collect == "2"
            Glide.with(this@AdminRoomActivity).load(room_background_image)
                .into(findViewById<ImageView>(R.id.imgBg))
            roomMessageAdapter.data.add(RoomMessageBean(room_intro, "60000"))
        }
    }

    /**
     * Both objects are created with the activity and cancelled in finish. The task keeps a
     * reference to this activity.
     */
    var timer_pk = Timer()
    var timerTask: TimerTask = PkTimerTask(this@AdminRoomActivity)

    /**
     * The argument says whether the user should hear others, and its negation is passed as the
     * mute flag. If the call throws, for example before an RTC room exists, the exception is
     * swallowed and the tap has no effect.
     */
    fun muteAllRemoteAudio(canHear: Boolean) {
        try {
            val instance = RTCClient.getInstance()
            instance.rcrtcRoom.muteAllRemoteAudio(!canHear)
        } catch (e: Exception) {

        }
    }

    override fun initEvent() {
        // Opens the detailed PK popup. showPKBigPop returns early until PK data has arrived.
        findViewById<FrameLayout>(R.id.fl_pk_top).setOnClickListener {
            showPKBigPop()
        }
        // A long press copies the trimmed ID text to the clipboard. Returning false reports the
        // long press as not consumed.
        findViewById<TextView>(R.id.textId).setOnLongClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val trim = findViewById<TextView>(R.id.textId).text.toString().trim()
            cm.text = trim
            showToast("复制成功")
            false
        }
        findViewById<CircularImage>(R.id.imgTing).setOnClickListener {
            // A selected button means remote audio is muted. Each tap flips the mute state and the
            // selection together, so the two stay in step.
            if (findViewById<CircularImage>(R.id.imgTing).isSelected) {
                muteAllRemoteAudio(true)
                findViewById<CircularImage>(R.id.imgTing).isSelected = false
            } else {
                muteAllRemoteAudio(false)
                findViewById<CircularImage>(R.id.imgTing).isSelected = true
            }
        }

        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener {
            // Minimizes rather than leaves: it posts event 105 with the current room info, moves
            // the task behind and clears App.isTop. The activity keeps running, so the RTC room
            // and socket stay connected.
            EventBus.getDefault().post(
                FirstEvent("指定发送", "105", viewModel.roomInfo.value)
            )
            moveTaskToBack(true)
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            App.isTop = false
        }

        //点击公屏消息回调
        findViewById<TextView>(R.id.imgMessage).setOnClickListener {
            // The keyboard does not open directly. notSpeakStatus reports back through
            // notSpeakStatusData, and sendUserData checks whether the user is muted before showing
            // the input.
            viewModel.notSpeakStatus(rid)
        }
        findViewById<ImageView>(R.id.textRight).setOnClickListener {
            showTopRight()
        }

        findViewById<CircularImage>(R.id.imgBiaoqing).setOnClickListener {
            // The list comes back through emojiData and is paged by loadEmoji.
            viewModel.get_room_emoji()
        }
        findViewById<View>(R.id.viewEnmojiTop).setOnClickListener {
            findViewById<LinearLayout>(R.id.rlEmoji).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.imgGift).setOnClickListener {
            // Clearing the target before the request makes the giftListAdminData observer open
            // GiftWindow with no preset receiver. The profile dialog's gift button sets a uid
            // instead.
            viewModel.sendGiftUser.value = ""
            viewModel.get_gift_list(0, "1")
        }


        findViewById<ImageView>(R.id.imgCollection).setOnClickListener {
            // The request only goes out when ClickUtil.canClick() allows it. The keepYesData and
            // keepNoData observers flip the selection once the server replies.
            if (ClickUtil.canClick()) {
                if (findViewById<ImageView>(R.id.imgCollection).isSelected) {
                    viewModel.remove_mykeep(rid)
                } else {
                    viewModel.room_mykeep(rid)
                }
            }

        }

        findViewById<ImageView>(R.id.imgPaihang2).setOnClickListener {
            // Shows the private message overlay and loads the conversation list into it. v_close
            // hides the overlay again.
            findViewById<FrameLayout>(R.id.fl_mmmmmmmmmmm).visibility = View.VISIBLE
            showMessage()
        }
        findViewById<ImageView>(R.id.imgPaihang1).setOnClickListener {
            ARouter.getInstance().build("/live/Rank").withString("rid", rid).navigation()
        }

        findViewById<View>(R.id.v_close).setOnClickListener {
            findViewById<FrameLayout>(R.id.fl_mmmmmmmmmmm).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.imgLiebiao).setOnClickListener {
            // Closes the music panel before opening the music list screen.
            findViewById<LinearLayout>(R.id.llMusic).visibility = View.GONE
            ARouter.getInstance().build("/live/music2").navigation()
        }
        findViewById<ImageView>(R.id.imgMusic).setOnClickListener(MusicClickListener(this))
        findViewById<View>(R.id.viewTop).setOnClickListener {
            findViewById<LinearLayout>(R.id.llMusic).visibility = View.GONE
        }

        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(MusicProgressListener())
        findViewById<SeekBar>(R.id.seekBar2).setOnSeekBarChangeListener(RecordingVolumeListener())
        findViewById<SeekBar>(R.id.seekBar3).setOnSeekBarChangeListener(MixingVolumeListener())
        findViewById<SeekBar>(R.id.seekBar4).setOnSeekBarChangeListener(PlaybackVolumeListener())
    }

    private fun showTopRight() {
        // The option label is fixed from SHOWGIF (default true) when the sheet opens. Option 0
        // writes the negation, and showServerSVG reads that value before it plays any gift
        // animation.
        var showGif = SharedPreferencesUtils.getParam(this, "SHOWGIF", true) as Boolean
        var s = if (showGif == true) {
            "关闭礼物特效"
        } else {
            "开启礼物特效"
        }
        ActionSheet.createBuilder(this, supportFragmentManager).setCancelButtonTitle("取消")
            .setOtherButtonTitles(s, "最小化房间", "关闭房间")
            .setCancelableOnTouchOutside(true).setListener(object : ActionSheet.ActionSheetListener {
                override fun onOtherButtonClick(
                    actionSheet: ActionSheet,
                    index: Int
                ) {
                    when (index) {
                        0 -> {
                            SharedPreferencesUtils.setParam(
                                this@AdminRoomActivity,
                                "SHOWGIF",
                                !showGif
                            )
                        }
                        // Same minimize path as the back key and the back arrow.
                        1 -> {
                            EventBus.getDefault().post(
                                FirstEvent(
                                    "指定发送",
                                    "105",
                                    viewModel.roomInfo.value
                                )
                            )
                            moveTaskToBack(true)
                            overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.slide_right_out
                            )
                            App.isTop = false
                        }
                        2 -> {
                            // Goes through the overridden finish, which quits the RTC room, closes
                            // the socket and stops the keep-alive service.
                            finish()
                        }
                    }

                }

                override fun onDismiss(
                    actionSheet: ActionSheet,
                    isCancel: Boolean
                ) {
                }

            }).show()
    }

    /**
     * Loads the room user list for seat position. The result is handled by the roomUsersData
     * observer, RoomUsersObserver. showSearch is passed through unchanged.
     */
    fun clicktextBaoren(position: Int, showSearch: Boolean) {
        viewModel.getRoomUsers(rid, position, showSearch)
    }

    override fun startObserve() {

        viewModel.pkInfo.observe(this, Observer {
            // Wraps the PK data with code 200 so it has the same shape as socket PK messages, then
            // redraws the PK bar through setSocketPK(1).
            giftSocketBeanPK = PKBean(200, it)
            setSocketPK(1)
        })

        viewModel.boxPriceData.observe(this, Observer {
            BaoXiangPopWindow(this, viewModel, it).show()
        })
        viewModel.boxPriceData2.observe(this, Observer {
            BaoXiangPopWindow2(this, viewModel, it).show()
        })
        viewModel.roomUserVip.observe(this, Observer {
            // Only a non-empty zq_title triggers the entrance effect. The effect plays locally and
            // is broadcast as message type 60007, carrying the animation URL as its text.
            if (!TextUtils.isEmpty(it.zq_title)) {
                playVIPTX(it.zq_play_image)
                var bean = RoomMessageBean()
                bean.messageType = "60007"
                bean.user_id = UserManager.user.uid.toString()
                bean.message = it.zq_play_image
                RoomManager.getInstance()
                    .sendChatRoomMessage(rid, Gson().toJson(bean))
            }
        })
        viewModel.roomInfoData.observe(this, Observer {
            // Replaces the stored room info, so rid and user type follow it, and then redraws the
            // collect state and background.
            viewModel.roomInfo.value = it
            refreshRoomData()
        })

        viewModel.keepNoData.observe(this, Observer {
            findViewById<ImageView>(R.id.imgCollection).isSelected = false
            showToast("取消收藏")
        })
        viewModel.keepYesData.observe(this, Observer {
            findViewById<ImageView>(R.id.imgCollection).isSelected = true
            showToast("收藏成功")
        })
        // A manager leaving or taking the mic updates the bottom buttons first, and then leaves or
        // joins RTC publishing through RoomManager.
        viewModel.managerDown.observe(this, Observer {
            bottomImgShow(false)
            downMcCommon()
        })
        viewModel.managerUp.observe(this, Observer {
            bottomImgShow(true)
            upMcCommon()
        })

        viewModel.upManagerMicData.observe(this, Observer {
            //判断连麦的是否是自己
            if (getUserID() == it) {
                showToast("上麦成功")
                bottomImgShow(true)
                upMcCommon()
            } else {
                beManagerMessage("60013")

                RoomManager.getInstance().sendPrivateMessage(it, "700009")
            }
        })
        viewModel.roomUsersData.observe(this, RoomUsersObserver(this))
        viewModel.notSpeakStatusData.observe(this, Observer {
            sendUserData(it)
        })
        // Each moderation result below announces itself through beManagerMessage with its own
        // type, then sends a private code to the affected uid. No line is posted when
        // otherUserData2 is null.
        viewModel.outRoomData.observe(this, Observer {
            beManagerMessage("60011")
            RoomManager.getInstance()
                .sendPrivateMessage(it, "700001")
        })

        viewModel.jinYanData.observe(this, Observer {
            beManagerMessage("60014")
            RoomManager.getInstance()
                .sendPrivateMessage(it, "700002")
        })

        viewModel.jinYanJCData.observe(this, JinYanJCObserver)
        viewModel.jinMaiData.observe(this, JinMaiObserver)
        viewModel.jinMaiJCData.observe(this, JinMaiJCObserver)

        viewModel.goMicrophoneData2.observe(this, Observer {
            beManagerMessage("60012")

            RoomManager.getInstance()
                .sendPrivateMessage(it, "700008")
        })


        viewModel.otherUserData.observe(this, Observer {
            // The dialog's layout depends on otherUserType, which showUserDialog stored when it
            // requested this profile.
            showUserDialog2(it)
        })

        viewModel.emojiDetailData.observe(this, Observer {
            showGifEmoji(it)
        })

        viewModel.giftListAdminData.observe(this, Observer {
            // An empty sendGiftUser opens the gift window without a receiver. A uid set from the
            // profile dialog opens it aimed at that user.
            if (viewModel.sendGiftUser.value.isNullOrEmpty()) {
                GiftWindow(
                    this,
                    viewModel.mcListBean.value,
                    findViewById(R.id.imgPaihang2)
                ).showAtLocation(
                    findViewById<TextView>(R.id.imgMessage),
                    Gravity.BOTTOM,
                    0,
                    0
                )
            } else {
                GiftWindow(
                    this,
                    viewModel.mcListBean.value,
                    findViewById(R.id.imgPaihang2),
                    viewModel.sendGiftUser.value
                ).showAtLocation(
                    findViewById<TextView>(R.id.imgMessage),
                    Gravity.BOTTOM,
                    0,
                    0
                )
            }
        })


        viewModel.emojiData.observe(this, Observer {
            loadEmoji(it)
        })

        viewModel.userUpMicro.observe(this, Observer {
            // A user's own mic change marks the mic button, starts or stops RTC publishing, and
            // shows or hides the on-mic buttons.
            findViewById<ImageView>(R.id.imgShangmai).isSelected = true
            upMcCommon()
            bottomImgShow(true)
        })
        viewModel.userDownMicro.observe(this, Observer {
            findViewById<ImageView>(R.id.imgShangmai).isSelected = false
            downMcCommon()
            bottomImgShow(false)
        })

        // McListBeanObserver receives the seat list. mcOnClick returns early while mcListBean is
        // still null.
        viewModel.mcListBean.observe(this, McListBeanObserver(this))
    }


    private fun sendUserData(status: UserWorldStatus) {

        // lock_status 2 blocks chat: the user gets a toast and the keyboard is never shown.
        if (status.lock_status == 2) {
            showToast("你已被禁言")
            return
        }
        val keyboardWindow = KeybordWindow(this)
        keyboardWindow.showAtLocation(
            findViewById<TextView>(R.id.imgMessage),
            Gravity.BOTTOM,
            0,
            0
        )
        // Sets the window alpha back to fully opaque when the input closes, undoing any dimming
        // applied while it was open.
        keyboardWindow.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }
        keyboardWindow.btn_ok.setOnClickListener(View.OnClickListener {
            val string = keyboardWindow.editMessage.text.toString()
            if (!TextUtils.isEmpty(string)) {

                // The line is sent as message type 60004 carrying the user's nickname and uid. It
                // is also appended to the local list. Empty input leaves the keyboard open and
                // shows a toast.
                val bean = RoomMessageBean()
                bean.messageType = "60004"
                bean.nickName = UserManager.user.nick_name
                bean.user_id = UserManager.user.uid.toString()
                bean.message = string
                RoomManager.getInstance()
                    .sendChatRoomMessage(rid, Gson().toJson(bean))

                refreshMsgList(bean)
                keyboardWindow.dismiss()
            } else {
                showToast("请输入内容！")
                return@OnClickListener
            }
        })
    }

    fun refreshMsgList(
        roomMessageBean: RoomMessageBean
    ) {
        // Appends the line, redraws the whole list and scrolls toward its end. Every local chat
        // line and announcement goes through here.
        roomMessageAdapter.data.add(roomMessageBean)
        roomMessageAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rv_msg).smoothScrollToPosition(roomMessageAdapter.data.size)
    }


    private fun initDanmu() {
        val options = BarrageView
            .Options()
            .setGravity(1)
            .setInterval(130L)
            .setSpeed(500, 29)
            .setModel(1)
            .setRepeat(1)
            .setClick(true)
        // The barrage view is configured before its adapter is attached.
        findViewById<BarrageView>(R.id.barrage_view).setOptions(options)

        // The adapter starts with no data. Every PushBean uses the danmu layout and is bound by
        // DanMuViewHolder.
        mBarrageViewAdapter = object : BarrageAdapter<PushBean>(null, this@AdminRoomActivity) {

            override fun getItemLayout(barrageData: PushBean): Int {
                return R.layout.danmu
            }

            override fun onCreateViewHolder(root: View, type: Int): BarrageAdapter.BarrageViewHolder<PushBean> {
                return DanMuViewHolder(root, this@AdminRoomActivity) as BarrageAdapter.BarrageViewHolder<PushBean>
            }
        }
        findViewById<BarrageView>(R.id.barrage_view).setAdapter(mBarrageViewAdapter)
    }

    fun initSocket() {
        try {
            // The server address comes from App.configBean. The client is assigned before
            // connecting so that finish can always close it.
            client = SocketClient(this@AdminRoomActivity, URI(App.configBean.websocket_server_address))
            try {
                // Blocks until the connection opens, then sends a ping and a register action
                // carrying this room's rid as hid and the user's uid. Failures in these steps are
                // only logged.
                client.connectBlocking()
                client.sendPing()
                client.send("{\"action\":\"register\",\"data\":{\"hid\":$rid,\"uid\":${UserManager.user.uid}}}")
            } catch (e: Exception) {
                log2(e.toString())
            }
        } finally {
        }
    }

    fun setSocketPK(type: Int) {
        // Runs SetSocketPkRunnable on the main thread, so callers on any thread can use it. The
        // pkInfo observer passes type 1.
        runOnUiThread(SetSocketPkRunnable(this@AdminRoomActivity, type))
    }

    fun setFlyAnimate(messageBean: SocketSendGiftBean) {
        val dialog = GiftFlyDialog1(
            this,
            R.layout.pop_gift_fly,
            feiLeft,
            feiTop,
            messageBean.location
        )
        // The fly dialog is anchored below the message button.
        if (!dialog.isShowing) {
            dialog.showAsDropDown(findViewById<TextView>(R.id.imgMessage))
        }
        // A flight starts toward every seat whose occupant is the receiver. A receiver who is not
        // seated gets the dialog with no flight.
        for (index in 0 until mcList.size) {
            if (messageBean.recived_user_info.uid == mcList[index].mc_user_info.uid) {
                dialog.startImageFly(mcViews[index], messageBean.base_image)
            }
        }
    }

    val rid: String
        get() = viewModel.roomInfo.value?.rid.toString()

    fun getUserID(): String {
        return UserManager.user.uid.toString()
    }


    fun isManager(): Boolean {
        // Any user type other than "5" counts as a manager in the checks below.
        return !getUserType().equals("5")
    }

    fun isFangzhu(): Boolean {
        // Type "1" is the room owner, who is also a manager.
        return getUserType().equals("1")
    }

    fun getUserType(): String? {
        return viewModel.roomInfo.value?.enter_user_type

    }


    fun upMcCommon() {
        // micUp and micDown only change RTC publishing through RoomManager. The server-side seat
        // changes are made by the viewModel calls that come before them.
        RoomManager.getInstance().micUp(rid)
    }


    fun downMcCommon() {
        RoomManager.getInstance().micDown(rid)
    }

    fun mainMcClick() {
        // Handles the seat at index 0. On a free seat (status 2), the owner does nothing, other
        // managers request host_up_micro and everyone else gets a toast. A taken seat (status 3)
        // opens the occupant's profile.
        val mcInfo = mcList[0]
        when (mcInfo.mc_status) {
            2 -> {//等待
                if (isFangzhu()) {
                } else {
                    if (isManager()) {
                        //管理员上麦
                        viewModel.host_up_micro(rid)
                    } else {
                        showToast("上麦失败：无权限")
                    }
                }
            }
            3 -> {//占用
                setOtherDataDialog(mcInfo.mc_user_info.uid)
            }
        }

    }

    /**
     * position counts guest seats only, so the seat entry is mcList[position + 1]. Status 1 is a
     * closed seat, 2 is free and 3 is taken. The raw position is still what goes to
     * openMicrophone and user_up_micro.
     */
    fun mcOnClick(position: Int) {
        // Returns until seats have loaded, so mcList is not indexed before it is filled.
        if (viewModel.mcListBean.value == null) return
        val mcInfo = mcList[position + 1]
        when (mcInfo.mc_status) {
            1 -> {
                if (isManager()) {
                    // Confirming sends openMicrophone with the guest position, not the mcList
                    // index.
                    val dialog = MaterialDialog.Builder(this).title("开放当前麦位").onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                        viewModel.openMicrophone(rid, position)
                    })
                        .negativeText("取消")
                        .content("").positiveText("确认")
                    dialog.show()
                }
            }
            2 -> {//等待
                // Managers get the seat sheet from setEditMaiwei. Others take the seat directly,
                // subject to ClickUtil.canClick().
                if (isManager()) {
                    //管理员上麦
                    setEditMaiwei(position)
                } else {
                    //我去上麦
                    if (ClickUtil.canClick()) {
                        viewModel.user_up_micro((position).toString())
                    }
                }
            }
            3 -> {//占用
                // Non-managers and users tapping their own seat see the profile. Managers tapping
                // another occupant get the seat-user dialog, type 1.
                if (!isManager() || mcInfo.mc_user_info.uid == getUserID()) {
                    //设置玩家资料
                    setOtherDataDialog(mcInfo.mc_user_info.uid)
                } else {
                    // Offset again by one, since setSeatUserDialog indexes mcList directly.
                    setSeatUserDialog(position + 1)
                }
            }
        }
    }

    fun bottomClick(v: View) {
        when (v.id) {
            R.id.imgShangmai -> {

                // Selected means the user is on mic, so the tap leaves the seat. A manager sitting
                // in seat 0 leaves through host_down_micro, and everyone else uses
                // user_down_micro.
                if (findViewById<ImageView>(R.id.imgShangmai).isSelected) {
                    if (ClickUtil.canClick()) {
                        if (isManager() && mcList[0].mc_user_info.uid == getUserID()) {
                            viewModel.host_down_micro(rid)
                        } else {
                            viewModel.user_down_micro()
                        }
                    }
                } else {
                    //上麦
                    for (index in viewModel.mcListBean_old.value?.mc_list?.indices!!) {
                        // Takes the first entry with status 2 in the older seat snapshot
                        // mcListBean_old. For example, statuses [3,3,2,2] send user_up_micro("2")
                        // and stop. If no seat is free, nothing happens.
                        if (viewModel.mcListBean_old.value?.mc_list!![index].mc_status == 2) {
                            if (ClickUtil.canClick()) {
                                viewModel.user_up_micro((index).toString())
                            }
                            return
                        }

                    }
                }

            }
            R.id.imgYouXi -> {
                // Option 0 requests box type list 0 and option 1 requests list 1. The box
                // observers open the matching popup.
                ActionSheet.createBuilder(this, supportFragmentManager)
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("开宝箱", "星球探险")
                    .setCancelableOnTouchOutside(true)
                    .setListener(object : ActionSheet.ActionSheetListener {
                        override fun onOtherButtonClick(
                            actionSheet: ActionSheet,
                            index: Int
                        ) {
                            when (index) {
                                0 -> {
                                    viewModel.get_box_type_list(0)
                                }
                                1 -> {
                                    viewModel.get_box_type_list(1)
                                }
                            }
                        }

                        override fun onDismiss(
                            actionSheet: ActionSheet,
                            isCancel: Boolean
                        ) {

                        }
                    }).show()
            }

            R.id.imgBimai -> {
                //点击闭麦 其它人操作
                if (isBimai) {
                    // isBimai blocks the toggle completely, so the user cannot unmute.
                    showToast("你已被管理员闭麦！")
                } else {
                    // Selected means the microphone is disabled. Each toggle also stops the music
                    // mixer and clears localMusicInfo, so unmuting does not resume a song.
                    findViewById<CircularImage>(R.id.imgBimai).isSelected =
                        !findViewById<CircularImage>(R.id.imgBimai).isSelected
                    try {
                        val instance = RCRTCEngine.getInstance()
                        val stream = instance.defaultAudioStream
                        stream.setMicrophoneDisable(
                            findViewById<CircularImage>(R.id.imgBimai).isSelected
                        )
                        RCRTCAudioMixer.getInstance().stop()
                        localMusicInfo.isStart = false
                        localMusicInfo.songUrl = ""
                    } catch (e: Exception) {

                    }
                }

            }

            R.id.imgAdd -> {
                showManagerAdd()
            }
        }
    }

    open fun setBiMai() {
        // Forces the mic button on and disables the microphone on the main thread. It does not
        // change isBimai or stop the music mixer.
        runOnUiThread {
            findViewById<CircularImage>(R.id.imgBimai).isSelected = true
            try {
                val instance = RCRTCEngine.getInstance()
                val stream = instance.defaultAudioStream
                stream.setMicrophoneDisable(
                    findViewById<CircularImage>(R.id.imgBimai).isSelected
                )
            } catch (e: Exception) {

            }
        }
    }

    private fun beManagerMessage(type: String) {
        // Nothing is sent when otherUserData2 is null. Otherwise the line names the target as
        // userInfoA and this user as userInfoB, and goes to the room and to the local list.
        viewModel.otherUserData2.value?.apply {
            val bean = RoomMessageBean()
            bean.messageType = type
            bean.nickName = UserManager.user.nick_name
            bean.user_id = UserManager.user.uid.toString()
            bean.userInfoA = MessageUserInfo(this.nick_name, this.uid.toString())
            bean.userInfoB = MessageUserInfo(
                UserManager.user.nick_name,
                UserManager.user.uid.toString()
            )
            RoomManager.getInstance()
                .sendChatRoomMessage(rid, Gson().toJson(bean))

            refreshMsgList(
                bean
            )
        }
    }

    fun showManagerAdd() {
        ActionSheet.createBuilder(this, supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles("房间设置", "清空消息", "设置管理员", "创建PK")
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onOtherButtonClick(
                    actionSheet: ActionSheet,
                    index: Int
                ) {
                    // The index follows the title order: room settings, clear messages, set
                    // admins, create PK.
                    when (index) {
                        0 -> {
                            ARouter.getInstance().build("/live/RoomSet").withSerializable(
                                "enterRoom",
                                viewModel.roomInfo.value
                            ).navigation()
                        }

                        1 -> {
                            // Clears the local list, then broadcasts message type 60006 with this
                            // user's uid.
                            roomMessageAdapter.data.clear()
                            roomMessageAdapter.notifyDataSetChanged()
                            val bean = RoomMessageBean()
                            bean.messageType = "60006"
                            bean.user_id = UserManager.user.uid.toString()
                            RoomManager.getInstance()
                                .sendChatRoomMessage(rid, Gson().toJson(bean))
                        }
                        2 -> {
                            val intent = Intent()
                            intent.setClass(this@AdminRoomActivity, SetAdminActivity::class.java)
                            intent.putExtra("rid", rid)
                            startActivity(intent)
                        }
                        3 -> {
                            val intent = Intent()
                            intent.setClass(this@AdminRoomActivity, CreatPkActivity::class.java)
                            intent.putExtra("rid", rid)
                            // Passes the current seat list to the PK setup screen; ArrayList is
                            // serializable.
                            intent.putExtra("list", mcList as Serializable)
                            startActivity(intent)
                        }
                        4 -> {
                            actionSheet.dismiss()
                        }
                    }

                }

                override fun onDismiss(
                    actionSheet: ActionSheet,
                    isCancel: Boolean
                ) {
                }

            }).show()
    }


    /**
     * The instance is kept so that onDestroy removes the same listener that initIMListener added.
     */
    private var imListener: IMListener? = null

    fun initIMListener() {
        imListener = IMListener(this@AdminRoomActivity)
        RongIM.addOnReceiveMessageListener(imListener)


    }


    fun bottomImgShow(isMic: Boolean) {
        // Sets the selection of both the mic toggle and the go-on-mic button to the mic state, and
        // shows or hides the music, mic and emoji buttons together.
        findViewById<CircularImage>(R.id.imgBimai).isSelected = isMic
        findViewById<ImageView>(R.id.imgShangmai).isSelected = isMic
        if (isMic) {
            findViewById<ImageView>(R.id.imgMusic).visibility = View.VISIBLE
            findViewById<CircularImage>(R.id.imgBimai).visibility = View.VISIBLE
            findViewById<CircularImage>(R.id.imgBiaoqing).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imgMusic).visibility = View.GONE
            findViewById<CircularImage>(R.id.imgBimai).visibility = View.GONE
            findViewById<CircularImage>(R.id.imgBiaoqing).visibility = View.GONE
        }
    }

    fun setEditMaiwei(pos: Int) {

        val titles: Array<String>
        // The owner gets two options and other managers three. The handler switches on the chosen
        // title rather than its index, so both lists share one branch table.
        if (isFangzhu()) {
            titles = arrayOf("抱人上麦", "锁麦")

        } else {
            titles = arrayOf("上麦", "抱人上麦", "锁麦")
        }

        ActionSheet.createBuilder(this, supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles(*titles)
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onOtherButtonClick(
                    actionSheet: ActionSheet,
                    index: Int
                ) {
                    when (titles[index]) {
                        "上麦" -> {
                            // pos is the guest position from mcOnClick and is passed unchanged to
                            // user_up_micro, shutMicrophone and clicktextBaoren.
                            viewModel.user_up_micro(pos.toString())
                        }
                        "抱人上麦" -> {
                            clicktextBaoren(pos, true)
                        }
                        "锁麦" -> {
                            viewModel.shutMicrophone(rid, pos)
                        }
                    }
                }

                override fun onDismiss(
                    actionSheet: ActionSheet,
                    isCancel: Boolean
                ) {

                }
            }).show()
    }


    private fun loadEmoji(emojiList: List<EmojiBean>) {
        // An empty list leaves the emoji panel hidden.
        if (emojiList.isNullOrEmpty()) return
        findViewById<LinearLayout>(R.id.rlEmoji).visibility = View.VISIBLE
        val emojiFragmentList = mutableListOf<Fragment>()
        val size = emojiList.size
        val pageSize = 10//每页多少个表情
        // The page count works out to size divided by 10, rounded up. For example, 23 emojis give
        // count 3 and pageCount 2+1=3, and the pages hold [0,10), [10,20) and [20,23).
        var count = size % pageSize//余多少个表情
        var pageCount = size / pageSize//分多少页
        if (pageCount == 0) {
            pageCount = if (count == 0) {
                size / pageSize
            } else {
                size / pageSize + 1
            }
        } else {
            pageCount = if (count == 0) {
                size / pageSize
            } else {
                size / pageSize + 1
            }
        }
        for (index in 0 until pageCount) {
            var start = index * 10
            var end = start + 10
            // The last page is clipped to the list size, so a short final page never reads past
            // the end.
            if (end > size) {
                end = size
            }
            val dataList = mutableListOf<EmojiBean>()
            for (index in start until end) {
                dataList.add(emojiList[index])
            }
            emojiFragmentList.add(EmojiFragment.getInstance(dataList))
        }
        // Each load builds a new adapter and rebinds the indicator to the pager, so the dots match
        // the new page count.
        var adapter = PagerAdapter(supportFragmentManager, emojiFragmentList)
        findViewById<ViewPager>(R.id.view_pager_emoji).adapter = adapter
        findViewById<CircleIndicator>(R.id.indicator).setViewPager(findViewById<ViewPager>(R.id.view_pager_emoji))
    }


    private fun showGifEmoji(bean: EmojiDetailBean) {
        //本地播放动态表情
        for (index in 0 until mcList.size) {
            // The emoji plays locally on every seat held by this user. It is then broadcast as
            // message type 60005 carrying the emoji detail.
            if (getUserID() == mcList[index].mc_user_info.uid) {
                mcViews[index].showEmoji(bean.image, bean.second)
            }
        }
        val roomMessageBean = RoomMessageBean()
        roomMessageBean.messageType = "60005"
        roomMessageBean.user_id = UserManager.user.uid.toString()
        roomMessageBean.nickName = UserManager.user.nick_name.toString()
        roomMessageBean.emojiDetailBean = bean
        //向房间发自己 表情消息
        RoomManager.getInstance().sendChatRoomMessage(
            rid,
            Gson().toJson(roomMessageBean)
        )


        // Only result 2 starts GifEmojiThread. Exceptions from starting the thread are ignored.
        if (bean.result == 2) {
            try {
                GifEmojiThread(this@AdminRoomActivity, roomMessageBean).start()
            } catch (e: java.lang.Exception) {
            }
        }
    }


    /**
     * 处理 EventBus 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: FirstEvent) {
        when (event.tag) {
            "106" -> {
                // Reloads room info; the roomInfoData observer then refreshes the screen.
                viewModel.getRoomInfo(rid, "")
            }
            "113" -> {
                // Hides the emoji panel and requests the emoji chosen in event.msg. The detail
                // comes back through emojiDetailData to showGifEmoji.
                findViewById<LinearLayout>(R.id.rlEmoji).visibility = View.GONE
                viewModel.get_room_emoji_info(event.msg)
            }
            "108" -> {
                RoomManager.getInstance().sendPrivateMessage(event.msg, "700006")
            }
            "109" -> {
                RoomManager.getInstance().sendPrivateMessage(event.msg, "700007")
            }
            "10081" -> {//开启媒体通信
                // A negative status means no wired or Bluetooth headset is connected. Output then
                // goes to the speaker in normal mode with Bluetooth SCO off. Otherwise
                // communication mode is used with the speaker off and SCO started.
                if (getHeadSetStatus(this) < 0) {
                    try {
                        var audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        if (audioManager != null) {
                            if (audioManager.mode != AudioManager.MODE_NORMAL)
                                audioManager.mode = AudioManager.MODE_NORMAL
                            audioManager.setSpeakerphoneOn(true)
                            audioManager.stopBluetoothSco()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    RTCClient.getInstance().setSpeakerEnable(true)
                } else {
                    try {
                        var audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        if (audioManager != null) {
                            if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION)
                                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                            audioManager.setSpeakerphoneOn(false)
                            audioManager.startBluetoothSco()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    RTCClient.getInstance().setSpeakerEnable(false)
                }

                // Sets the speaker flag again from a fresh headset check. The receiver registered
                // after this keeps the routing updated when a headset is plugged in or connected.
                RTCClient.getInstance()
                    .setSpeakerEnable(getHeadSetStatus(this@AdminRoomActivity) < 0)

                registerHeadsetPlugReceiver()
            }
            "10082" -> {//开启播放歌曲
                // Stores the track from the event, marks it playing and starts mixing its URL into
                // the outgoing audio in MIX mode.
                localMusicInfo = event.localMusicInfo
                localMusicInfo.isStart = true
                RCRTCAudioMixer.getInstance().startMix(
                    event.localMusicInfo.songUrl,
                    RCRTCAudioMixer.Mode.MIX, true, -1
                )
            }
            else -> {

            }
        }
    }

    private fun setSeatUserDialog(position: Int) {
        // position is already an mcList index here; mcOnClick adds the offset for guest seats
        // before calling this.
        showUserDialog(mcList[position].mc_user_info.uid, 1)
    }

    /**
     * 点击头像 显示个人信息
     */
    open fun setOtherDataDialog(userID: String) {

        // Your own profile opens with type 6 and anyone else's with type 0. showUserDialog2 uses
        // the type to choose which buttons to show.
        if (userID == getUserID()) {
            showUserDialog(userID, 6)
        } else {
            showUserDialog(userID, 0)
        }
    }

    /**
     * 点击个人信息
     */
    private fun showUserDialog(userID: String, type: Int) {
        // Stores the dialog type. showUserDialog2 reads it back once the profile arrives through
        // otherUserData.
        viewModel.get_other_user(rid, userID)
        viewModel.otherUserType.value = type
    }

    /**
     * 点击个人信息 展示dialog
     */
    private fun showUserDialog2(it: OtherUserBean) {
        val userType = viewModel.otherUserType.value
        var tvXiamai: TextView
        val dialogBuilder =
            RoomDialog(this, R.layout.dialog_room_admin2)
        val mMenuView = dialogBuilder.getmMenuView()
        // The clear button is shown only to managers. Its visibility is not changed for types 6
        // and 7.
        if (userType != 7 && userType != 6) {
            mMenuView.findViewById<View>(R.id.tv_clear_meilizhi).visibility =
                if (isManager()) View.VISIBLE else View.GONE
        }

        // Managers see mute and kick for anyone except the room owner, whatever the dialog type.
        if (isManager() && it.uid.toString() != viewModel.roomInfo.value?.room_owner_uid) {
            mMenuView.findViewById<View>(R.id.textDialogJinyan).visibility = View.VISIBLE
            mMenuView.findViewById<View>(R.id.textDialogTichu).visibility = View.VISIBLE
        }
        // The gift-transfer icon depends on the viewer's own is_can_recharge, not on the profile
        // being shown.
        viewModel.userInfoData.value?.apply {
            mMenuView.findViewById<View>(R.id.imgJubao).visibility =
                if (this.is_can_recharge == "1") View.VISIBLE else View.GONE
        }
        tvXiamai = mMenuView.findViewById(R.id.textDialogXiamai)
        when (userType) {
            0 -> {
                mMenuView.findViewById<View>(R.id.textDialogSongli).visibility = View.VISIBLE
                mMenuView.findViewById<View>(R.id.tv_liaotian).visibility = View.VISIBLE
            }
            5 -> {
                mMenuView.findViewById<View>(R.id.textDialogSongli).visibility = View.VISIBLE
            }
            // Type 1 comes from a manager tapping an occupied seat. For a non-owner it adds
            // leave-seat, mic mute, chat mute and kick.
            1 -> {
                if (it.uid.toString() != viewModel.roomInfo.value?.room_owner_uid) {
                    mMenuView.findViewById<View>(R.id.textDialogXiamai).visibility = View.VISIBLE
                    mMenuView.findViewById<View>(R.id.textDialogBimai).visibility = View.VISIBLE
                    mMenuView.findViewById<View>(R.id.textDialogJinyan).visibility = View.VISIBLE
                    mMenuView.findViewById<View>(R.id.textDialogTichu).visibility = View.VISIBLE
                }
                mMenuView.findViewById<View>(R.id.textDialogSongli).visibility = View.VISIBLE
                mMenuView.findViewById<View>(R.id.tv_liaotian).visibility = View.VISIBLE
            }
            2 -> {
                mMenuView.findViewById<View>(R.id.textDialogSongli).visibility = View.VISIBLE
                mMenuView.findViewById<View>(R.id.tv_liaotian).visibility = View.VISIBLE
            }
            6 -> {
                mMenuView.findViewById<View>(R.id.textDialogSongli).visibility = View.VISIBLE
            }
            // Type 3 relabels the seat button "上麦". The click handler reads the label to choose
            // editShangmai rather than editXiamai.
            3 -> {
                //显示上麦
                mMenuView.findViewById<View>(R.id.textDialogXiamai).visibility = View.VISIBLE
                tvXiamai.text = "上麦"
                mMenuView.findViewById<View>(R.id.textDialogJinyan).visibility = View.VISIBLE
                mMenuView.findViewById<View>(R.id.textDialogTichu).visibility = View.VISIBLE
                mMenuView.findViewById<View>(R.id.textDialogSongli).visibility = View.VISIBLE
                mMenuView.findViewById<View>(R.id.tv_liaotian).visibility = View.VISIBLE
            }
            7 -> {
                mMenuView.findViewById<View>(R.id.tv_liaotian).visibility = View.VISIBLE
            }
        }


        dialogBuilder.showAtLocation(
            findViewById<CustomMaiWeiView>(R.id.mw0),
            Gravity.CENTER,
            0,
            0
        )

        var imgHead = mMenuView.findViewById<ImageView>(R.id.img1)
        var tvName = mMenuView.findViewById<TextView>(R.id.textName)
        var tvID = mMenuView.findViewById<TextView>(R.id.textId)
        var tvBimai = mMenuView.findViewById<TextView>(R.id.textDialogBimai)
        loadImage(
            imgHead,
            it.head_pic,
            R.mipmap.ic_launcher_app,
        )
        tvName.text = it.nick_name
        tvID.text = "星球ID：${it.uid}"
        // A special_uid other than "0" replaces the plain uid in the ID line.
        if (it.special_uid != "0")
            tvID.text = "星球ID:${it.special_uid}"
        var textDialogJinyan = mMenuView.findViewById<TextView>(R.id.textDialogJinyan)

        // user_world_status 1 shows the mute action. Any other value shows the unmute action, and
        // editJinyan receives the same status to choose the matching request.
        textDialogJinyan.text = if (it.user_world_status == 1) "禁言" else "解禁"


        var icon = resources.getDrawable(
            if (it.user_world_status == 1) R.mipmap.live_main_dialog_jinyan else R.mipmap.live_main_dialog_jinyan2
        )
        // setCompoundDrawables draws nothing without bounds, so each icon is given bounds of its
        // intrinsic minimum size.
        icon.setBounds(
            0, 0, icon.minimumWidth,
            icon.minimumHeight
        );
        textDialogJinyan.setCompoundDrawables(null, icon, null, null)


        // user_micro_status 1 offers mic mute (jinMai). Any other value offers unmute (jinMaiJC).
        // The click handler compares the label text.
        tvBimai.text = if (it.user_micro_status == 1) "闭麦" else "开麦"
        icon = resources.getDrawable(
            if (it.user_micro_status == 1) R.mipmap.live_main_dialog_bimai else R.mipmap.live_main_dialog_kaimai
        )
        icon.setBounds(
            0, 0, icon.minimumWidth,
            icon.minimumHeight
        );
        tvBimai.setCompoundDrawables(null, icon, null, null)

        mMenuView.findViewById<View>(R.id.imgJinrui).visibility =
            if (TextUtils.isEmpty(it.contribution_level_image)) View.GONE else View.VISIBLE
        mMenuView.findViewById<View>(R.id.imgXingrui).visibility =
            if (TextUtils.isEmpty(it.charm_level_image)) View.GONE else View.VISIBLE
        loadImage(
            mMenuView.findViewById<ImageView>(R.id.imgJinrui),
            it.contribution_level_image,
            R.mipmap.no_tu
        )
        loadImage(
            mMenuView.findViewById<ImageView>(R.id.imgXingrui),
            it.charm_level_image,
            R.mipmap.no_tu
        )

        mMenuView.findViewById<View>(R.id.tv_clear_meilizhi).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialogBuilder.dismiss()
                viewModel.cleargiftpricecount(rid, it.uid.toString())
            }

        })

        //显示上下麦
        mMenuView.findViewById<View>(R.id.textDialogXiamai).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The action is chosen from the current label: "下麦" removes the user through
                // editXiamai, "上麦" seats them through editShangmai, and any other label only
                // closes the dialog.
                if (tvXiamai.text.toString() == "下麦") {
                    editXiamai(it.uid.toString())
                } else if (tvXiamai.text.toString() == "上麦") {
                    editShangmai(it.uid.toString())
                }
                dialogBuilder.dismiss()
            }

        })
        //显示闭麦
        tvBimai.setOnClickListener { _ ->
            if (TextUtils.equals(tvBimai.text, "闭麦")) {
                viewModel.jinMai(rid, it.uid.toString())
            } else {
                viewModel.jinMaiJC(rid, it.uid.toString())
            }
            dialogBuilder.dismiss()
        }
        mMenuView.findViewById<View>(R.id.textDialogJinyan).setOnClickListener { _ ->
            editJinyan(it.uid.toString(), it.user_world_status)
            dialogBuilder.dismiss()
        }
        mMenuView.findViewById<View>(R.id.textDialogTichu)
            .setOnClickListener(TichuClickListener(this@AdminRoomActivity, it, dialogBuilder))
        mMenuView.findViewById<View>(R.id.tv_liaotian).setOnClickListener { _ ->
            try {
                RongIM.getInstance().startConversation(
                    this@AdminRoomActivity,
                    Conversation.ConversationType.PRIVATE,
                    it.ry_uid,
                    it.nick_name
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        //代送礼物
        mMenuView.findViewById<View>(R.id.textDialogSongli).setOnClickListener { _ ->
            dialogBuilder.dismiss()
            // Setting the target uid before the request makes the giftListAdminData observer open
            // the gift window aimed at this user.
            viewModel.sendGiftUser.value = it.uid.toString()
            viewModel.get_gift_list(0, "1")
        }

        mMenuView.findViewById<View>(R.id.imgJubao).setOnClickListener { _ ->
            ZengSongPopWindow(
                this@AdminRoomActivity,
                viewModel,
                it
            ).show()
            dialogBuilder.dismiss()
        }

        //点击主页
        mMenuView.findViewById<View>(R.id.imgHome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogBuilder.dismiss()


                // Opens the user's home page tagged as coming from the room, using a slide-in
                // transition.
                ARouter.getInstance().build("/my/homepage").withString("from_id", it.uid.toString())
                    .withString("tags","room")
                    .navigation()
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }

        })
    }

    private fun editShangmai(userID: String) {
        // Seats the user in the first free entry of mcListBean_old, using that entry's index. For
        // example, statuses [3,2,2] send index "1". With no free seat, nothing is sent.
        for (index in viewModel.mcListBean_old.value?.mc_list?.indices!!) {
            if (viewModel.mcListBean_old.value?.mc_list!![index].mc_status == 2) {
                if (ClickUtil.canClick()) {
                    viewModel.room_owner_up_micro(rid, userID, index.toString())
                }
                return
            }

        }
    }

    fun editShangmai2(userID: String, pos: String) {
        // The scan only checks that some seat is free. The request then uses the caller's pos, not
        // the index that was found.
        for (index in viewModel.mcListBean_old.value?.mc_list?.indices!!) {
            if (viewModel.mcListBean_old.value?.mc_list!![index].mc_status == 2) {
                if (ClickUtil.canClick()) {
                    viewModel.room_owner_up_micro(rid, userID, pos)
                }
                return
            }

        }
    }

    private fun editXiamai(userID: String) {
        viewModel.room_owner_down_micro(rid, userID)
    }

    fun editTichu(userID: String) {
        viewModel.outRoom(rid, userID)
    }

    private fun editJinyan(userID: String, type: Int) {
        // 1 means the user can currently speak, so the tap mutes them; any other status lifts the
        // mute.
        if (type == 1)
            viewModel.jinYan(rid, userID)
        else {
            viewModel.jinYanJC(rid, userID)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the EventBus subscription and the IM listener added in onCreate and
        // initIMListener.
        EventBus.getDefault().unregister(this)
        RongIM.removeOnReceiveMessageListener(imListener)
        // unregisterReceiver throws if the receiver was never registered, so the call is wrapped
        // in a try.
        try {
            // Registered only once a media start event came.
            unregisterReceiver(headsetPlugReceiver)
        } catch (e: Exception) {
        }
    }


    override fun finish() {
        // Teardown lives here rather than in onDestroy, so it runs on every finish call. The
        // minimize paths skip it and leave the room connected.
        super.finish()
        try {
            timerTask.cancel()
            timer_pk.cancel()
        } catch (e: Exception) {
        }
        App.isStart = false
        // Leaves the RTC room for the current rid, closes the websocket, posts event 107 and stops
        // the keep-alive service.
        RoomManager.getInstance().micQuitRoom(rid)
        try {
            client.close()//断开连接
        } catch (e: Exception) {

        }
        EventBus.getDefault().post(
            FirstEvent(
                "",
                "107"
            )
        )
        stopkeepLiveService()
    }

    //启动服务
    private fun startKeepLiveService() {

        // Stops any running instance first, so there is at most one service. On Android O and
        // later a foreground start is required when the app may be in the background.
        stopkeepLiveService()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, RoomPlayService::class.java))

        } else {
            startService(Intent(this, RoomPlayService::class.java))

        }

    }

    private fun stopkeepLiveService() {
        // The running check matches the service by its fully qualified class name, so the string
        // must follow RoomPlayService if the class moves.
        val isServiceRunning = isServiceExisted(this, "com.bellenor.lib_base.RoomPlayService")
        if (isServiceRunning) {
            val intent = Intent(this, RoomPlayService::class.java)
            this.stopService(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here and takes the same minimize path as the back arrow, so the
        // activity is not finished.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(
                FirstEvent("指定发送", "105", viewModel.roomInfo.value)
            )
            moveTaskToBack(true)
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            App.isTop = false
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 远端音频音量提示
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    open fun onEventRemoteAudioChange(eventRemoteAudioChange: EventRemoteAudioChange) {
        // speakerMap is keyed by uid. For example, {"123": 5} with mcList[2] held by uid 123 plays
        // the speaking ring on mcViews[2]. Values of 0 or less are ignored.
        val speakerMap = eventRemoteAudioChange.speakerMap
        if (speakerMap.size > 0) {
            try {
                for (index in 0 until mcList.size) {
                    if (speakerMap.containsKey(mcList[index].mc_user_info.uid) && speakerMap[mcList[index].mc_user_info.uid].toString().toInt() > 0) {
                        mcViews[index].playQuanSvga(mcList[index].mc_user_info.micro_play_image)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 远端音频说话状态提示
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    open fun onEventRemoteAudioChange2(eventRemoteAudioChange: EventRemoteAudioChange2) {
        val speakerMap = eventRemoteAudioChange.speakerMap
        try {
            // Parses the same {speaking, position} shape that onEventLocalAudioChange stores.
            // position indexes mcViews and mcList directly, and bad input only prints a stack
            // trace.
            val obj = JSONObject(speakerMap)
            val speaking = obj.getInt("speaking")
            if (speaking == 1) {
                mcViews[obj.getInt("position")].playQuanSvga(
                    mcList[obj.getInt("position")].mc_user_info.micro_play_image
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 本地音频音量提示
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventLocalAudioChange(eventLocalAudioChange: EventLocalAudioChange?) {
        eventLocalAudioChange?.apply {
            val volume: Int
            try {
                // A level that cannot be converted to Int drops the event.
                volume = audioLevel.toInt()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return
            }
            try {
                // For each seat this user holds, a positive level plays the local ring and stores
                // speaking 1 under key speaking_<index>. A silent level stores speaking 0 under
                // the same key.
                if (volume > 0) {// 从0开始递增，正值表示有说话，0则表示没有声音
                    for (index in 0 until mcList.size) {
                        if (getUserID() == mcList[index].mc_user_info.uid) {
                            mcViews[index].playQuanSvga(mcList[index].mc_user_info.micro_play_image)

                            IMClient.getInstance().setChatRoomSpeakEntry(
                                rid, "speaking_$index",
                                "{\"speaking\":1,\"position\":$index}"
                            )
                        }
                    }
                } else {
                    for (index in 0 until mcList.size) {
                        if (getUserID() == mcList[index].mc_user_info.uid) {
                            IMClient.getInstance().setChatRoomSpeakEntry(
                                rid, "speaking_$index",
                                "{\"speaking\":0,\"position\":$index}"
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {

            }
        }

    }

    fun playVIPTX(txStr: String) {
        try {
            val svgaParser = SVGAParser(this)
            // Fetches the SVGA from the URL asynchronously. When decoding completes, the animation
            // plays once from frame 1 on the binding's svgaImage view.
            svgaParser.decodeFromURL(URL(txStr), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mDataBinding.svgaImage.setVideoItem(videoItem)
                    mDataBinding.svgaImage.loops = 1
                    mDataBinding.svgaImage.stepToFrame(1, true)
                    mDataBinding.svgaImage.callback = SvgaCallbackImpl()
                }

                override fun onError() {

                }
            })
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Queue of gift animation URLs that are waiting or playing. The head, index 0, is the one
     * handed to the parser.
     */
    val svgList: MutableList<String> = mutableListOf()
    open fun showServerSVG(giftUrl: String, svgaImageView: SVGAImageView) {
        try {
            // Only non-empty URLs ending in ".svga" are queued. All others are dropped without a
            // message.
            if (TextUtils.isEmpty(giftUrl) || !giftUrl.endsWith(".svga")) {
                return
            }
        } catch (e: java.lang.Exception) {
        }
        val svgaParser = SVGAParser(this)

        val showGif = SharedPreferencesUtils.getParam(this, "SHOWGIF", true) as Boolean

        // A false SHOWGIF setting drops the animation before it is queued.
        if (!showGif) {
            return
        }
        // Only a call that finds the queue empty starts playback. Later URLs are only appended and
        // wait their turn.
        if (svgList.size == 0) {
            svgList.add(giftUrl)
            playServerSVG(svgaParser, svgaImageView)
        } else {
            svgList.add(giftUrl)
        }
    }

    open fun playServerSVG(parser: SVGAParser, svgaImageView: SVGAImageView) {
        try {
            // Decodes the head of the queue and hands the result to ServerSvgCompletion together
            // with the same parser and view.
            parser.decodeFromURL(
                URL(svgList[0]),
                ServerSvgCompletion(this, svgaImageView, parser)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showMessage() {
        findViewById<FrameLayout>(R.id.fl_mmmmmmmmmmm).visibility = View.VISIBLE
        val fragment: Fragment =
            ConversationListFragment()
        val transaction =
            supportFragmentManager.beginTransaction()
        // Each open replaces the fragment in relativeLayout_main with a new
        // ConversationListFragment.
        transaction.replace(R.id.relativeLayout_main, fragment)
        transaction.commit()

        // Each callback returns true, which marks the event as handled. A conversation tap opens
        // that private chat with a bundle, and taps or long presses on portraits do nothing.
        RongIM.setConversationListBehaviorListener(object :
            ConversationListBehaviorListener {
            override fun onConversationClick(
                p0: Context?,
                p1: View?,
                p2: BaseUiConversation?
            ): Boolean {
                try {
                    val bundle = Bundle()
                    bundle.putString("rid", "001")
                    RongIM.getInstance().startConversation(
                        this@AdminRoomActivity,
                        Conversation.ConversationType.PRIVATE,
                        p2?.mCore?.targetId,
                        bundle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onConversationPortraitClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: String?
            ): Boolean {

                return true
            }

            override fun onConversationPortraitLongClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: String?
            ): Boolean {
                return true
            }

            override fun onConversationLongClick(
                p0: Context?,
                p1: View?,
                p2: BaseUiConversation?
            ): Boolean {
                return true
            }

        })

    }

    //注册耳机插拔广播
    fun registerHeadsetPlugReceiver() {
        var intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        // The same receiver is registered for wired headset plugs and Bluetooth headset connection
        // changes, and onReceive tells the two apart by action.
        registerReceiver(headsetPlugReceiver, intentFilter)
        intentFilter =
            IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        registerReceiver(headsetPlugReceiver, intentFilter)
    }

    //广播接收器
    private val headsetPlugReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED == action) {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                // The routing decision reads the adapter's current HEADSET profile state rather
                // than an extra from the broadcast. Disconnected goes to the speaker; any other
                // state uses communication mode with SCO.
                val state = adapter.getProfileConnectionState(BluetoothProfile.HEADSET)

                if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    try {
                        var audioManager =
                            getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        if (audioManager != null) {
                            if (audioManager.mode != AudioManager.MODE_NORMAL)
                                audioManager.mode = AudioManager.MODE_NORMAL
                            audioManager.setSpeakerphoneOn(true)
                            audioManager.stopBluetoothSco()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    RTCClient.getInstance().setSpeakerEnable(true)
                } else {
                    try {
                        var audioManager =
                            getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        if (audioManager != null) {
                            if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION)
                                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                            audioManager.setSpeakerphoneOn(false)
                            audioManager.startBluetoothSco()
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    RTCClient.getInstance().setSpeakerEnable(false)
                }
            } else if (Intent.ACTION_HEADSET_PLUG == action) {
                if (intent.hasExtra("state")) {
                    // A state extra of 0 means the wired headset was unplugged, so audio goes to
                    // the speaker. Any other value means plugged in, and the speaker is turned
                    // off. Broadcasts without the extra are ignored.
                    if (intent.getIntExtra("state", 0) == 0) {
                        try {
                            var audioManager =
                                getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            if (audioManager != null) {
                                if (audioManager.mode != AudioManager.MODE_NORMAL)
                                    audioManager.mode = AudioManager.MODE_NORMAL
                                audioManager.setSpeakerphoneOn(true)
                                audioManager.stopBluetoothSco()
                            }
                        } catch (e: java.lang.Exception) {
                        }
                        RTCClient.getInstance().setSpeakerEnable(true)
                    } else {
                        try {
                            var audioManager =
                                getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            if (audioManager != null) {
                                if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION)
                                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                                audioManager.setSpeakerphoneOn(false)
                                audioManager.startBluetoothSco()
                            }
                        } catch (e: java.lang.Exception) {
                        }
                        RTCClient.getInstance().setSpeakerEnable(false)
                    }
                }
            }
        }
    }

    //获取头戴状态
    open fun getHeadSetStatus(context: Context): Int {
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //判断是否插入有线耳机
        if (mAudioManager.isWiredHeadsetOn) {
            return 1
        }
        //判断是否插入蓝牙耳机
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return -1
        if (mBluetoothAdapter.isEnabled) {
            val health_s =
                mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH) //获取已连接的健康设备的连接状态
            val headset_s =
                mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) //获取已连接的耳机设备的连接状态
            val a2dp_s =
                mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) //获取已连接的A2DP设备的连接状态
            var result = -1
            when {
                headset_s == BluetoothProfile.STATE_CONNECTED -> {
                    result = headset_s
                }
                health_s == BluetoothProfile.STATE_CONNECTED -> {
                    result = health_s
                }
                a2dp_s == BluetoothProfile.STATE_CONNECTED -> {
                    result = a2dp_s
                }
            }
            if (result != -1) {
                return 2
            }
        }
        return -2
    }

    fun showPKBigPop() {

        // Returns until the pkInfo observer has stored PK data.
        if (!::giftSocketBeanPK.isInitialized) {
            return
        }
        val view = layoutInflater.inflate(R.layout.pop_pk_room_main, null)
        val tv_pk_type_value = view.findViewById<TextView>(R.id.tv_pk_type_value)
        tv_pk_zy1 = view.findViewById<TextView>(R.id.tv_pk_zy1)
        tv_pk_zy2 = view.findViewById<TextView>(R.id.tv_pk_zy2)
        pk_iv_img_left = view.findViewById<ImageView>(R.id.iv_img_left)
        pk_iv_img_right = view.findViewById<ImageView>(R.id.iv_img_right)
        val pk_tv_pk_name_left = view.findViewById<TextView>(R.id.tv_pk_name1)
        pk_tv_pk_time = view.findViewById<TextView>(R.id.tv_pk_time)
        val pk_tv_pk_name_right = view.findViewById<TextView>(R.id.tv_pk_name2)
        pk_tv_pk_val_left = view.findViewById<TextView>(R.id.tv_pk_val_left)
        pk_tv_pk_val_right = view.findViewById<TextView>(R.id.tv_pk_val_right)
        pk_v_pk_line_left = view.findViewById<View>(R.id.v_pk_line_left)
        pk_v_pk_line_right = view.findViewById<View>(R.id.v_pk_line_right)
        iv_jieshu = view.findViewById<ImageView>(R.id.iv_jieshu)
        iv_jieguo = view.findViewById<ImageView>(R.id.iv_jieguo)
        // Only the first member of each group is shown, so both group lists must be non-empty.
        loadImage(
            pk_iv_img_left,
            this.giftSocketBeanPK.data.group_a_user_info.get(0).head_pic,
            R.mipmap.no_tu
        )
        loadImage(
            pk_iv_img_right,
            this.giftSocketBeanPK.data.group_b_user_info.get(0).head_pic,
            R.mipmap.no_tu
        )


        pk_tv_pk_name_left.setText(this.giftSocketBeanPK.data.group_a_user_info.get(0).nick_name)
        pk_tv_pk_name_right.setText(this.giftSocketBeanPK.data.group_b_user_info.get(0).nick_name)
        pk_tv_pk_val_left.setText(this.giftSocketBeanPK.data.group_a_value.toString() + "")
        pk_tv_pk_val_right.setText(this.giftSocketBeanPK.data.group_b_value.toString() + "")
        tv_pk_type_value.setText(
            if (this.giftSocketBeanPK.data.pk_type == 1) "本轮按礼物价值进行投票" else "本轮按人次进行投票"
        )
        // The bar widths follow the two scores. For example, 300 against 100 gives weights 300 and
        // 100, so the left bar takes three quarters. When both scores are 0, both weights become 1
        // and the bar splits evenly.
        val params1 = pk_v_pk_line_left.layoutParams as LinearLayout.LayoutParams
        params1.weight = this.giftSocketBeanPK.data.group_a_value.toFloat()
        if (this.giftSocketBeanPK.data.group_a_value == this.giftSocketBeanPK.data.group_b_value) {
            if (this.giftSocketBeanPK.data.group_a_value.toFloat() == 0.0f) {
                params1.weight = 1.0f
            }
        }
        pk_v_pk_line_left.layoutParams = params1
        val params2 = pk_v_pk_line_right.layoutParams as LinearLayout.LayoutParams
        params2.weight = this.giftSocketBeanPK.data.group_b_value.toFloat()
        if (this.giftSocketBeanPK.data.group_a_value == this.giftSocketBeanPK.data.group_b_value) {
            if (this.giftSocketBeanPK.data.group_a_value.toFloat() == 0.0f) {
                params2.weight = 1.0f
            }
        }
        pk_v_pk_line_right.layoutParams = params2
        // The popup measures 300 by 290 dp and is focusable, so touches outside it dismiss it.
        val pop = PopupWindow(
            view,
            ConvertUtils.dp2px(300f),
            ConvertUtils.dp2px(290f),
            true
        )
        bigPKPop = pop

        pop.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.isOutsideTouchable = true
        pop.isTouchable = true
        // Restores full window opacity on dismiss, undoing the 0.3 dimming applied just before the
        // popup is shown.
        pop.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }

        iv_jieshu.setOnClickListener(ClosePkListener)
        // Each faction label opens the full member list for its group, with 1 for group A and 2
        // for group B.
        tv_pk_zy1.setOnClickListener {
            ZhenYingPopWindow(
                this@AdminRoomActivity,
                giftSocketBeanPK.data.group_a_user_info,
                1
            ).show()
        }
        tv_pk_zy2.setOnClickListener {
            ZhenYingPopWindow(
                this@AdminRoomActivity,
                giftSocketBeanPK.data.group_b_user_info,
                2
            ).show()

        }

        // 弹窗显示时调暗页面背景
        val params = window.attributes
        params.alpha = 0.3f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = params

        // Centered on the screen, using imgAdd only as the anchor window token.
        pop.showAtLocation(findViewById<CircularImage>(R.id.imgAdd), Gravity.CENTER, 0, 0)

    }
}
