/*
 * Edits the user's profile (avatar, nickname, sex and birthday) and fills the form from
 * `viewModel.userInfoData` after `initData` asks for a load. Picking a sex, a birthday or an
 * avatar only changes local state and the views until save is pressed. Saving checks that nickname
 * and birthday are not empty. If no new image was picked, it sends the edit with the current
 * avatar URL. Otherwise it uploads the image first, and the edit is sent from the `imgListData`
 * observer once the URL list arrives; `editFinish` then refreshes the RongIM user cache and closes
 * the screen.
 */
package com.bellenor.module_my.ui.edituser

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.baoyz.actionsheet.ActionSheet
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.R

import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import kotlinx.android.synthetic.main.activity_modify_data.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Route(path = AroutUtil.MAIN_MY_USER_INFO)
class ModifyDataActivity : BaseActivity<ModifyDataViewModel>() {
    /**
     * These three calendars are the bounds and initial selection for the birthday picker, and they
     * are reset each time the picker opens.
     */
    var startDate = Calendar.getInstance() // 起始时间
    var endDate = Calendar.getInstance() // 结束时间
    var seleteDate = Calendar.getInstance() // 选中时间
    /**
     * Both the camera and gallery launches use this code, and `onActivityResult` checks for it.
     */
    val REQUEST_CODE_SELECT = 100
    /**
     * Holds "1" for male or "2" for female, as set by the sex sheet; it is sent with every edit.
     */
    var sexStr: String = ""
    var nowDate: String = ""
    /**
     * If this list is not empty, save uploads the first image before editing.
     */
    private val selImageList: ArrayList<ImageItem> = ArrayList()
    /**
     * Holds the current avatar URL, replaced by the uploaded URL when a new image is saved.
     */
    private var imgString = ""

    override fun initView() {

    }

    override fun startObserve() {
        viewModel.userInfoData.observe(this) {
            loadImage(head_image, it.head_pic, R.mipmap.no_tu)
            textSend.setText(it.nick_name)
            sexStr = it.sex
            // Any value other than "1" is shown as female.
            if (it.sex == "1") sex.text = "男" else sex.text = "女"
            id.text = it.uid
            birthday.text = it.birthday
            // Keeping the loaded URL lets a save without a new image leave the avatar unchanged.
            imgString = it.head_pic
        }
        viewModel.editFinish.observe(this){
            showToast("修改成功")
            // Builds RongIM user info from the edited profile so chat views pick up the new name
            // and avatar.
            var userinfo= UserInfo(it.uid.toString(),it.nick_name,Uri.parse(it.head_pic))
            RongIM.getInstance().refreshUserInfoCache(userinfo)
            finish()
        }
        // This is the second step of a save with a new image. The form is read again here, so it
        // uses whatever the fields hold when the upload finishes.
        viewModel.imgListData.observe(this){ list->
            if (list.isEmpty()){
                return@observe
            }
            val nickname = textSend.text.toString().trim()
            val birthdayStr = birthday.text.toString().trim()
            // Only the first uploaded URL is used as the avatar.
            imgString = list[0]
            viewModel.editUserInfo(imgString,nickname,sexStr,birthdayStr)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_modify_data

    override fun initData() {
        viewModel.loadUserInfo()
    }

    override fun initEvent() {
        rl_sex.setOnClickListener {
            ActionSheet.createBuilder(this, supportFragmentManager)
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(object : ActionSheet.ActionSheetListener {
                    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}
                    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                        // Index 0 is the first listed button, "男", and index 1 is "女"; cancel does
                        // not reach this listener.
                        when (index) {
                            0 -> {
                                sexStr= "1"
                                sex.text = "男"
                            }
                            1 -> {
                                sexStr= "2"
                                sex.text = "女"
                            }
                        }
                    }
                }).show()
        }
        tv_baocun.setOnClickListener {
            val nickname = textSend.text.toString().trim()
            if (TextUtils.isEmpty(nickname)) {
                showToast("昵称为空")
                return@setOnClickListener
            }
            val birthdayStr = birthday.text.toString().trim()
            if (TextUtils.isEmpty(birthdayStr)) {
                showToast("生日为空")
                return@setOnClickListener
            }
            // With no picked image, the edit goes out at once; otherwise it waits for the upload
            // observer.
            if (selImageList.size == 0){
                viewModel.editUserInfo(imgString,nickname,sexStr,birthdayStr)
            }else{
                var path = selImageList[0].path
                uploadFile(path)
            }
        }
        head_image.setOnClickListener {
            showImgPop()
        }
        birthday_btn.setOnClickListener {
            val birthdayText = birthday.text.toString()
            val timeYmd = getTimeYmd()
            // The birthday text is expected as yyyy-MM-dd. For example, "1995-07-20" becomes
            // set(1995, 6, 20), because Calendar months start at zero.
            val currentTimes = birthdayText.split("-".toRegex()).toTypedArray()
            val nowTimes = timeYmd.split("-".toRegex()).toTypedArray()
            // The picker range runs from 1 January 1900 to today's date as computed in GMT+8.
            startDate.set(1900, 0, 1)
            try {
                endDate.set(nowTimes[0].toInt(), nowTimes[1].toInt() - 1, nowTimes[2].toInt())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            try {
                // A non-numeric part is caught here, and `seleteDate` keeps its previous value.
                seleteDate.set(currentTimes[0].toInt(), currentTimes[1].toInt() - 1, currentTimes[2].toInt())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            val pvTime = TimePickerBuilder(this) { date, v ->
                if (date != null) {
                    // The picked date is written back in the same yyyy-MM-dd form that the parsing
                    // above expects.
                    nowDate = getNowDate(date)
                    birthday.text = nowDate
                }
            }
                .setRangDate(startDate, endDate)
                .setDate(seleteDate)
                .build()
            pvTime.show()
        }
    }



    /**
     * Wraps the file at `pic` as one multipart part named "file[]". An empty path builds no part,
     * so no upload is requested.
     */
    private fun uploadFile(pic: String) {
        val parts = ArrayList<MultipartBody.Part>()
        val types = ArrayList<Int>()
        if (!TextUtils.isEmpty(pic)) {
            val file = File(pic)
            val requestBody: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            parts.add(MultipartBody.Part.createFormData("file[]", file.name, requestBody))
            types.add(1)
        }
        if (parts.size != 0) {
            viewModel.uploadImages(parts)
        }
    }

    private fun showImgPop() {
        ActionSheet.createBuilder(this, supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles("拍照", "从手机选择")
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}
                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    // Permissions are requested on every choice, and the callback gets true only
                    // if all three are granted. On denial nothing happens.
                    RxPermissions(this@ModifyDataActivity)
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe { granted: Boolean ->
                            if (granted) {
                                when (index) {
                                    0 -> {
                                        val intent =
                                            Intent(this@ModifyDataActivity, ImageGridActivity::class.java)
                                        // The `TAKE` extra makes the picker open the camera
                                        // directly.
                                        intent.putExtra(ImageGridActivity.TAKE, true)
                                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                                    }
                                    1 -> {
                                        // These settings limit the gallery to a single image. They
                                        // are set on the shared `ImagePicker` instance, so they
                                        // stay in effect for later picks.
                                        ImagePicker.getInstance().selectLimit = 1
                                        ImagePicker.getInstance().isMultiMode = false
                                        val intent =
                                            Intent(this@ModifyDataActivity, ImageGridActivity::class.java)
                                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                                    }
                                }
                            }
                        }
                }
            }).show()
    }

    /**
     * Formats the date with the device's default time zone, while `getTimeYmd` uses GMT+8.
     */
    fun getNowDate(date: Date?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    fun getTimeYmd(): String {
        val date = Date()
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // A fixed GMT+8 zone decides which calendar day counts as "today" for the picker's upper
        // bound.
        sdf.timeZone = TimeZone.getTimeZone("GMT+8")
        return sdf.format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns no data, so the earlier selection and preview remain.
        if (data == null) {
            return
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // A result without the items extra is ignored.
                val items = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>? ?: return
                // Clearing first keeps only the latest pick, and the preview shows its first image
                // through Glide.
                selImageList.clear()
                selImageList.addAll(items)
                if (selImageList.size > 0) {
                    Glide.with(this).load(selImageList[0].path).into(head_image)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
