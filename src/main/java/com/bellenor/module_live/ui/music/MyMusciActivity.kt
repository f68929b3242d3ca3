/*
 * Lists songs stored on the device and hands the chosen one back to the caller through EventBus.
 * It opens the media session connection, then requests storage permission. Once permission is
 * granted it asks the music manager for local songs, converts each size to megabytes with toFloat,
 * and keeps only entries that are 1 MB or more as `LocalMusicInfo`. A tap posts that row as event
 * "10082", the same tag the online download screen uses, and closes the screen.
 */
package com.bellenor.module_live.ui.music

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.Manifest
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzx.starrysky.manager.MediaSessionConnection
import com.lzx.starrysky.manager.MusicManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivityMyMusciBinding
import com.bellenor.module_live.model.FirstEvent
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 *@des 我的音乐
 */
@Route(path = AroutUtil.LIVE_MUSIC)
class MyMusciActivity : BaseDataBindingActivity<BaseViewModel, ActivityMyMusciBinding>() {
    override fun startObserve() {
    }

    override fun getLayoutId() = R.layout.activity_my_musci

    override fun initData() {
        MediaSessionConnection.getInstance().connect()
        val localMusciAdapter = LocalMusciAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = localMusciAdapter

        RxPermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { t ->
                if (t) {
                    val localMusicList = MusicManager.getInstance().querySongInfoInLocal()
                    val list = ArrayList<LocalMusicInfo>()
                    localMusicList.forEach {
                        var bytes = it.size
                        var filesize = 0.0
                        try {
                            // Converts the size to megabytes at two places, e.g. 524288 gives 0.5
                            // and 3145728 gives 3.0; if the conversion fails, the value stays 0.0,
                            // which the check below drops.
                            filesize = toFloat(bytes.toInt(),1048576)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // skip files whose size rounds to below 1 MB
                        if (filesize.toString().startsWith("0")){
                        }else{
                            LocalMusicInfo().apply {
                                name = it.songName
                                adminUser = it.artist
                                songUrl = it.songUrl
                                size = it.size
                                list.add(this)
                            }
                        }

                    }

                    // The whole list is set at once, after every song has been checked.
                    localMusciAdapter.setNewData(list)
                }
            }

        localMusciAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(FirstEvent("10082", localMusciAdapter.data[position])
            )
            finish()

        }

    }

    fun toFloat(numerator: Int, denominator: Int): Double {
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)) //格式化小数，不足的补0
        val filesize = df.format(numerator.toFloat() / denominator).toDouble()
        return filesize
    }

    override fun initView() {
    }

    override fun initEvent() {
    }



}
