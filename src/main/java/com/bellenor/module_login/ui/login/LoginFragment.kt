/*
 * Runs the login screen: it shows a forced-offline dialog when the hosting activity's intent
 * carries sign=1, builds a clickable consent notice, and wires buttons for exit, consent, password
 * recovery, registration and the two legal pages. The consent button initializes the
 * crash-reporting and messaging SDKs and then hides rootView, so neither SDK starts until the user
 * taps it. The back key is routed through the navigation controller. startObserve binds the view
 * model to the layout and reacts to each loginValue emission. On success it replaces the stored
 * Login record, refreshes UserManager, routes to the main screen and finishes the activity.
 */
package com.bellenor.module_login.ui.login

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.arouter.AroutUtil
import com.kongzue.dialog.v3.MessageDialog
import com.tencent.bugly.Bugly
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_login.BR
import com.bellenor.module_login.R

import io.rong.imkit.RongIM

import kotlinx.android.synthetic.main.login_fragment.*

import org.litepal.LitePal

import kotlin.system.exitProcess

class LoginFragment : BaseDataBindingFragment<LoginViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.login_fragment
    }

    override fun initData() {
        // getIntExtra falls back to 0, so the dialog appears only when the intent explicitly
        // carries sign=1; posting through tv_forget delays it 2000 ms on that view's message
        // queue.
        if (activity?.intent?.getIntExtra("sign", 0) == 1) {
            tv_forget.postDelayed({
                MessageDialog.show(
                    activity as AppCompatActivity,
                    "下线通知",
                    "您的账号在别的设备登录，您已被迫下线",
                    "确定"
                )
            }, 2000)
        }
        getClickableSpan()
    }

    override fun initView() {
    }

    override fun initEvent() {
        tv_tuichu.setOnClickListener { exitProcess(0) }

        tv_sure.setOnClickListener {
            // These SDKs are initialized only here, on the consent tap, and then rootView is
            // hidden.
            Bugly.init(activity, "YOUR_BUGLY_APP_ID", false)
            RongIM.init(App.getInstance(), "YOUR_RONGCLOUD_APP_KEY", true)
            rootView.visibility = View.GONE

        }

        // Both navigation actions resolve the controller from the tapped view, so they depend on
        // this fragment being hosted in a navigation graph.
        tv_forget.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_loginFragment_to_forgotFragment)
        }

        tv_regist.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_loginFragment_to_registMainFragment)
        }
        yonghu.setOnClickListener {
            X5WebViewActivity.forward(
                requireContext(),
                "http://api.app.example/index/index/page_show?id=6",
                "用户协议"
            )
        }
        yonghu2.setOnClickListener {
            X5WebViewActivity.forward(
                requireContext(),
                "http://api.app.example/index/index/page_show?id=3",
                "隐私政策"
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The view has to be focusable and focused, or setOnKeyListener never receives the back
        // key.
        view?.apply {
            //需要设置View能够获取焦点
            isFocusableInTouchMode = true
            requestFocus()
            //拦截按键事件
            setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK)  //Android物理返回键值
                {
                    // Only ACTION_UP is consumed; ACTION_DOWN falls through to false, so one press
                    // navigates up once rather than twice.
                    if (event.action == KeyEvent.ACTION_UP) {
                        Navigation.findNavController(v).navigateUp()
                        //代表事件已经处理
                        return@setOnKeyListener true
                    }

                }
                false
            }
        }
    }

    /**
     * Builds the notice from five pieces appended in order: intro, agreement link, "&", privacy
     * link and closing text. Each link span covers its whole piece, and SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps later appended text from extending it.
     */
    private fun getClickableSpan() {
        var introText =
            "感谢您使用孤单星球，我们非常重视隐私和个人信息保护。请您务必审慎阅读，充分理解\"用户协议\"和\"隐私政策\"各条款，在您使用的过程中，我们可忆会对您的部分个人信息进行收集、使用和共享。您可阅读"
        val introSpan = SpannableString(introText)
        var agreementTitle = "《用户服务协议》"
        var agreementSpan = SpannableString(agreementTitle)
        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                X5WebViewActivity.forward(
                    requireContext(),
                    "http://api.app.example/index/index/page_show?id=6",
                    "用户协议"
                )

            }

            // Overriding the draw state replaces the default link look with an orange color and no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff6131")//设置文字颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, 0, agreementSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var separatorText = "&"
        var separatorSpan = SpannableString(separatorText)
        var privacyTitle = "《隐私政策》"
        var privacySpan = SpannableString(privacyTitle)
        privacySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                X5WebViewActivity.forward(
                    requireContext(),
                    "http://api.app.example/index/index/page_show?id=3",
                    "隐私政策"
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff6131")//设置文字颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, 0, privacySpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var closingText = "了解详细信息，如您点击“同意\"并开始接受我们的服务，即表示您已阅读并同意全部条款"
        var closingSpan = SpannableString(closingText)
        tv_neirong.append(introSpan)
        tv_neirong.append(agreementSpan)
        tv_neirong.append(separatorSpan)
        tv_neirong.append(privacySpan)
        tv_neirong.append(closingSpan)


        tv_neirong.movementMethod =
            LinkMovementMethod.getInstance() //这个一定要设置，不然点击无效

    }

    override fun startObserve() {
        mDataBinding.setVariable(BR.layout, viewModel)
        //登录通知回调监听
        viewModel.loginValue.observe(requireActivity()) {
            showToast("登录成功")

            //登录成功后，保存登录信息
            LitePal.deleteAll(it.javaClass)
            it.save()

            UserManager.initData()

            // Finishing after routing removes the login activity, so back from the main screen
            // does not return here.
            ARouter.getInstance().build(AroutUtil.MAIN_MAIN).navigation()
            activity?.finish()
        }

    }
}
