/*
 * Feedback screen opened through an ARouter path. A button click checks the text field and, if it
 * holds text, hands the current user's uid and that text to the view model. When feedbackData
 * emits, the screen shows a success toast and closes.
 */
package com.bellenor.module_my.ui.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText

import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.R

@Route(path = AroutUtil.MY_COMM_FEEDBACK)
class FeedBackActivity : BaseActivity<FeedBackViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback

    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<Button>(R.id.butt_ok).setOnClickListener {
            // The text is trimmed before the emptiness check, so input made only of spaces is
            // rejected with a toast and never submitted.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_content).text.toString().trim())) {
                showToast("请填写您的反馈建议")
            } else {
                viewModel.feedBack(
                    UserManager.getUser().uid.toString(),
                    findViewById<EditText>(R.id.et_content).text.toString().trim()
                )
            }
        }
    }

    override fun startObserve() {
        viewModel.feedbackData.observe(this) {
            showToast("提交成功")
            finish()
        }
    }
}
