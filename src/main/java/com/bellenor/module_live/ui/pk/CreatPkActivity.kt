/*
 * Lets the user set up a PK match between two groups of mic users in a live room and submit it.
 * initView takes the mic list from the launching intent and drops its first entry. Popups then
 * fill the shared fields: selectIDA/selectIDB hold comma-separated uids for each side, selectTime
 * holds a total in seconds and selectType holds "1" or "2". The sure button checks these fields in
 * order and sends them with the room id to viewModel.loadData. The screen closes once pkSucc
 * emits.
 */
package com.bellenor.module_live.ui.pk

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.util.ToastUtil
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivityPkCreatBinding

// pk发起
@Route(path = AroutUtil.LIVE_PK)
class CreatPkActivity : BaseDataBindingActivity<PKViewModel, ActivityPkCreatBinding>() {
    /**
     * Each popup method creates a new window and assigns it here, so the close and type listeners
     * always dismiss the popup that is currently open.
     */
    lateinit var popupSelect: PopupWindow
    /**
     * After initView this holds the intent list minus its first element, and popup slot i shows
     * mcList[i].
     */
    var mcList: ArrayList<McInfo> = ArrayList()

    //选择ID
    private var selectIDA: String = ""
    /**
     * Both side fields are comma-joined uid lists such as "u1,u2". They are rebuilt whenever a
     * people popup is dismissed, and each side's popup reads the other side's list to hide users
     * already taken.
     */
    private var selectIDB: String = ""

    //选择时间
    private var selectTime: String = ""

    //选择PK类型:1按价值 2按人数
    private var selectType: String = ""
    /**
     * These hold the "00".."59" labels for the minute and second wheels and are refilled each time
     * the time picker opens.
     */
    private val fen: ArrayList<String> = ArrayList();
    private val miao: ArrayList<String> = ArrayList();
    override fun startObserve() {
        // loadData runs only after the sure button's checks pass, so this screen closes only after
        // a submission.
        viewModel.pkSucc.observe(this) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pk_creat
    }

    override fun initData() {
    }

    override fun initView() {
        (intent.getSerializableExtra("list") as ArrayList<McInfo>).apply {
            mcList = this
            // Removing index 0 shifts every remaining entry down by one, and the people popup's
            // eight slots map to this shortened list.
            mcList.removeAt(0)
        }
    }

    override fun initEvent() {

        mDataBinding.tvSure.setOnClickListener {
            // The checks run in this order: people, then time, then type. Only the first empty
            // field is reported, and nothing is sent until all three are set.
            when {
                selectIDA.isEmpty() || selectIDB.isEmpty() -> {
                    ToastUtil.showToast(this@CreatPkActivity, "请选择PK人员")
                }

                selectTime.isEmpty() -> {
                    ToastUtil.showToast(this@CreatPkActivity, "请选择PK时间")
                }

                selectType.isEmpty() -> {
                    ToastUtil.showToast(this@CreatPkActivity, "请选择PK类型")
                }

                else -> {
                    val params = HashMap<String, String>()
                    // toString() turns a missing extra into the text "null" instead of failing.
                    params["rid"] = intent.getStringExtra("rid").toString()
                    params["group_a"] = selectIDA
                    params["group_b"] = selectIDB
                    params["pk_type"] = selectType
                    params["pk_time"] = selectTime
                    // The outcome is observed in startObserve through pkSucc.
                    viewModel.loadData(params)
                }
            }
        }
        mDataBinding.flSelectA.setOnClickListener { showSelectPeoplePop(1) }
        mDataBinding.flSelectB.setOnClickListener { showSelectPeoplePop(2) }
        mDataBinding.rlSelectTime.setOnClickListener { showTimePop() }
        mDataBinding.rlSelectType.setOnClickListener { showSelectTypePop() }
        mDataBinding.tvPkList.setOnClickListener {
            // The pk list screen receives the same room id that is sent with the PK request.
            ARouter.getInstance().build("/live/pk_list").withString("rid", intent.getStringExtra("rid").toString()).navigation()
        }

    }

    //显示时间弹框
    private fun showTimePop() {
        //两个滚轮：分、秒，均为 00~59；结果以秒数保存
        fen.clear()
        miao.clear()
        // Values below 10 get a leading zero, so both wheels show two-digit labels such as "05".
        for (i in 0..59) {
            if (i > 9) {
                fen.add(i.toString())
                miao.add(i.toString())
            } else {
                fen.add("0${i}")
                miao.add("0${i}")
            }
        }
        val pvOptions =
            OptionsPickerBuilder(this) { options1: Int, options2: Int, _, _ ->
                mDataBinding.tvSelectTime.text = fen[options1] + "：" + miao[options2]
                // The labels are parsed back to numbers, so minutes 02 and seconds 30 give 2*60+30
                // = "150", while the text view shows "02：30".
                selectTime = (fen[options1].toInt() * 60 + miao[options2].toInt()).toString()
            }.setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
            }.setLabels("分", "秒", "").build<Any?>()
        // Two wheels are set and the third is null, so the third index passed to the select
        // callback is ignored.
        pvOptions.setNPicker(fen, miao, null);
        // The wheels always open at 00:00, whatever was picked before.
        pvOptions.setSelectOptions(0, 0);
        pvOptions.show();
    }

    //显示弹框：选择PK规则
    private fun showSelectTypePop() {
        val popView = layoutInflater.inflate(R.layout.pop_pk_select_type, null)
        val llType1: LinearLayout = popView.findViewById(R.id.ll_type1)//按价值PK
        val llType2: LinearLayout = popView.findViewById(R.id.ll_type2)//按人数PK
        val tvClose: TextView = popView.findViewById(R.id.tv_close)
        tvClose.setOnClickListener {
            if (popupSelect.isShowing) popupSelect.dismiss()
        }
        llType1.setOnClickListener {
            selectType = "1"
            mDataBinding.tvSelectType.text = "按星币价值PK"
            if (popupSelect.isShowing) popupSelect.dismiss()
        }
        llType2.setOnClickListener {
            selectType = "2"
            mDataBinding.tvSelectType.text = "按人数PK"
            if (popupSelect.isShowing) popupSelect.dismiss()
        }
        // The last argument makes the popup focusable, which lets outside touches and back dismiss
        // it together with isOutsideTouchable.
        popupSelect = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupSelect.setBackgroundDrawable(ColorDrawable(0x00000000))//弹窗背景设置为透明
        popupSelect.isOutsideTouchable = true
        popupSelect.isTouchable = true
        // A dismiss from any path (close, outside touch or a type pick) restores full window
        // opacity.
        popupSelect.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        // The activity window is dimmed to 30% while the popup shows, and the dismiss listener
        // above undoes this.
        val lp = window.attributes
        lp.alpha = 0.3f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
        // The type sheet is anchored at the bottom of the window, using the sure button only to
        // find the window.
        popupSelect.showAtLocation(mDataBinding.tvSure, Gravity.BOTTOM, 0, 0)
    }

    //显示弹框：选择PK人员
    private fun showSelectPeoplePop(side: Int) {
        if (mcList == null) return
        val popView = layoutInflater.inflate(R.layout.pop_pk_select_people, null)
        val iv1: ImageView = popView.findViewById(R.id.iv_img_1)
        val btn1: RadioButton = popView.findViewById(R.id.rb_btn_1)
        val tvName1: TextView = popView.findViewById(R.id.tv_name1)
        val fl1: FrameLayout = popView.findViewById(R.id.fl1)

        val iv2: ImageView = popView.findViewById(R.id.iv_img_2)
        val btn2: RadioButton = popView.findViewById(R.id.rb_btn_2)
        val tvName2: TextView = popView.findViewById(R.id.tv_name2)
        val fl2: FrameLayout = popView.findViewById(R.id.fl2)

        val iv3: ImageView = popView.findViewById(R.id.iv_img_3)
        val btn3: RadioButton = popView.findViewById(R.id.rb_btn_3)
        val tvName3: TextView = popView.findViewById(R.id.tv_name3)
        val fl3: FrameLayout = popView.findViewById(R.id.fl3)

        val iv4: ImageView = popView.findViewById(R.id.iv_img_4)
        val btn4: RadioButton = popView.findViewById(R.id.rb_btn_4)
        val tvName4: TextView = popView.findViewById(R.id.tv_name4)
        val fl4: FrameLayout = popView.findViewById(R.id.fl4)

        val iv5: ImageView = popView.findViewById(R.id.iv_img_5)
        val btn5: RadioButton = popView.findViewById(R.id.rb_btn_5)
        val tvName5: TextView = popView.findViewById(R.id.tv_name5)
        val fl5: FrameLayout = popView.findViewById(R.id.fl5)

        val iv6: ImageView = popView.findViewById(R.id.iv_img_6)
        val btn6: RadioButton = popView.findViewById(R.id.rb_btn_6)
        val tvName6: TextView = popView.findViewById(R.id.tv_name6)
        val fl6: FrameLayout = popView.findViewById(R.id.fl6)

        val iv7: ImageView = popView.findViewById(R.id.iv_img_7)
        val btn7: RadioButton = popView.findViewById(R.id.rb_btn_7)
        val tvName7: TextView = popView.findViewById(R.id.tv_name7)
        val fl7: FrameLayout = popView.findViewById(R.id.fl7)

        val iv8: ImageView = popView.findViewById(R.id.iv_img_8)
        val btn8: RadioButton = popView.findViewById(R.id.rb_btn_8)
        val tvName8: TextView = popView.findViewById(R.id.tv_name8)
        val fl8: FrameLayout = popView.findViewById(R.id.fl8)

        // The popup has exactly eight slots, and these parallel arrays let slot i be handled by
        // index alongside mcList[i].
        val allIv = arrayOf(iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8)
        val allName = arrayOf(tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvName7, tvName8)
        val allBtn = arrayOf(btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8)
        val allFl = arrayOf(fl1, fl2, fl3, fl4, fl5, fl6, fl7, fl8)
        // The loop runs over mcList only, so slots past the list's end keep the layout's default
        // state.
        for (i in 0 until mcList.size) {
            // Only entries with mc_status 3 get an avatar, a name and a selectable button. Any
            // other status hides the button, so the slot cannot be picked.
            if (mcList[i].mc_status == 3) {
                loadImage(allIv[i], mcList[i].mc_user_info.head_pic, R.mipmap.no_tu)
                allName[i].text = mcList[i].mc_user_info.nick_name
                if (side == 1) {
                    // A user already in this side's list is pre-checked, so reopening the popup
                    // shows the current choice.
                    if (selectIDA.split(",").contains(mcList[i].mc_user_info.uid)) {
                        allBtn[i].isChecked = true
                    }
                    // A user already chosen for side B is hidden and unchecked here, which keeps
                    // one user from appearing on both sides. The mirror check follows for side B.
                    if (selectIDB.split(",").contains(mcList[i].mc_user_info.uid)) {
                        allBtn[i].visibility = View.GONE
                        allBtn[i].isChecked = false
                    } else {
                        allBtn[i].visibility = View.VISIBLE
                    }
                } else {
                    if (selectIDB.split(",").contains(mcList[i].mc_user_info.uid)) {
                        allBtn[i].isChecked = true
                    }
                    if (selectIDA.split(",").contains(mcList[i].mc_user_info.uid)) {
                        allBtn[i].visibility = View.GONE
                        allBtn[i].isChecked = false
                    } else {
                        allBtn[i].visibility = View.VISIBLE
                    }
                }
            } else {
                allBtn[i].visibility = View.GONE
            }
        }
        // Tapping a slot's frame toggles its radio button, which allows several picks per side.
        // Slots with a hidden button ignore taps.
        for (i in 0 until 8) {
            allFl[i].setOnClickListener {
                if (allBtn[i].visibility == View.GONE) {
                    return@setOnClickListener
                }
                allBtn[i].isChecked = !(allBtn[i].isChecked)
            }
        }
        popupSelect = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupSelect.setBackgroundDrawable(ColorDrawable(0x00000000))//弹窗背景设置为透明
        popupSelect.isOutsideTouchable = true
        popupSelect.isTouchable = true
        // Any dismissal, including the close path, clears this side's list and rebuilds it from
        // the checked buttons. Dismissing with no boxes checked therefore leaves the side empty.
        popupSelect.setOnDismissListener {
            if (side == 1) {
                selectIDA = ""
            } else {
                selectIDB = ""
            }
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            // Button index i is mapped to mcList[i], so a checked slot always refers to the mic
            // entry shown in it.
            for (i in 0 until allBtn.size) {
                if (allBtn[i].isChecked) {
                    if (side == 1) {
                        selectIDA = if (selectIDA.isEmpty()) {
                            mcList[i].mc_user_info.uid
                        } else {
                            "${selectIDA},${mcList[i].mc_user_info.uid}"
                        }
                        // For each checked user the side's header avatar and name are overwritten,
                        // so the header ends up showing the last checked slot.
                        loadImage(mDataBinding.ivImgA, mcList[i].mc_user_info.head_pic, R.mipmap.no_tu)
                        mDataBinding.tvNameA.text = mcList[i].mc_user_info.nick_name
                    } else {
                        selectIDB = if (selectIDB.isEmpty()) {
                            mcList[i].mc_user_info.uid
                        } else {
                            "${selectIDB},${mcList[i].mc_user_info.uid}"
                        }
                        loadImage(mDataBinding.ivImgB, mcList[i].mc_user_info.head_pic, R.mipmap.no_tu)
                        mDataBinding.tvNameB.text = mcList[i].mc_user_info.nick_name
                    }
                }
            }
        }
        val lp = window.attributes
        lp.alpha = 0.3f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
        // Unlike the type sheet, the people popup is centred in the window.
        popupSelect.showAtLocation(mDataBinding.tvSure, Gravity.CENTER, 0, 0)
    }


}
