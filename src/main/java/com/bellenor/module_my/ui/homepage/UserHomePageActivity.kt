/*
 * Shows one user's profile page, loaded by the "from_id" intent extra, and lets the owner of that
 * profile manage a photo album. The view model is asked for the profile. The observers in
 * startObserve then bind it to the header, the relation avatars and three grids: gifts, players
 * and album. When the viewer is the profile owner (showDel), the album gets add and delete actions
 * and the bottom bar is hidden. Adding photos runs from the picker through onActivityResult and
 * uploadImages, then imgListData, add_user_albums and addImgData, and ends with initData reloading
 * the whole page. The adapters are lateinit and only created in initView, so userData must not be
 * delivered before initView has run.
 */
package com.bellenor.module_my.ui.homepage

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.ViewUtil
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.BlurTransformation
import com.bellenor.module_my.BR
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.HomePageGiftAdapter
import com.bellenor.module_my.adapter.MyPicListAdapter
import com.bellenor.module_my.databinding.ActivityUserHomepageBinding
import com.bellenor.module_my.model.UserAlbumsList
import com.bellenor.module_my.utils.pic.FullScreenUtil
import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Route(path = AroutUtil.MAIN_MY_HOME_PAGE)
class UserHomePageActivity : BaseDataBindingActivity<UserHomePageViewModel, ActivityUserHomepageBinding>() {
    /**
     * All three adapters are assigned in initView and used by the userData observer on every
     * emission.
     */
    lateinit var homePageGiftAdapter: HomePageGiftAdapter
    lateinit var userPlayerListAdapter: UserPlayerListAdapter
    lateinit var myPicListAdapter: MyPicListAdapter

    /**
     * Holds the four tab titles in display order; dataTab wraps each one by its index, and that
     * index is what onTabSelect reports.
     */
    private val titleRes = arrayListOf<String>()
    private val dataTab = ArrayList<CustomTabEntity>()

    override fun startObserve() {
        viewModel.userData.observe(this, Observer {
            mDataBinding.setVariable(BR.data1, it)
            // When visit_room_rid is null the badge visibility is left as it was; "0" hides it and
            // any other value shows it.
            viewModel.userData.value?.apply {
                if (visit_room_rid != null) {
                    if (visit_room_rid == "0") {
                        mDataBinding.tvIngRoom.visibility = View.GONE
                    } else {
                        mDataBinding.tvIngRoom.visibility = View.VISIBLE
                    }
                }
            }

            // The follow icon is selected only when is_follow is exactly "2"; after that the
            // follow and cancel observers flip it locally without a reload.
            findViewById<ImageView>(R.id.iv_follow).isSelected = it.is_follow == "2"
            findViewById<RoundedImageView>(R.id.v_img).loadImage(it.head_pic, R.mipmap.ic_launcher_app)
            // The same head_pic is loaded a second time with a blur transformation as the top
            // background, falling back to the launcher icon.
            Glide.with(this)
                .load(it.head_pic)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(this, 25, 3)))
                .placeholder(R.mipmap.ic_launcher_app)
                .error(R.mipmap.ic_launcher_app)
                .into(findViewById<ImageView>(R.id.v_top_bg));
            // Any exception in this block is caught and dropped. A missing relation entry
            // therefore skips the remaining relation avatars, but the gift, player and album lists
            // below still bind.
            try {
                if (!TextUtils.isEmpty(it.user_relation_data.love_info.head_pic)) {
                    mDataBinding.ivQingyuan.loadImage(it.user_relation_data.love_info.head_pic)
                }
                if (!TextUtils.isEmpty(it.user_relation_data.teacher_info.head_pic)) {
                    mDataBinding.ivBaishi.loadImage(it.user_relation_data.teacher_info.head_pic)
                }
                if (!TextUtils.isEmpty(it.user_relation_data.guard_info.head_pic)) {
                    mDataBinding.ivShouhu.loadImage(it.user_relation_data.guard_info.head_pic)
                }
            } catch (e: Exception) {

            }
            // Each list goes to its adapter, and its placeholder layout is shown when the list is
            // empty.
            homePageGiftAdapter.setNewData(it.receive_gift_list)
            if (it.receive_gift_list.size == 0) {
                findViewById<LinearLayout>(R.id.ll_nodata3).visibility = View.VISIBLE
            }

            userPlayerListAdapter.setNewData(it.user_player_list)
            if (it.user_player_list.size == 0) {
                findViewById<LinearLayout>(R.id.ll_nodata1).visibility = View.VISIBLE
            }

            // For the owner with fewer than 8 photos, an item of type 2 is appended to the
            // received list as the add tile. For example, 5 photos become 6 items. Because the
            // tile is appended before the size check, an owner with no photos has 1 item and
            // ll_nodata4 stays hidden.
            if (it.user_albums_list.size < 8 && showDel()) {
                val addTile = UserAlbumsList()
                addTile.type = 2
                it.user_albums_list.add(addTile)
            }
            myPicListAdapter.setNewData(it.user_albums_list)
            if (it.user_albums_list.size == 0) {
                findViewById<LinearLayout>(R.id.ll_nodata4).visibility = View.VISIBLE
            }


        })


        viewModel.cancelFollowData.observe(this, Observer {
            findViewById<ImageView>(R.id.iv_follow).isSelected = false
        })
        viewModel.followData.observe(this, Observer {
            findViewById<ImageView>(R.id.iv_follow).isSelected = true
        })

        // Receives the ids of freshly uploaded images and joins them with commas, for example
        // ["a","b","c"] becomes "a,b,c", before registering them as album entries.
        viewModel.imgListData.observe(this, Observer {
            var ids = ""
            it.forEach {
                if (ids.isEmpty()) {
                    ids = it
                } else {
                    ids += "," + it
                }
            }
            viewModel.add_user_albums(ids)
        })
        // A successful delete or add reloads the whole profile through initData, which also
        // rebuilds the add tile.
        viewModel.delImgData.observe(this, Observer {
            initData()
        })

        viewModel.addImgData.observe(this, Observer {
            initData()
        })

    }

    companion object {
        /**
         * Sent with the picker launch and checked again in onActivityResult.
         */
        const val REQUEST_CODE_SELECT = 100
    }

    /**
     * When the page was opened with "tags" equal to "room", the back key goes to backToRoom and
     * the event is consumed; otherwise default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            if (intent.getStringExtra("tags") == "room") {
                backToRoom()
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Compares the "from_id" extra with the current user's uid as a string; a missing extra gives
     * false.
     */
    fun showDel(): Boolean {
        return intent.getStringExtra("from_id") == "${UserManager.getUser().uid}"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_homepage
    }

    override fun initView() {

        titleRes.add("陪玩")
        titleRes.add("资料")
        titleRes.add("礼物")
        titleRes.add("相册")
        for (i in titleRes.indices) {
            // Each entity captures its own index i to return its title, and both icon getters
            // return 0.
            dataTab.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return titleRes[i]
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
        }

        findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(dataTab)
        mDataBinding.setVariable(BR.vm1, viewModel)
        homePageGiftAdapter = HomePageGiftAdapter()
        // The gift grid has 5 columns, the player list is a 1-column grid and the album grid has 4
        // columns.
        findViewById<RecyclerView>(R.id.rv_gift).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.rv_gift).adapter = homePageGiftAdapter


        userPlayerListAdapter = UserPlayerListAdapter()
        findViewById<RecyclerView>(R.id.rv_play).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.rv_play).adapter = userPlayerListAdapter
        // The order button opens the order route with the viewed user's id and the pid of the
        // tapped row.
        userPlayerListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_xiadan -> {
                    ARouter.getInstance().build("/play/place_order")
                        .withString("uid", intent.getStringExtra("from_id"))
                        .withString("pid", userPlayerListAdapter.data[position].pid)
                        .navigation()
                }
            }
        }
        userPlayerListAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/play/detail").withString("pid", userPlayerListAdapter.data[position].pid)
                .navigation()
        }

        // The adapter is built with the owner flag, which is computed once here from the intent.
        myPicListAdapter = MyPicListAdapter(showDel())
        findViewById<RecyclerView>(R.id.rv_pic).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_pic).adapter = myPicListAdapter
        // Deletes by the album item's aid; the page reloads when delImgData emits.
        myPicListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    viewModel.delImg(myPicListAdapter.data[position].aid)
                }
            }
        }

        myPicListAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == myPicListAdapter.data.size - 1 && myPicListAdapter.data[myPicListAdapter.data.size - 1].type == 2) {//选图
                var maxCount = 8 - (myPicListAdapter.data.size - 1)//添加后不要按钮
                if (maxCount > 3) {
                    maxCount = 3
                }

                // The picker opens only when the RxPermissions request emits true for both camera
                // and storage.
                val rxPermission = RxPermissions(this)
                rxPermission.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(object : Consumer<Boolean> {
                    override fun accept(t: Boolean?) {
                        if (t!!) {
                            // ImagePicker is a shared instance, so its limit and modes are set
                            // again before every launch.
                            val imagePicker = ImagePicker.getInstance()
                            imagePicker.selectLimit = maxCount

                            imagePicker.isMultiMode = true//true 多选，false
                            imagePicker.isCrop = false
                            val intent = Intent(this@UserHomePageActivity, ImageGridActivity::class.java)
                            startActivityForResult(intent, REQUEST_CODE_SELECT)
                        }
                    }
                })
            } else {//预览
                // The add tile is excluded from the preview, so the indexes of the real photos,
                // and thus position, stay the same. subList returns a view over the adapter's
                // data.
                val list =
                    if (myPicListAdapter.data.last().type != 2) {
                        myPicListAdapter.data.subList(0, myPicListAdapter.data.size)
                    } else {
                        myPicListAdapter.data.subList(0, myPicListAdapter.data.size - 1)
                    }

                FullScreenUtil.showFullScreenDialog(
                    this@UserHomePageActivity,
                    position,
                    list
                )
            }
        }
    }

    override fun initData() {
        // A missing "from_id" extra is sent as the text "null", because toString is called on the
        // nullable value.
        viewModel.loadData(intent.getStringExtra("from_id").toString())
        // Owners viewing their own page have the bottom bar hidden.
        if (showDel()) {
            findViewById<FrameLayout>(R.id.fl_bottom).visibility = View.GONE
        }

    }

    override fun initEvent() {
        // Does nothing until userData has loaded; otherwise it enters the visited room, passing an
        // empty string as the second argument.
        mDataBinding.tvIngRoom.setOnClickListener {
            viewModel.userData.value?.apply {
                if (visit_room_rid != null) {
                    viewModel.enterRoom(visit_room_rid, "", this@UserHomePageActivity)
                }
            }
        }

        // Copies the trimmed id text. Returning false leaves the long click not consumed.
        mDataBinding.tvId.setOnLongClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = mDataBinding.tvId.text.toString().trim()
            "复制成功".showToast()
            false
        }

        // Matches onKeyDown, so the on-screen back arrow and the hardware back key route the same
        // way.
        mDataBinding.ivBaseBack2.setOnClickListener {
            if (intent.getStringExtra("tags") == "room") {
                backToRoom()
            } else {
                finish()
            }
        }

        // All three relation avatars open the same list route and differ only in type "1", "2" or
        // "3", each passing the viewed uid and the current nick_name.
        mDataBinding.ivQingyuan.setOnClickListener {
            ARouter.getInstance().build("/my/guanxi_list")
                .withString("type", "1").withString("uid", intent.getStringExtra("from_id"))
                .withString("name", viewModel.userData.value?.nick_name).navigation()
        }
        mDataBinding.ivBaishi.setOnClickListener {
            ARouter.getInstance().build("/my/guanxi_list")
                .withString("type", "2").withString("uid", intent.getStringExtra("from_id"))
                .withString("name", viewModel.userData.value?.nick_name).navigation()

        }
        mDataBinding.ivShouhu.setOnClickListener {
            ARouter.getInstance().build("/my/guanxi_list")
                .withString("type", "3").withString("uid", intent.getStringExtra("from_id"))
                .withString("name", viewModel.userData.value?.nick_name).navigation()
        }

        //关注
        findViewById<ImageView>(R.id.iv_follow).setOnClickListener {
            // The icon's selected state, set by the observers, decides whether this click
            // unfollows or follows.
            if (findViewById<ImageView>(R.id.iv_follow).isSelected) {
                viewModel.cancelFollowData(intent.getStringExtra("from_id").toString())
            } else {
                viewModel.followData(intent.getStringExtra("from_id").toString())
            }
        }

        findViewById<ImageView>(R.id.iv_liaotian).setOnClickListener {
            // Opens a private chat with the viewed user's uid and nick_name; it does nothing
            // before userData has loaded.
            viewModel.userData.value?.apply {
                RongIM.getInstance().startConversation(
                    this@UserHomePageActivity,
                    Conversation.ConversationType.PRIVATE, uid,
                    nick_name
                );
            }
        }

        findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Publishes the tab index through postValue; reselecting a tab does nothing.
                viewModel.selectTab.postValue(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Applies a shadow drawable to the profile info card.
        ViewUtil.setShadowDrawable(
            findViewById<LinearLayout>(R.id.ll_ziliao),
            SizeUtils.dp2px(10f),
            android.graphics.Color.parseColor("#1C333333"),
            SizeUtils.dp2px(10f),
            2,
            2
        )

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored. Only a picker items result with REQUEST_CODE_SELECT is
        // handled.
        if (null == data) {
            return
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            //添加图片返回
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?
            if (images != null) {
                // Each picked image becomes a "multipart/form-data" part named "file[]" with its
                // file name, and all parts go out in one uploadImages call. Success comes back
                // through imgListData.
                val fileLst = java.util.ArrayList<MultipartBody.Part>()
                for (i in images.indices) {
                    val file = File(images[i].path)
                    val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    val uploadFile =

                        MultipartBody.Part.createFormData("file[]", file.name, requestBody)
                    fileLst.add(uploadFile)
                }
                viewModel.uploadImages(fileLst)
            }
        }
    }


}
