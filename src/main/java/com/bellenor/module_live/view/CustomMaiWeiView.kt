/*
 * Shows one seat in a room as a LinearLayout built from inflated child views: the name, a charm
 * counter, the head image, a ring animation, an avatar frame, an online marker, a mute marker and
 * an emoji GIF. The constructor's init block reads the styled attributes, inflates widget_room_mai
 * into this view and binds each lateinit child. Callers then drive the view through setters that
 * mostly return this, so calls can be chained. SVGA files are decoded from URLs by SVGAParser, and
 * Glide loads the images and GIFs, with results arriving asynchronously in callbacks that update
 * the bound views.
 */
package com.bellenor.module_live.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R
import java.net.URL

/**
 * Takes an AttributeSet, so it is built through layout inflation; mContext is kept for Glide
 * requests and for reading attributes.
 */
class CustomMaiWeiView(private val mContext: Context, attrs: AttributeSet) :LinearLayout(mContext, attrs){

    private lateinit var v_username:TextView
    private lateinit var v_meili:TextView
    private lateinit var v_headimg:CircularImage
    private lateinit var v_quan:SVGAImageView
    private lateinit var v_txk:SVGAImageView
    private lateinit var v_txk2:ImageView
    private lateinit var v_online:ImageView
    private lateinit var v_emoji:ImageView
    private lateinit var v_jinyan:ImageView
    private var mwMeili = 0
    private var mwName = ""
    private var mwImgStr = ""
    private var mwImg = 0
    private var parser: SVGAParser? = null
    private var showMeiLi = false
    /**
     * The marker is inverted against the flag: passing true hides v_online and passing false shows
     * it.
     */
    fun setTingOnLine(tingOnLine:Boolean){
        v_online.visibility = if (tingOnLine) View.GONE else View.VISIBLE
    }

    /**
     * Stops each SVGA player only if it is running and hides the static frame, without clearing
     * the image it holds.
     */
    fun clearAni():CustomMaiWeiView{
        if (v_quan.isAnimating){
            v_quan.stopAnimation()
        }
        if (v_txk.isAnimating){
            v_txk.stopAnimation()
        }
        v_txk2.visibility=View.GONE
        return this
    }

    /**
     * An empty URL falls back to a fixed default ring file.
     */
    fun playQuanSvga(imgUrl:String){
        var ringUrl = imgUrl
        if (ringUrl.isEmpty()){
            ringUrl = "http://cdn.example/gift/20210419/01841f04965449906de674ffa971f90f.svga"
        }
        try {
            // If the ring is already playing, the call returns at once, so repeated requests
            // during playback are dropped rather than queued.
            if (v_quan.isAnimating){
                return
            }
            // A new parser replaces the stored one on every call that gets past the check above.
            parser = SVGAParser(context)
            parser?.decodeFromURL(URL(ringUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    v_quan.setVideoItem(videoItem)
                    //只播放一次
                    v_quan.loops = 1
                    //从这一帧播放
                    v_quan.stepToFrame(1, true)

                }

                override fun onError() {
                }
            })
        }catch (e:Exception){
            // A malformed URL throws from the URL constructor and ends up here, while decode
            // failures go to onError and do nothing.
            e.printStackTrace()
        }
    }

    fun stopQuan(){
        v_quan.stopAnimation()
    }

    fun setMeiLi(meili:Int):CustomMaiWeiView{
        mwMeili = meili
        v_meili.text = mwMeili.toString()
        return this
    }

    fun showMeiLi(isShow:Boolean):CustomMaiWeiView{
        showMeiLi = isShow
        v_meili.visibility = if (showMeiLi) View.VISIBLE else View.GONE
        return this
    }
    fun showJinMai(isShow:Boolean):CustomMaiWeiView{
        v_jinyan.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * The view is shown before loading starts, and the listener hides it again when playback ends
     * or the load fails.
     */
    fun showEmoji(url:String,times:String){
        v_emoji.visibility= View.VISIBLE
        try {
            loadMoreTimeGif(mContext, v_emoji, url, times, object : GifListener {
                override fun gifPlayComplete() {
                    v_emoji.visibility = View.GONE
                }
            })
        }catch (_:Exception){

        }
    }

    fun setMWName(name:String):CustomMaiWeiView{
        mwName = name
        // When the name equals the fixed seat-zero label, a fixed host label is shown instead, but
        // mwName still keeps the raw value.
        if (mwName == "0号麦"){
            v_username.text="主持麦"
        }else{
            v_username.text = mwName
        }
        return this
    }

    /**
     * 1 loads the empty-seat image, and any other value loads the locked-seat image; init calls
     * this with 1.
     */
    fun loadImg(img:Int):CustomMaiWeiView{
        if (img == 1){
            Glide.with(mContext)
                .load(R.mipmap.room_kazuo_kong)
                .into(v_headimg)
        }else{
            Glide.with(mContext)
                .load(R.mipmap.room_kazuo_suo)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).dontAnimate())
                .into(v_headimg)
        }
        return this
    }
    /**
     * No loop count is set here, so the frame plays with whatever loops the SVGA view is
     * configured with; all errors are swallowed.
     */
    fun playTXKTX(txStr: String) {
        try {
            val parser  = SVGAParser(mContext)
            parser.decodeFromURL(URL(txStr), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    v_txk.setVideoItem(videoItem)
                    v_txk.stepToFrame(1, true)
                }
                override fun onError() {
                }
            })
        }catch (e:Exception){
        }


    }
    /**
     * Routing depends on the text ".svga" appearing anywhere in the URL; for example, "a.png" is
     * loaded into v_txk2 and made visible. An empty URL changes nothing, so a frame shown earlier
     * stays.
     */
    fun loadtxkImg(url: String):CustomMaiWeiView{
        if (url.isNotEmpty()&&url.contains(".svga")){
            playTXKTX(url)
        }else if (url.isNotEmpty()){
            v_txk2.visibility= View.VISIBLE
            Glide.with(mContext).load(url).into(v_txk2)
        }
        return this
    }

    /**
     * The launcher icon is shown while loading and also if the load fails.
     */
    fun loadImgStr(url:String):CustomMaiWeiView{
        mwImgStr = url
        Glide.with(mContext)
            .load(mwImgStr)
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_launcher_app)
                    .placeholder(R.mipmap.ic_launcher_app)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(v_headimg)
        return this
    }

    /**
     * Each setter runs only after its own child has been bound, because touching an unbound
     * lateinit field throws.
     */
    private fun initAttributes(attributeSet: AttributeSet) {
        val ta = mContext.obtainStyledAttributes(attributeSet, R.styleable.custom_maiwei)
        mwName = ta.getString(R.styleable.custom_maiwei_bj_mw_name) ?: ""
        mwMeili = ta.getInt(R.styleable.custom_maiwei_bj_mw_meili,0)
        showMeiLi = ta.getBoolean(R.styleable.custom_maiwei_bj_mw_show_meili,false)
        // The values have already been copied into fields, so the TypedArray is released before
        // inflation.
        ta.recycle()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_room_mai, this)
        v_username = view.findViewById(R.id.v_username)
        setMWName(mwName)
        v_meili = view.findViewById(R.id.v_meili)
        showMeiLi(showMeiLi)
        setMeiLi(mwMeili)
        v_headimg = view.findViewById(R.id.v_headimg)
        loadImg(1)
        v_emoji = view.findViewById(R.id.v_emoji)
        v_jinyan = view.findViewById(R.id.v_jinyan)
        v_quan = view.findViewById(R.id.v_quan)
        v_txk = view.findViewById(R.id.v_txk)
        v_txk2 = view.findViewById(R.id.v_txk2)
        v_online = view.findViewById(R.id.v_online)
    }

    /**
     * Memory and disk caching are both skipped, so each call fetches the GIF again and gets its
     * own drawable with a fresh loop count.
     */
    fun loadMoreTimeGif(
        context: Context,
        imageView: ImageView,
        url: String?,
        times: String,
        gifListener: GifListener
    ) {
        Glide.with(context)
            .asGif()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // No animation will play, so report the end now and let showEmoji hide the view.
                    gifListener.gifPlayComplete()
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // 按次数播放，播放结束后回调
                    resource?.setLoopCount(times.toIntOrNull() ?: 1)
                    resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            gifListener.gifPlayComplete()
                        }
                    })
                    // Returning false lets Glide go on to put the drawable into the ImageView
                    // itself.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Signals that an emoji GIF has stopped, either because it finished playing or because it
     * never loaded.
     */
    interface GifListener {
        fun gifPlayComplete()
    }

    /**
     * This block runs after the field initializers, so the fields it resets already hold their
     * defaults before initAttributes overwrites them from XML.
     */
    init {
        mwName=""
        mwImgStr = ""
        initAttributes(attrs)
    }
}
