/*
 * Searches an online song list by keyword, pages the results into a list, and downloads the song
 * the user taps. The search button, the load-more pull and the list observer share `page`; the
 * observer replaces the list only when `page` is 1 and appends otherwise. A tap stores the row in
 * `netMusicInfo` and asks `MusicViewModel` for that song's detail. The detail observer then starts
 * a file download, and on success a `LocalMusicInfo` built from the stored row is posted on
 * EventBus as event "10082" before the screen closes.
 */
package com.bellenor.module_live.ui.music

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivityMusicBinding
import com.bellenor.module_live.model.FirstEvent
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Route(path = AroutUtil.LIVE_MUSIC2)
class MusciActivity : BaseDataBindingActivity<MusicViewModel, ActivityMusicBinding>() {

    /**
     * Set in initData, and the list observer reads it, so it must exist before any page arrives.
     */
    private lateinit var netMusicAdapter: NetMusciAdapter
    /**
     * Row last tapped; the download callback takes the song's name and artist from it.
     */
    private var netMusicInfo = NetMusicInfo()

    /**
     * Page number sent to the view model, starting at 1; a new search resets it and each load-more
     * pull raises it.
     */
    private var page = 1

    override fun startObserve() {
        viewModel.netMusicInfos.observe(this, Observer {
            // The page is in, so the footer stops loading and a further pull asks for the next.
            mDataBinding.refreshLayout.finishLoadMore()
            // Page 1 means a new search, so old rows are dropped; e.g. searching again after three
            // pages clears them before the first new page is shown.
            if (page == 1) {
                netMusicAdapter.data.clear()
                netMusicAdapter.addData(it)
            } else {
                netMusicAdapter.addData(it)
            }

        })
        viewModel.musicInfo2.observe(this, Observer {
            // A screen made again (e.g. on rotation) gets the last info back before any song is
            // tapped on it; that download was already started.
            if (netMusicInfo.id.isEmpty()) return@Observer
            download(it)
        })
    }

    override fun getLayoutId() = R.layout.activity_music

    override fun initData() {
        // Only load-more at the bottom is used, so pull-to-refresh is turned off.
        mDataBinding.refreshLayout.setEnableRefresh(false)
        netMusicAdapter = NetMusciAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = netMusicAdapter
        mDataBinding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }

        // The row is stored before its detail is requested, because the download callback reads it
        // later.
        netMusicAdapter.setOnItemClickListener {adapter,view,position->
            netMusicInfo = netMusicAdapter.data[position]
            viewModel.musicInfo(netMusicAdapter.data[position].id)
        }

        mDataBinding.title2.setOnClickListener {
            ARouter.getInstance().build("/live/music").navigation()
            finish()
        }

        mDataBinding.btnOk.setOnClickListener {
            // A blank keyword shows a toast asking for one, and nothing is loaded.
            if (TextUtils.isEmpty(mDataBinding.editName.text.toString())){
                showToast("请填写关键字")
            }else{
                // Restarting at page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1
                loadData()
            }


        }


    }

    /**
     * Saves into the external storage root under the part of the URL from its last slash onward,
     * e.g. "/song.mp3" for ".../song.mp3".
     */
    private fun download(musicInfo2: NetMusicInfo2) {
        OkHttpUtils.get()
            .url(musicInfo2.url)
            .build().execute(object :
                FileCallBack(Environment.getExternalStorageDirectory().absolutePath, "${musicInfo2.url.substring(
                    musicInfo2.url.lastIndexOf("/")
                )}") {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showToast("下载失败，请稍后再试")
                }

                // The path comes from the returned file and is null if none is given; the size
                // comes from the detail reply.
                override fun onResponse(response: File?, id: Int) {
                    val song = LocalMusicInfo()
                    song.name = netMusicInfo.name
                    song.adminUser = netMusicInfo.artist
                    song.songUrl = response?.path
                    song.size = musicInfo2.size
                    EventBus.getDefault().post(FirstEvent("10082",song))
                    finish()
                }

            })
    }

    private fun loadData() {
        viewModel.loadData(page,mDataBinding.editName.text.toString())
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
