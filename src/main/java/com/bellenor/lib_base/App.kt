/*
 * Runs one-time setup when Android creates the process and keeps app-wide state in the companion
 * object. onCreate first publishes the instance, then registers ARouter route groups from two
 * generated root tables before ARouter.init. After that it initializes LitePal, user data, music,
 * default refresh header and footer, an HTTP cache and ImagePicker.
 */
package com.bellenor.lib_base

import android.app.Application
import android.net.http.HttpResponseCache
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.lzx.starrysky.manager.MusicManager
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.view.CropImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.view.ImgPikerGlideImageLoader
import java.io.IOException
import org.litepal.LitePal

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initializer runs, so code called from the steps below can already
        // reach App.instance.
        instance = this
        //初始化ARouter
        // The route tables are registered directly, since the dex scan of init finds none when the
        // classes are not in an APK (as under Robolectric); on a device the scan finds the same.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        // Both tables write into one map keyed by group name, so if both declare the same group,
        // the arouterapi entry replaces the app entry.
        `ARouter$$Root$$app`().loadInto(groups)
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        // Each group is created through its no-argument constructor, and reflection errors
        // propagate out of onCreate.
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance()) }
        ARouter.init(this)
        LitePal.initialize(this)
        UserManager.initData()

        MusicManager.initMusicManager(this)


        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { context, layout -> //指定为经典Header，默认是 贝塞尔雷达Header
            ClassicsHeader(context)
        })
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator { context, layout -> //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter(context).setDrawableSize(20f)
        })

        try {
            // The product is computed as Int before widening: 1,073,741,824 fits below
            // Int.MAX_VALUE (2,147,483,647), but twice that would overflow first.
            val httpCacheSize = (1024 * 1024 * 1024).toLong() // 1 GiB
            HttpResponseCache.install(cacheDir, httpCacheSize)
        } catch (e: IOException) {
            // On failure startup continues without an installed response cache.
            e.printStackTrace()
        }
        initImagePicker()
    }

    /**
     * Configures the shared ImagePicker singleton, with an 800x800 rectangular crop frame and
     * 1000x1000 saved output.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = ImgPikerGlideImageLoader()
        //显示拍照按钮
        imagePicker.isShowCamera = true
        //允许裁剪（单选才有效）
        imagePicker.isCrop = true
        //允许保存裁剪后的图片
        imagePicker.isSaveRectangle = true
        //设置裁剪框的形状
        imagePicker.style = CropImageView.Style.RECTANGLE
        //设置裁剪框的宽度和高度
        imagePicker.focusWidth = 800
        imagePicker.focusHeight = 800
        //设置图片保存的大小
        imagePicker.outPutX = 1000
        imagePicker.outPutY = 1000
    }

    companion object {
        /**
         * Null until onCreate runs, and only App can assign it.
         */
        var instance: App? = null
            private set

        /**
         * The property getter already compiles to getInstance(), so this function is renamed app()
         * on the JVM to avoid a clashing signature.
         */
        @JvmName("app")
        fun getInstance(): App? = instance

        /**
         * These companion flags are plain static fields shared by every caller, with no
         * synchronization.
         */
        var isStart = false
        var isTop = false
        var isHeng = 0
        //当前房间活动视图
        var roomActivity: AppCompatActivity? = null
        // 底部输入框
        var isHeng0 = 0
        //是否实名
        var is_real = ""
        //app配置文件
        var configBean= ConfigBean()
    }
}
