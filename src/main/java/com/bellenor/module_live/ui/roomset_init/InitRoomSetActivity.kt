/*
 * Lets the user set up a new room (name, notice, optional password, cover image, background, room
 * type and category) and then asks the view model to create it. initData starts three loads, and
 * startObserve's LiveData observers use the results to fill the two tag layouts and the background
 * list. Saving runs in a fixed order. The save button checks the name, the notice and that a cover
 * was picked, then uploads the cover through uploadFile. The imgListData observer then reads the
 * chosen type, category and background, builds the create request and sends it, and the createRoom
 * observer closes the screen. The cover reaches selImageList through the image picker and
 * onActivityResult.
 */
package com.bellenor.module_live.ui.roomset_init

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.model.BaseRoomTypeBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RoomImgyAdapter
import com.bellenor.module_live.databinding.ActivityRoomSettingInitBinding
import com.bellenor.module_home.main.model.GameCategorySub
import com.bellenor.module_live.model.RoomBgBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.functions.Consumer

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Registers this screen under AroutUtil.LIVE_LIVESET_INIT, so an ARouter build of that path opens
 * it.
 */
@Route(path = AroutUtil.LIVE_LIVESET_INIT)
class InitRoomSetActivity : BaseDataBindingActivity<InitRoomSetViewModel,ActivityRoomSettingInitBinding>() {

    /**
     * A back key press is handled on its down event: the screen finishes and the event is
     * consumed, so super never sees it. Every other key goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * roomTypeBeans and categorRoomBeans are lateinit and are first set inside these observers.
     * The select listener and the imgListData observer index into them, so they rely on the
     * matching load having emitted first.
     */
    override fun startObserve() {
        viewModel.roomTypeBean.observe(this, Observer{
            // Each emission replaces the list and installs a fresh adapter, so a new result resets
            // the tag views and their selection.
            roomTypeBeans = it;
            //给标签 设置适配器
            mDataBinding.flowlayoutRoomtype.adapter = object :
                TagAdapter<BaseRoomTypeBean>(roomTypeBeans) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: BaseRoomTypeBean
                ): View? {
                    val tv = LayoutInflater.from(this@InitRoomSetActivity)
                        .inflate(
                            R.layout.item_tag_room_type,
                            mDataBinding.flowlayoutRoomtype,
                            false
                        ) as TextView
                    tv.text = t.type_name
                    return tv
                }

            }
            //设置默认选中 “个人房”
            it.forEachIndexed { index, data ->
                if (data.type_name == "个人房") {
                    mDataBinding.flowlayoutRoomtype.adapter.setSelectedList(index)
                    // As when it is picked below, type "5" shows no category tags.
                    if (data.tid == "5") mDataBinding.flowlayoutPutong.visibility = View.GONE
                }

            }
            // The listener is attached only after the adapter and the default selection are in
            // place, on every emission of roomTypeBean.
            mDataBinding.flowlayoutRoomtype.setOnSelectListener(object :
                TagFlowLayout.OnSelectListener {
                // The type is read from the layout's selectedList, not from selectPosSet, and the
                // loop keeps the tid of the last index. With nothing selected, tid keeps its
                // initial value and the else branch shows the category tags.
                override fun onSelected(selectPosSet: Set<Int?>?) {
                    var tid = "";
                    for (i in mDataBinding.flowlayoutRoomtype.selectedList) {
                        tid = roomTypeBeans[i].tid
                    }
                    if (tid == "5") {
                        mDataBinding.flowlayoutPutong.visibility = View.GONE
                    } else if (tid == "4") {
                        // Picking type "4" forces the selection back to position 0 and hides the
                        // categories, then shows the notice dialog. Position 0 is the first entry
                        // in the list, which need not be the default entry chosen above.
                        mDataBinding.flowlayoutRoomtype.adapter.setSelectedList(0)
                        mDataBinding.flowlayoutPutong.visibility = View.GONE
                        //弹出提示 创建派对厅请联系客服
                        MessageDialog.show(
                            this@InitRoomSetActivity,
                            "提示",
                            "创建派对厅请联系客服",
                            "确定"
                        )
                            .setOkButton(object : OnDialogButtonClickListener {
                                override fun onClick(
                                    baseDialog: BaseDialog,
                                    v: View
                                ): Boolean {
                                    // The OK handler closes the dialog itself before returning.
                                    baseDialog.doDismiss()
                                    return false
                                }

                            })
                    } else {
                        mDataBinding.flowlayoutPutong.visibility = View.VISIBLE
                    }
                }
            })
        })
        viewModel.roomCategories.observe(this, Observer{
            categorRoomBeans = it;
            // The category tags; at most one can be picked, as on the settings screen.
            mDataBinding.flowlayoutPutong.setMaxSelectCount(1)
            // The adapter is kept in categoryAdapter as well as set on the layout.
            categoryAdapter = object : TagAdapter<CategorRoomBean>(categorRoomBeans) {
                override fun getView(parent: FlowLayout, position: Int, t: CategorRoomBean): View? {
                    val tv = LayoutInflater.from(this@InitRoomSetActivity)
                        .inflate(R.layout.item_tag_room_type, mDataBinding.flowlayoutPutong, false) as TextView
                    tv.text = t.category_name
                    return tv
                }
            }
            mDataBinding.flowlayoutPutong.adapter = categoryAdapter
        })
        viewModel.roomBgBean.observe(this, Observer{
            // Background results replace the adapter's data. The adapter is created in initView,
            // so this observer depends on initView having run first.
            roomImgyAdapter!!.setNewData(it)
        })
        // Fires when the cover upload returns. An empty result is ignored, and only the first
        // entry, it[0], is sent as room_cover, so a successful upload leads straight into the
        // create call.
        viewModel.imgListData.observe(this, Observer {
            if (it.isEmpty()){
                return@Observer
            }
            // The name and notice are checked again here because the user can edit them while the
            // upload is running.
            val roomName = mDataBinding.edtLoginName.text.toString()
            val r_name: String = roomName.trim()
            if (TextUtils.isEmpty(r_name)) {
                showToast("房间名称不能为空")
                return@Observer
            }
            val gonggao = mDataBinding.etGonggao.text.toString()
            val notice: String = gonggao.trim()
            if (TextUtils.isEmpty(notice)) {
                showToast("房间公告不能为空")
                return@Observer
            }
            // The background id is taken from the last item flagged isSlect. If no background was
            // tapped, bid keeps its initial value.
            var bid = ""
            for (roomBgBean in roomImgyAdapter!!.getData()) {
                if (roomBgBean.isSlect) {
                    bid = roomBgBean.bid
                }
            }
            var cid = ""
            var tid = ""
            // As in the select listener, the last selected index decides tid.
            for (i in mDataBinding.flowlayoutRoomtype.selectedList) {
                tid = roomTypeBeans[i].tid
            }
            // cid comes from the flowlayoutPutong selection for every type but "5", which sends
            // "0". categorRoomBeans must already be set by roomCategories before this index
            // lookup runs, or the lateinit access throws.
            if (tid != "5") {
                for (i in mDataBinding.flowlayoutPutong.selectedList) {
                    cid = categorRoomBeans[i].cate_id
                }
            }
            if (tid == "5"){
                cid = "0"
            }

            // The request map keys are the field names that user_create_room sends. room_name is
            // read again from the edit text and trimmed, so it matches r_name.
            val map = HashMap<String, String>()
            map["room_name"] =
                mDataBinding.edtLoginName.getText().toString().trim() //房间名字
            map["room_intro"] = notice //房间 简介
            map["cate_id"] = cid //房间分类id
            map["tid"] = tid //房间类型
            // The password is trimmed but otherwise sent as typed, including when it is blank.
            map["room_password"] =
                mDataBinding.etPass.getText().toString().trim() //房间密码
            map["room_cover"] = it[0] //房间 封面
            map["room_background_id"] = bid //房间背景 id
            viewModel.user_create_room(map) //创建房间接口

        })
        // Any emission from createRoom ends the screen.
        viewModel.createRoom.observe(this,Observer{
            for (i in mDataBinding.flowlayoutRoomtype.selectedList) {
                roomTypeBeans[i].tid
            }
            // Closes the screen once createRoom emits.
            finish()
        })
    }

    /**
     * Holds the category tag adapter built in the roomCategories observer.
     */
    lateinit var categoryAdapter: TagAdapter<CategorRoomBean>
    lateinit var adapter2: TagAdapter<GameCategorySub>
    /**
     * Room types as delivered by roomTypeBean. Positions in flowlayoutRoomtype index straight into
     * this list.
     */
    lateinit var  roomTypeBeans:java.util.ArrayList<BaseRoomTypeBean> //房间类型
    /**
     * Room categories from roomCategories. Positions in flowlayoutPutong index into this list.
     */
    lateinit var categorRoomBeans:ArrayList<CategorRoomBean>  //房间分类

    override fun getLayoutId(): Int {
        return R.layout.activity_room_setting_init
    }

    /**
     * Created in initView. Later code dereferences it with !!, so initView must run before any
     * background data arrives or any save happens.
     */
    private var roomImgyAdapter: RoomImgyAdapter? = null

    override fun initView() {
        //房间背景设置
        roomImgyAdapter = RoomImgyAdapter()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager)
        mDataBinding.recyclerView.setAdapter(roomImgyAdapter)
        // A tap clears every background's flag and then sets only the tapped one, so at most one
        // item is flagged. This is the item imgListData reads as bid.
        roomImgyAdapter!!.setOnItemClickListener { adapter, view, position ->
            for (roomBgBean in roomImgyAdapter!!.getData()) {
                roomBgBean.isSlect = false
            }
            roomImgyAdapter!!.getData()[position].isSlect = true
            roomImgyAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The three requests are fired together. Their results can come back in any order, and each is
     * handled by its own observer in startObserve.
     */
    override fun initData() {
        viewModel.loadRoomCategories() //房间分类
        viewModel.get_room_background_list() //获取房间背景列表
        viewModel.get_room_type()//房间类型
    }

    override fun initEvent() {
        mDataBinding.ivBaseBack2.setOnClickListener{
            backToRoom()
        }
        // Mirrors the password into the four boxes t1 to t4 as it is typed.
        mDataBinding.etPass.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are removed before the mirror is built. For example, "ab 12x" becomes
                // "ab12x", so t1 to t4 show a, b, 1, 2 and the fifth character is not shown.
                var pass =  mDataBinding.etPass.getText().toString().replace(" ", "");
                pass = pass.trim()
                //动态效果
                mDataBinding.t1.text = ""
                mDataBinding.t2.text = ""
                mDataBinding.t3.text = ""
                mDataBinding.t4.text = ""
                if (pass.length > 0) {
                    mDataBinding.t1.text = pass.substring(0, 1)
                }
                if (pass.length > 1) {
                    mDataBinding.t2.text = pass.substring(1, 2)
                }
                if (pass.length > 2) {
                    mDataBinding.t3.text = pass.substring(2, 3)
                }
                if (pass.length > 3) {
                    mDataBinding.t4.text = pass.substring(3, 4)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        mDataBinding.headImage.setOnClickListener{
            showImgPop()
        }
        //保存 点击事件
        mDataBinding.tvBaocun.setOnClickListener(){
            val roomName = mDataBinding.edtLoginName.text.toString()
            val r_name: String = roomName.trim()
            if (TextUtils.isEmpty(r_name)) {
                showToast("房间名称不能为空")
                return@setOnClickListener
            }
            val gonggao = mDataBinding.etGonggao.text.toString()
            val notice: String = gonggao.trim()
            if (TextUtils.isEmpty(notice)) {
                showToast("房间公告不能为空")
                return@setOnClickListener
            }
            // selImageList is filled only by onActivityResult, so the user has to pick a cover
            // before the upload can start.
            if (selImageList.size==0){
                showToast("房间封面不能为空")
                return@setOnClickListener
            }
            // Only the first picked image is uploaded.
            val path = selImageList[0].path
            uploadFile(path)

        }
    }

    /**
     * Wraps the image at pic in a single multipart part under the form name "file[]" and passes it
     * to uploadImages. An empty path produces no part and so no upload, which means imgListData
     * never fires and no room is created.
     */
    private fun uploadFile(pic: String) {
        //最终传入后台的集合
        val imgList: MutableList<MultipartBody.Part> =
            ArrayList<MultipartBody.Part>()
        //记录本地图片的集合
        val list: MutableList<Int> = ArrayList<Int>()
        if (!TextUtils.isEmpty(pic)) {
            val file = File(pic)
            // The body is built from the File, so OkHttp reads the file when the request is
            // written, not here.
            val imgBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val part1 = MultipartBody.Part.createFormData("file[]", file.name, imgBody)
            imgList.add(part1)
            list.add(1)
        }
        if (imgList.size != 0) {
            viewModel.uploadImages(imgList)
        }
    }

    /**
     * Offers two choices. Index 0 opens the picker straight into the camera, and index 1 opens the
     * gallery limited to one image. Both choices first request camera and storage permissions.
     */
    private fun showImgPop() {
        ActionSheet.createBuilder(this, supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles("拍照", "从手机选择")
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    RxPermissions(this@InitRoomSetActivity)
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe(object : Consumer<Boolean?> {
                            override fun accept(granted: Boolean?) {
                                // RxPermissions emits true for a multi-permission request only
                                // when all of them are granted. Otherwise nothing opens and no
                                // message is shown.
                                if (granted == true) {
                                    when (index) {
                                        0 -> {
                                            val intent = Intent(this@InitRoomSetActivity, ImageGridActivity::class.java)
                                            // EXTRAS_TAKE_PICKERS set to true makes
                                            // ImageGridActivity start with the camera instead of
                                            // the grid.
                                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true) // 是否是直接打开相机
                                            startActivityForResult(intent, REQUEST_CODE_SELECT)
                                        }
                                        1 -> {
                                            // 打开选择,本次允许选择的数量
                                            ImagePicker.getInstance().setSelectLimit(1)
                                            // Single mode together with a limit of 1 keeps the
                                            // result to one image, which matches the single cover
                                            // upload.
                                            ImagePicker.getInstance().setMultiMode(false)
                                            val intent1 = Intent(
                                                this@InitRoomSetActivity,
                                                ImageGridActivity::class.java
                                            )
                                            startActivityForResult(intent1, REQUEST_CODE_SELECT)
                                        }
                                    }
                                }
                            }
                        })
                }

                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}
            }).show()
    }
     /**
      * Both picker routes use this request code, so onActivityResult handles camera and gallery
      * results the same way.
      */
     val REQUEST_CODE_SELECT = 100
    /**
     * Images returned by the picker. Only index 0 is displayed and uploaded.
     */
    private val selImageList: ArrayList<ImageItem> = ArrayList<ImageItem>()
    private var imgString = ""
    /**
     * Ignores results that carry no data, and accepts only ImagePicker's item result for
     * REQUEST_CODE_SELECT. The returned list replaces selImageList, and the first image is shown
     * in head_image through Glide.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data==null)
            return
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {
                val images =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
                selImageList.clear()
                selImageList.addAll(images!!)
                if (selImageList.size > 0){
                    val imageView:RoundedImageView = findViewById(R.id.head_image)
                    Glide.with(this)
                        .load(selImageList[0].path)
                        .into(imageView)
                }

            }
        }
    }

}
