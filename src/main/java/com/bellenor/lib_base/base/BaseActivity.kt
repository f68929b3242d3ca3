package com.bellenor.lib_base.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.R
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.sealmicandroid.RoomManager
import com.bumptech.glide.Glide
import java.lang.reflect.ParameterizedType

/**
 * Screen base: getLayoutId() runs before setContentView (subclasses set window flags there), the
 * view model comes from the first type argument (its refusals show as toasts), then initView, initData, initEvent, startObserve.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    // Kotlin subclasses read both viewModel and getViewModel(), Java reads the public field.
    @get:JvmName("viewModelProperty")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLayout(getLayoutId())
        // The title bar's back arrow closes the screen unless the screen sets its own handler.
        findViewById<View>(R.id.iv_base_back)?.setOnClickListener { finish() }
        viewModel = createViewModel(this)
        lifecycle.addObserver(viewModel)
        viewModel.getError().observe(this, Observer { showToast(it.message ?: "") })
        initView()
        initData()
        initEvent()
        startObserve()
    }

    protected open fun showLayout(layoutId: Int) = setContentView(layoutId)

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initEvent()
    abstract fun startObserve()

    fun loadImage(view: ImageView, url: String, placeholder: Int) {
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadImage(view: ImageView, url: String) {
        Glide.with(this).load(url).into(view)
    }

    fun loadImage(view: ImageView, res: Int) {
        Glide.with(this).load(res).into(view)
    }

    /** A private IM notice (a command code such as "90004") to that user. */
    fun sendPrivateMessage(targetId: String?, content: String) {
        RoomManager.getInstance().sendPrivateMessage(targetId, content)
    }

    /** Back into the running room screen, as ChargeActivity's back does. */
    fun backToRoom() {
        ARouter.getInstance().build("/live/main")
            .withTransition(R.anim.slide_left_in, R.anim.slide_right_out).navigation()
        finish()
    }
}

/** The view model class named by the first type argument of the nearest generic base class. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> createViewModel(owner: Any): VM {
    var type = owner.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    val vmClass = type.actualTypeArguments[0] as Class<VM>
    return when (owner) {
        is androidx.fragment.app.Fragment -> ViewModelProvider(owner).get(vmClass)
        else -> ViewModelProvider(owner as AppCompatActivity).get(vmClass)
    }
}
