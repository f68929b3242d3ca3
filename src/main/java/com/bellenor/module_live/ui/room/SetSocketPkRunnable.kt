/*
 * Applies the PK state held in owner.giftSocketBeanPK to the admin room screen and touches views
 * directly, so it needs the UI thread. It first makes end_seconds absolute and, while the top PK
 * bar is hidden, opens the large PK popup and starts the owner's countdown timer. With is_close 2
 * it stops and replaces that timer, hides the bar and posts a result chat message picked by
 * winner_group. With is_close 1 it shows the bar and, on the type 2 path, posts a start message.
 * Last, the top bar gets score weights, texts and first-user avatars, and the popup, if showing,
 * gets its score texts and lines.
 */
package com.bellenor.module_live.ui.room

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R
import com.bellenor.module_live.model.RoomMessageBean

import java.util.Timer

/**
 * type is read only in the is_close 1 branch, where 2 allows the start message.
 */
class SetSocketPkRunnable(private val owner: AdminRoomActivity, private val type: Int) : Runnable {
    val activity: AdminRoomActivity get() = owner

    override fun run() {
        val nowSeconds: Int = (System.currentTimeMillis() / 1000).toInt()
        // end_seconds is treated as seconds remaining and stored back as an absolute epoch second
        // for the countdown to subtract the clock from. For example, 300 received at 1,000,000
        // becomes 1,000,300, and a tick at 1,000,010 shows 290. Each run adds the time again, so
        // the field must hold a fresh offset before every run.
        owner.giftSocketBeanPK.data.end_seconds = owner.giftSocketBeanPK.data.end_seconds + nowSeconds
        if (owner.findViewById<FrameLayout>(R.id.fl_pk_top).visibility == View.GONE) {
            owner.showPKBigPop()
            try {
                // Timer.schedule throws IllegalStateException if the task is already scheduled or
                // the timer is cancelled. The catch drops that, so the first schedule keeps
                // running.
                owner.timer_pk.schedule(owner.timerTask, 1000, 1000.toLong())
            } catch (e: Exception) {
            }
        }
        if (owner.findViewById<FrameLayout?>(R.id.fl_pk_top) != null) {
            // is_close 2 ends the PK: the countdown stops, the bar hides, the popup is made
            // visible and the result is posted.
            if (owner.giftSocketBeanPK.data.is_close == 2) {
                try {
                    owner.timerTask.cancel()
                    owner.timer_pk.cancel()
                    // A cancelled Timer cannot schedule again and a TimerTask cannot be scheduled
                    // twice, so fresh instances are stored for the next schedule call above.
                    owner.timer_pk = Timer()
                    owner.timerTask = AdminRoomPkTimerTask(this)
                } catch (e2: Exception) {
                }
                owner.findViewById<FrameLayout>(R.id.fl_pk_top).setVisibility(View.GONE)
                // The popup is reopened only if it is missing or closed, so one already showing
                // stays in place.
                if (owner.bigPKPop == null || !owner.bigPKPop!!.isShowing()) {
                    owner.showPKBigPop()
                }
                // The three winner branches share this message. A winner_group other than 1, 2 or
                // 3 leaves it unsent.
                val resultMessage = RoomMessageBean()
                resultMessage.messageType = "111"
                resultMessage.nickName = UserManager.getUser().nick_name
                resultMessage.user_id = UserManager.getUser().uid.toString()
                owner.pk_tv_pk_time.setText("已结束")
                // isMember is true when the current user is in either group. Then iv_jieguo shows
                // their own result; otherwise both avatar slots get the spectator images.
                var isMember: Boolean
                // Group a won: the message names group a only, and iv_jieguo gets pk_jg_11 for a
                // group a member or pk_jg_22 for a group b member.
                if (owner.giftSocketBeanPK.data.winner_group == 1) {
                    var s = ""
                    isMember = false
                    for (pkUser1 in owner.giftSocketBeanPK.data.group_a_user_info) {
                        if (pkUser1.uid == UserManager.getUser().uid.toString()) {
                            owner.loadImage(owner.iv_jieguo, R.mipmap.pk_jg_11)
                            owner.iv_jieguo.visibility = View.VISIBLE
                            isMember = true
                        }
                        // Nicknames are joined with 、 and no leading separator, so users A, B and
                        // C give A、B、C. An empty group leaves the message empty.
                        if (s.isEmpty()) {
                            s = pkUser1.nick_name.toString()
                        } else {
                            s = s + "、" + pkUser1.nick_name
                        }
                    }
                    resultMessage.group_user_info = owner.giftSocketBeanPK.data.group_a_user_info
                    for (pkUser1 in owner.giftSocketBeanPK.data.group_b_user_info) {
                        if (pkUser1.uid == UserManager.getUser().uid.toString()) {
                            owner.loadImage(owner.iv_jieguo, R.mipmap.pk_jg_22)
                            owner.iv_jieguo.visibility = View.VISIBLE
                            isMember = true
                        }
                    }
                    // Spectators get pk_jg_1 on the left slot and pk_jg_2 on the right. The
                    // winner_group 2 branch swaps them.
                    if (!isMember) {
                        owner.loadImage(owner.bigPKPop.contentView.findViewById<CircularImage>(R.id.iv_img_left), R.mipmap.pk_jg_1)
                        owner.loadImage(owner.bigPKPop.contentView.findViewById<CircularImage>(R.id.iv_img_right), R.mipmap.pk_jg_2)
                    }
                    resultMessage.message = s
                    owner.refreshMsgList(resultMessage)
                } else {
                    // isMember is reset here so the winner_group 2 and 3 checks start from false.
                    isMember = false
                }
                // Mirror of the group a case with the groups swapped: group b names fill the
                // message, and group b members get pk_jg_11.
                if (owner.giftSocketBeanPK.data.winner_group == 2) {
                    for (pkUser1 in owner.giftSocketBeanPK.data.group_a_user_info) {
                        if (pkUser1.uid == UserManager.getUser().uid.toString()) {
                            owner.loadImage(owner.iv_jieguo, R.mipmap.pk_jg_22)
                            owner.iv_jieguo.visibility = View.VISIBLE
                            isMember = true
                        }
                    }
                    var s = ""
                    for (pkUser2 in owner.giftSocketBeanPK.data.group_b_user_info) {
                        if (pkUser2.uid == UserManager.getUser().uid.toString()) {
                            owner.loadImage(owner.iv_jieguo, R.mipmap.pk_jg_11)
                            owner.iv_jieguo.visibility = View.VISIBLE
                            isMember = true
                        }
                        if (s.isEmpty()) {
                            s = pkUser2.nick_name.toString()
                        } else {
                            s = s + "、" + pkUser2.nick_name
                        }
                    }
                    resultMessage.group_user_info = owner.giftSocketBeanPK.data.group_b_user_info
                    if (!isMember) {
                        owner.loadImage(owner.bigPKPop.contentView.findViewById<CircularImage>(R.id.iv_img_left), R.mipmap.pk_jg_2)
                        owner.loadImage(owner.bigPKPop.contentView.findViewById<CircularImage>(R.id.iv_img_right), R.mipmap.pk_jg_1)
                    }
                    resultMessage.message = s
                    owner.refreshMsgList(resultMessage)
                }
                // A draw gives members of either group the same pk_jg_33 image and gives
                // spectators pk_jg_3 on both slots. No names are collected and group_user_info
                // stays unset.
                if (owner.giftSocketBeanPK.data.winner_group == 3) {
                    for (pkUser3 in owner.giftSocketBeanPK.data.group_a_user_info) {
                        if (pkUser3.uid == UserManager.getUser().uid.toString()) {
                            owner.loadImage(owner.iv_jieguo, R.mipmap.pk_jg_33)
                            owner.iv_jieguo.visibility = View.VISIBLE
                            isMember = true
                        }
                    }
                    for (pkUser4 in owner.giftSocketBeanPK.data.group_b_user_info) {
                        if (pkUser4.uid == UserManager.getUser().uid.toString()) {
                            owner.loadImage(owner.iv_jieguo, R.mipmap.pk_jg_33)
                            owner.iv_jieguo.visibility = View.VISIBLE
                            isMember = true
                        }
                    }
                    if (!isMember) {
                        owner.loadImage(owner.bigPKPop.contentView.findViewById<CircularImage>(R.id.iv_img_left), R.mipmap.pk_jg_3)
                        owner.loadImage(owner.bigPKPop.contentView.findViewById<CircularImage>(R.id.iv_img_right), R.mipmap.pk_jg_3)
                    }
                    resultMessage.message = "本次PK结果:平局"
                    owner.refreshMsgList(resultMessage)
                }
            } else if (owner.findViewById<FrameLayout?>(R.id.fl_pk_top) != null && owner.giftSocketBeanPK.data.is_close == 1) {
                // The start message, carrying the launching user's name and uid, is posted only
                // for type 2 while the bar is still hidden. Later updates find the bar visible and
                // do not repeat it.
                if (owner.findViewById<FrameLayout?>(R.id.fl_pk_top)?.visibility == View.GONE && type == 2) {
                    val startMessage = RoomMessageBean()
                    startMessage.messageType = "222"
                    startMessage.nickName = owner.giftSocketBeanPK.data.launch_user_info.nick_name
                    startMessage.user_id = owner.giftSocketBeanPK.data.launch_user_info.uid
                    owner.refreshMsgList(startMessage)
                }
                owner.findViewById<FrameLayout>(R.id.fl_pk_top).setVisibility(View.VISIBLE)
            }
        }
        // The two bar segments share their LinearLayout parent by weight. Scores 30 and 10 give
        // the left segment 30/(30+10), three quarters of the space.
        if (owner.findViewById<View?>(R.id.vPkNameLeft) != null) {
            val params = owner.findViewById<View>(R.id.vPkNameLeft).getLayoutParams() as LinearLayout.LayoutParams
            params.weight = owner.giftSocketBeanPK.data.group_a_value.toFloat()
            // A 0 to 0 score would leave both weights at 0, so each side gets 1 for an even split.
            // Only that case is overridden: 0 against 5 still gives the left side a weight of 0.
            if (owner.giftSocketBeanPK.data.group_a_value == owner.giftSocketBeanPK.data.group_b_value && owner.giftSocketBeanPK.data.group_a_value.toFloat() == 0f) {
                params.weight = 1.0f
            }
            owner.findViewById<View>(R.id.vPkNameLeft).setLayoutParams(params)
        }
        if (owner.findViewById<TextView?>(R.id.tvPkNameLeft) != null) {
            owner.findViewById<TextView>(R.id.tvPkNameLeft).setText("" + owner.giftSocketBeanPK.data.group_a_value.toString())
        }
        if (owner.findViewById<RoundedImageView?>(R.id.tvPkName1) != null) {
            // The first user of group a supplies this side's avatar, so group_a_user_info needs at
            // least one entry whenever this view exists.
            owner.loadImage(owner.findViewById<RoundedImageView>(R.id.tvPkName1), owner.giftSocketBeanPK.data.group_a_user_info[0].head_pic)
        }
        if (owner.findViewById<View?>(R.id.vPkNameRight) != null) {
            val params = owner.findViewById<View>(R.id.vPkNameRight).getLayoutParams() as LinearLayout.LayoutParams
            params.weight = owner.giftSocketBeanPK.data.group_b_value.toFloat()
            if (owner.giftSocketBeanPK.data.group_a_value == owner.giftSocketBeanPK.data.group_b_value && owner.giftSocketBeanPK.data.group_a_value.toFloat() == 0f) {
                params.weight = 1.0f
            }
            owner.findViewById<View>(R.id.vPkNameRight).setLayoutParams(params)
        }
        owner.findViewById<TextView>(R.id.tvPkNameRight).setText("" + owner.giftSocketBeanPK.data.group_b_value.toString())
        if (owner.findViewById<RoundedImageView?>(R.id.tvPkName2) != null) {
            owner.loadImage(owner.findViewById<RoundedImageView>(R.id.tvPkName2), owner.giftSocketBeanPK.data.group_b_user_info[0].head_pic)
        }
        // The popup's score texts and lines update only while it is showing. Its views are
        // nullable fields, hence the separate checks.
        if (owner.bigPKPop != null && owner.bigPKPop!!.isShowing()) {
            if (owner.pk_tv_pk_val_left != null) {
                owner.pk_tv_pk_val_left!!.setText("" + owner.giftSocketBeanPK.data.group_a_value.toString())
            }
            if (owner.pk_tv_pk_val_right != null) {
                owner.pk_tv_pk_val_right!!.setText("" + owner.giftSocketBeanPK.data.group_b_value.toString())
            }
            // Same weight rule as the top bar, including the 1 and 1 fallback for a 0 to 0 score.
            if (owner.pk_v_pk_line_left != null) {
                val params = owner.pk_v_pk_line_left!!.getLayoutParams() as LinearLayout.LayoutParams
                params.weight = owner.giftSocketBeanPK.data.group_a_value.toFloat()
                if (owner.giftSocketBeanPK.data.group_a_value == owner.giftSocketBeanPK.data.group_b_value && owner.giftSocketBeanPK.data.group_a_value.toFloat() == 0f) {
                    params.weight = 1.0f
                }
                owner.pk_v_pk_line_left!!.setLayoutParams(params)
            }
            if (owner.pk_v_pk_line_right != null) {
                val params = owner.pk_v_pk_line_right!!.getLayoutParams() as LinearLayout.LayoutParams
                params.weight = owner.giftSocketBeanPK.data.group_b_value.toFloat()
                if (owner.giftSocketBeanPK.data.group_a_value == owner.giftSocketBeanPK.data.group_b_value && owner.giftSocketBeanPK.data.group_a_value.toFloat() == 0f) {
                    params.weight = 1.0f
                }
                owner.pk_v_pk_line_right!!.setLayoutParams(params)
            }
        }
    }
}
