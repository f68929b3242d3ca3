/*
 * Edits an existing live room's settings, starting from the EnterRoomInfo passed in the launching
 * intent. initData fills the name and notice fields and asks the view model for categories and
 * backgrounds; room types are requested only after categories arrive. The three lists fill two tag
 * flow layouts and a horizontal background list, and the room's current values are preselected in
 * each. Saving validates the form and then either sends the edit map at once with the existing
 * cover, or first uploads a newly picked image and lets the imgListData observer send the same
 * map. A successful edit posts a FirstEvent over EventBus and leaves through backToRoom.
 */
package com.bellenor.module_live.ui.roomset

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baoyz.actionsheet.ActionSheet
import com.bumptech.glide.Glide
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.model.BaseRoomTypeBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RoomImgyAdapter
import com.bellenor.module_live.databinding.ActivityRoomSettingBinding
import com.bellenor.module_live.model.FirstEvent
import com.bellenor.module_live.model.RoomBgBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

@Route(path = AroutUtil.LIVE_LIVESET)
class RoomSetActivity : BaseDataBindingActivity<RoomSetViewModel, ActivityRoomSettingBinding>() {
    /**
     * Assigned only in the roomTypeBean observer; the save paths index it with selected tag
     * positions, so room types must have loaded before saving.
     */
    lateinit var roomTypeBeans: ArrayList<BaseRoomTypeBean>
    lateinit var categorRoomBeans: ArrayList<CategorRoomBean>
    /**
     * Set from the intent in initData before any data is requested; observers read tid, cate_id
     * and room_background_id to preselect values, and rid identifies the room in the edit request.
     */
    lateinit var mEnterRoom: EnterRoomInfo

    /**
     * Passed to the image picker and checked again in onActivityResult to recognise its result.
     */
    val REQUEST_CODE_SELECT: Int = 100

    /**
     * Holds the picker's result; only the first item is used, and whether the list is empty
     * decides between a direct edit and an upload first.
     */
    private val selImageList = ArrayList<ImageItem>()
    private var roomImgyAdapter: RoomImgyAdapter? = null

    private var imgString: String = "";

    /**
     * Handles the back key on press-down by going through backToRoom, like the back icon;
     * returning true consumes the event, so the default back handling in super does not also run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            backToRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun startObserve() {


        // This relies on mEnterRoom and categorRoomBeans already being set: the room types are
        // requested only once the categories have arrived.
        viewModel.roomTypeBean.observe(this, Observer {
            roomTypeBeans = it
            // A room whose tid is "4" gets both the type row container and its tags hidden, so its
            // type cannot be changed from this screen.
            if (mEnterRoom.tid == "4") {
                var ll_room_type = findViewById<LinearLayout>((R.id.ll_room_type));
                ll_room_type.visibility = View.GONE
                mDataBinding.flowlayoutRoomtype.visibility = View.GONE
            }
            // Each type becomes an inflated TextView showing type_name; tag positions match
            // indices in roomTypeBeans, which is what the selectedList lookups rely on.
            mDataBinding.flowlayoutRoomtype.adapter = object :
                TagAdapter<BaseRoomTypeBean>(roomTypeBeans) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: BaseRoomTypeBean
                ): View {
                    val textView: TextView = LayoutInflater.from(this@RoomSetActivity)
                        .inflate(R.layout.item_tag_room_type, mDataBinding.flowlayoutRoomtype, false) as TextView
                    textView.text = t.type_name
                    return textView
                }
            }
            mDataBinding.flowlayoutRoomtype.setOnSelectListener(object : TagFlowLayout.OnSelectListener {
                override fun onSelected(set: Set<Int>) {

                    var tid = ""

                    // Keeps the tid of the last position in the selected set; an empty selection
                    // leaves tid as "".
                    for (integer in mDataBinding.flowlayoutRoomtype.selectedList) {
                        tid = roomTypeBeans[integer].tid;
                    }

                    if (tid == "5") {
                        mDataBinding.flowlayoutPutong.visibility = View.GONE
                    } else if (tid == "4") {
                        // Choosing tid "4" puts the selection back on position 0, hides the
                        // category tags and shows a notice dialog, so that type cannot be chosen
                        // here.
                        mDataBinding.flowlayoutRoomtype.adapter.setSelectedList(0)
                        mDataBinding.flowlayoutPutong.visibility = View.GONE

                        MessageDialog.show(
                            this@RoomSetActivity,
                            "提示",
                            "创建派对厅请联系客服",

                            "确定"
                        )
                            .setOkButton(object : OnDialogButtonClickListener {
                                override fun onClick(
                                    baseDialog: BaseDialog,
                                    v: View
                                ): Boolean {
                                    baseDialog.doDismiss()
                                    return false
                                }
                            })

                    } else {
                        mDataBinding.flowlayoutPutong.visibility = View.VISIBLE
                    }
                }
            })


            // Category tags start visible and allow only one selection; the preset loop below may
            // hide them again when the room's tid is "5".
            mDataBinding.flowlayoutPutong.visibility = View.VISIBLE
            mDataBinding.flowlayoutPutong.setMaxSelectCount(1)
            mDataBinding.flowlayoutPutong.adapter = object :
                TagAdapter<CategorRoomBean>(categorRoomBeans) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: CategorRoomBean
                ): View {
                    val textView: TextView = LayoutInflater.from(this@RoomSetActivity)
                        .inflate(R.layout.item_tag_room_type, mDataBinding.flowlayoutPutong, false) as TextView
                    textView.text = t.category_name
                    return textView
                }
            }



            // Preselects the category whose cate_id matches the room's; the first match wins, and
            // with no match nothing is selected and saving sends an empty cate_id.
            for (i in 0..categorRoomBeans.size - 1) {

                if (mEnterRoom.cate_id == categorRoomBeans[i].cate_id) {
                    mDataBinding.flowlayoutPutong.adapter.setSelectedList(i)
                    break
                }

            }

            // Preselects the room's current type and applies the visibility rule for its tid: "5"
            // hides the category tags and "4" shows them.
            for (roomTypeBean in roomTypeBeans) {
                if (mEnterRoom.tid == roomTypeBean.tid) {
                    var index: Int = roomTypeBeans.indexOf(roomTypeBean);
                    mDataBinding.flowlayoutRoomtype.adapter.setSelectedList(index)
                    if ((roomTypeBean).tid == "5") {
                        mDataBinding.flowlayoutPutong.visibility = View.GONE
                    } else {
                        if ((roomTypeBean).tid == "4") {
                            mDataBinding.flowlayoutPutong.visibility = View.VISIBLE
                        }

                    }
                    break;
                }
            }

        })

        // Stores the categories, then requests room types; the type observer needs
        // categorRoomBeans for its second adapter and for the preselection.
        viewModel.roomCategories.observe(this, Observer {
            categorRoomBeans = it
            viewModel.get_room_type()
        })

        // Marks the background whose bid equals the room's current background id; TextUtils.equals
        // also counts two nulls as equal. The adapter comes from initView, which must run before
        // this data arrives.
        viewModel.roomBgBean.observe(this, Observer {

            val room_background_id = mEnterRoom.room_background_id

            it.forEach {
                it.isSlect = TextUtils.equals(it.bid, room_background_id)
            }


            roomImgyAdapter!!.setNewData(it)
        })

        // Receives the upload result; an empty list stops here. Name and notice are validated
        // again because they can change while the upload runs, and the first returned string
        // becomes room_cover.
        viewModel.imgListData.observe(this, Observer {

            if (it.isEmpty()) {

                return@Observer
            }

            val room_name = mDataBinding.edtLoginName.text.toString()
            if (TextUtils.isEmpty(room_name.trim())) {
                showToast("房间名称不能为空")
                return@Observer
            }

            val room_intro = mDataBinding.etGonggao.text.toString()
            if (TextUtils.isEmpty(room_intro.trim())) {
                showToast("房间公告不能为空")
                return@Observer
            }

            // Keeps the bid of the last flagged background; the item click handler keeps at most
            // one flagged, and with none flagged "" is sent.
            var room_background_id = ""
            val data = roomImgyAdapter!!.data
            data.forEach {
                if (it.isSlect)
                    room_background_id = it.bid
            }


            var tid = ""

            for (integer in mDataBinding.flowlayoutRoomtype.selectedList) {
                tid = roomTypeBeans[integer].tid;
            }

            var cate_id = ""
            // Rooms of tid "5" always send an empty cate_id, whatever category is selected.
            if (tid != "5") {
                for (integer in mDataBinding.flowlayoutPutong.selectedList) {
                    cate_id = categorRoomBeans[integer].cate_id;
                }
            }


            // Same keys as the direct edit in the save handler; the two maps differ only in where
            // room_cover comes from.
            val map: java.util.HashMap<String, Any> = java.util.HashMap();
            map["room_name"] = room_name.trim()
            map["room_intro"] = room_intro.trim()
            map["cate_id"] = cate_id
            map["tid"] = tid
            map["room_password"] = mDataBinding.etPass.text.toString().trim()
            map["room_cover"] = it[0]
            map["room_background_id"] = room_background_id
            map["rid"] = mEnterRoom.rid
            viewModel.user_edit_room(map)


        })

        // After a successful edit, posts a FirstEvent carrying "106" to EventBus subscribers
        // before leaving the screen.
        viewModel.editRoom.observe(this, Observer {

            EventBus.getDefault().post(FirstEvent("指定发送", "106"));

            backToRoom()

        })

    }

    override fun getLayoutId(): Int = R.layout.activity_room_setting

    override fun initView() {

        // Created here and dereferenced with !! in the observers and click handlers, so initView
        // must run before background data arrives or a save is tapped.
        roomImgyAdapter = RoomImgyAdapter();
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            );
        mDataBinding.recyclerView.layoutManager = linearLayoutManager;
        mDataBinding.recyclerView.adapter = roomImgyAdapter

        // Single selection: clears every flag, marks the tapped item, then redraws the whole list.
        roomImgyAdapter!!.setOnItemClickListener { adapter, view, i ->


            roomImgyAdapter!!.data.forEach {
                it.isSlect = false
            }

            roomImgyAdapter!!.data[i].isSlect = true
            roomImgyAdapter!!.notifyDataSetChanged();

        }

    }

    override fun initData() {

        // The caller must put an EnterRoomInfo under "enterRoom"; the cast throws if that extra is
        // missing or has another type.
        mEnterRoom = intent.getSerializableExtra("enterRoom") as EnterRoomInfo


        mDataBinding.edtLoginName.setText(mEnterRoom.room_name)
        mDataBinding.etGonggao.setText(mEnterRoom.room_intro)
        imgString = mEnterRoom.room_cover

        // The room types are requested when the categories arrive (see the roomCategories observer).
        viewModel.loadRoomCategories()
        viewModel.get_room_background_list()
    }

    override fun initEvent() {

        mDataBinding.ivBaseBack2.setOnClickListener {
            backToRoom()
        }

        // Spread the first four password characters over the t1..t4 boxes
        mDataBinding.etPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override
            // Rebuilds all four boxes from the whole text on each change: spaces are stripped and
            // boxes cleared before refilling. For example "12 34" becomes "1234", filling t1 to t4
            // with 1, 2, 3 and 4, while "12" leaves t3 and t4 empty.
            fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                val string = mDataBinding.etPass.text.toString().replace(
                    " ",
                    ""
                )
                val code = string.trim()
                mDataBinding.t1.setText("")
                mDataBinding.t2.setText("")
                mDataBinding.t3.setText("")
                mDataBinding.t4.setText("")
                if (code.length > 0) mDataBinding.t1.setText(
                    code.substring(
                        0,
                        1
                    )
                )
                if (code.length > 1) mDataBinding.t2.setText(
                    code.substring(
                        1,
                        2
                    )
                )
                if (code.length > 2) mDataBinding.t3.setText(
                    code.substring(
                        2,
                        3
                    )
                )
                if (code.length > 3) mDataBinding.t4.setText(
                    code.substring(
                        3,
                        4
                    )
                )
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        mDataBinding.headImage.setOnClickListener {
            showImgPop();
        }

        // Save button: validates name and notice, reads the chosen background, type and category,
        // then branches on whether a new cover was picked.
        mDataBinding.tvBaocun.setOnClickListener {


            val room_name = mDataBinding.edtLoginName.text.toString()
            if (TextUtils.isEmpty(room_name.trim())) {
                showToast("房间名称不能为空")
                return@setOnClickListener
            }

            val room_intro = mDataBinding.etGonggao.text.toString()
            if (TextUtils.isEmpty(room_intro.trim())) {
                showToast("房间公告不能为空")
                return@setOnClickListener
            }

            var room_background_id = ""
            val data = roomImgyAdapter!!.data
            data.forEach {
                if (it.isSlect)
                    room_background_id = it.bid
            }


            var tid = ""

            for (integer in mDataBinding.flowlayoutRoomtype.selectedList) {
                tid = roomTypeBeans[integer].tid;
            }

            var cate_id = ""
            if (tid != "5") {
                for (integer in mDataBinding.flowlayoutPutong.selectedList) {
                    cate_id = categorRoomBeans[integer].cate_id;
                }
            }

            if (tid == "5") {
            }


            // With no new image the edit is sent at once with the existing cover; otherwise
            // uploadFile runs and the imgListData observer finishes the edit.
            if (selImageList.size == 0) {


                val map: java.util.HashMap<String, Any> = java.util.HashMap();
                map["room_name"] = room_name.trim()
                map["room_intro"] = room_intro.trim()
                map["cate_id"] = cate_id
                map["tid"] = tid
                map["room_password"] = mDataBinding.etPass.text.toString().trim()
                map["room_cover"] = mEnterRoom.room_cover
                map["room_background_id"] = room_background_id
                map["rid"] = mEnterRoom.rid
                viewModel.user_edit_room(map)
            } else {


                uploadFile(selImageList[0].path)

            }
        }

    }

    /**
     * Wraps the file at the given path as one multipart part under the field "file[]" with its
     * file name; an empty path builds no part, so nothing is uploaded and no edit follows.
     */
    private fun uploadFile(pic: String) {
        val parts: MutableList<MultipartBody.Part> = java.util.ArrayList()
        val types: MutableList<Int> = java.util.ArrayList()
        if (!TextUtils.isEmpty(pic)) {
            val file: File = File(pic)
            val requestFile =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file[]", file.name, requestFile)
            parts.add(part)
            types.add(1);
        }
        if (parts.size != 0) {
            viewModel.uploadImages(parts)
        }


    }

    /**
     * Action sheet with two options; index 0 opens the picker with the take-picture extra, index 1
     * opens the plain picker grid, and both use REQUEST_CODE_SELECT.
     */
    private fun showImgPop() {
        ActionSheet.createBuilder(this, supportFragmentManager).setCancelButtonTitle("取消")
            .setOtherButtonTitles("拍照", "从手机选择")
            .setCancelableOnTouchOutside(true).setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}

                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    val intent = Intent(this@RoomSetActivity, ImageGridActivity::class.java)
                    if (index == 0) {
                        // open the camera directly
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true)
                    }
                    startActivityForResult(intent, REQUEST_CODE_SELECT)
                }
            }).show()
    }

    /**
     * A null result is ignored. Only the picker's item result code with this screen's request code
     * is handled: the selection is replaced by the returned items and the first is shown in
     * head_image as the cover preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) run {
            //添加图片返回
            if (requestCode == REQUEST_CODE_SELECT) {
                val images =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
                selImageList.clear()
                selImageList.addAll(images!!)
                if (selImageList.size > 0) {
                    Glide.with(this).load(selImageList[0].path)
                        .into(this.findViewById<RoundedImageView>(R.id.head_image))
                }
            }
        }
    }

}
