/*
 * Settings screen that wires click handlers to rows of the layout, using the plain BaseViewModel
 * for the logout and account-deletion calls. Cache clearing runs on a worker thread, then returns
 * to the UI thread to toast and refresh the size label. The about, user-agreement and privacy rows
 * each open the same web-view screen, passing a different page id and title. Deleting the account
 * takes a confirmation dialog and then a trade-password input dialog before delete_user is called.
 * Logout asks for confirmation and calls user_log_out. The logOutData observer then clears the
 * stored user, finishes any room screen and goes to the login route.
 */
package com.bellenor.module_my.ui.set

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialog.v3.InputDialog
import com.kongzue.dialog.v3.MessageDialog
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.CacheDataManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.R

/**
 *
 *  @Description:   设置
 */
@Route(path = AroutUtil.MY_COMM_SET)
class SetActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_set
    }

    override fun initView() {
    }

    override fun initEvent() {
        // Opens the payment-password screen by its literal route string.
        findViewById<RelativeLayout>(R.id.v_set_safe_pass).setOnClickListener {
            ARouter.getInstance().build("/my/payps").navigation()
        }

        findViewById<RelativeLayout>(R.id.v_set_clear).setOnClickListener {
            // Clears the cache on a worker thread. Toasting and updating views must happen on the
            // main thread, so those steps go through runOnUiThread.
            Thread {
                CacheDataManager.clearAllCache(this)
                runOnUiThread {
                    showToast("清除成功")
                    // Reads the size again so the label shows what is left after clearing.
                    getTotalCacheSize()
                }
            }.start()
        }

        findViewById<RelativeLayout>(R.id.v_set_about).setOnClickListener {
            // These three rows differ only in the page id in the query and in the title passed.
            X5WebViewActivity.forward(this, "http://api.app.example/index/index/page_show?id=1", "关于我们")
        }

        findViewById<RelativeLayout>(R.id.v_set_yonghu).setOnClickListener {
            X5WebViewActivity.forward(this, "http://api.app.example/index/index/page_show?id=6", "用户协议")
        }

        findViewById<RelativeLayout>(R.id.v_set_yinsi).setOnClickListener {
            X5WebViewActivity.forward(this, "http://api.app.example/index/index/page_show?id=3", "隐私政策")
        }
        findViewById<RelativeLayout>(R.id.v_set_zx).setOnClickListener {
            // First of two steps; the OK button leads to the trade-password prompt and makes no
            // request itself.
            MessageDialog.show(this@SetActivity,"警告","确定要注销该账号吗？注销后数据将会被全部清除且不可恢复。请谨慎操作！","确定","取消")
                    .setOnOkButtonClickListener { baseDialog, v ->
                        baseDialog?.doDismiss()
                        // The confirmation dialog is dismissed before the input dialog opens, so
                        // the two are not shown stacked.
                        askTradePasswordToDelete()
                        true
                    }
        }

        findViewById<RelativeLayout>(R.id.v_set_out).setOnClickListener {
            MessageDialog.show(this@SetActivity,"提示","确定要退出吗","确定","取消")
                    .setOnOkButtonClickListener { baseDialog, v ->
                        viewModel.user_log_out()
                        // This only asks for logout; the local logout and navigation happen in the
                        // logOutData observer.
                        baseDialog?.doDismiss()
                        true
                    }

        }

    }

    override fun startObserve() {
        // Clears the stored user first, then closes the room screen, then opens login. An
        // exception from finishing the room screen is caught and ignored, so navigation still
        // happens.
        viewModel.logOutData.observe(this, Observer {
            UserManager.logout()
            try {
                // Skipped when no room screen is recorded.
                App.roomActivity?.finish()
            } catch (e: Exception) {
            }
            ARouter.getInstance().build("/login/mainA").navigation()
        })
    }

    override fun initData() {
        getTotalCacheSize()
    }

    private fun getTotalCacheSize() {
        try {
            // The returned size text goes straight into the label; if this throws, the stack trace
            // is printed and the label keeps its old text.
            val totalCacheSize = CacheDataManager.getTotalCacheSize(this)
            findViewById<TextView>(R.id.clear_huancun).text = totalCacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun askTradePasswordToDelete() {
        // The entered text goes to delete_user unchanged; an empty entry is not rejected here.
        InputDialog.show(this@SetActivity, "提示","请输入交易密码","确定","取消")
                .setOnOkButtonClickListener { baseDialog, v, inputStr ->
                    viewModel.delete_user(inputStr)
                    baseDialog?.doDismiss()
                    true
                }
    }
}
