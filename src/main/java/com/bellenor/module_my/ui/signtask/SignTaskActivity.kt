/*
 * Shows a sign-in and task screen. At start it requests the sign list, the task list and the bean
 * balance, and observers render them into a balance text, a task list and seven day cells. Tapping
 * a day cell calls user_sign; that result opens SignPopWindow and reloads the balance and the sign
 * list. Tapping tv_text1 on a task claims its reward; that result reloads the balance and the task
 * list. The adapter is created in initView and is used by the userTaskData observer and initEvent.
 */
package com.bellenor.module_my.ui.signtask

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_my.R
import com.bellenor.module_my.adapter.UserTaskAdapter
import com.bellenor.module_my.databinding.ActivitySignTaskBinding

@Route(path = AroutUtil.MAIN_MY_TASK)
class SignTaskActivity : BaseDataBindingActivity<SignTaskViewModel, ActivitySignTaskBinding>() {

    private lateinit var adapter: UserTaskAdapter

    override fun startObserve() {
        viewModel.userMoneyData.observe(this) {
            // 更新数据
            findViewById<TextView>(R.id.tvDouNum).text = it.bean
        }

        viewModel.userTaskData.observe(this) {
            adapter.setNewData(it)
        }

        //领取奖励之后
        viewModel.rewardData.observe(this) {
            // 更新数据
            viewModel.get_user_money()
            // Reloading the task list after a claim is what updates that task's status in the
            // list.
            viewModel.get_user_task_list()
        }

        viewModel.userSignData.observe(this){
            // 弹窗提示
            SignPopWindow(this,it).show()
            // 更新数据
            viewModel.get_user_money()
            // Reloading the sign list re-runs the signData observer, so the count text and the
            // highlighted cells follow the new sign count.
            viewModel.get_user_sgin_list()
        }

        viewModel.signData.observe(this) {
            findViewById<TextView>(R.id.tvLianXu).text = "已连续签到 ${it.sign_count} 天"
            // 界面一周七块视图
            val viewGroups = arrayOf<ViewGroup>(
                findViewById(R.id.ll1), findViewById(R.id.ll2), findViewById(R.id.ll3),
                findViewById(R.id.ll4), findViewById(R.id.ll5), findViewById(R.id.ll6),
                findViewById(R.id.ll7)
            )
            // 提示签到第几天的文本值
            val tvD = arrayOf<TextView>(
                findViewById(R.id.tvD1), findViewById(R.id.tvD2), findViewById(R.id.tvD3),
                findViewById(R.id.tvD4), findViewById(R.id.tvD5), findViewById(R.id.tvD6),
                findViewById(R.id.tvD7)
            )
            // 每天签到获得的星豆数量
            val tvN = arrayOf<TextView>(
                findViewById(R.id.tvN1), findViewById(R.id.tvN2), findViewById(R.id.tvN3),
                findViewById(R.id.tvN4), findViewById(R.id.tvN5), findViewById(R.id.tvN6),
                findViewById(R.id.tvN7)
            )

            // Cell i shows entry i of sign_list. Only the first six cells get a bean count, so
            // sign_list needs at least six entries, and the seventh cell keeps its layout text.
            for (i in 0 until 7) {
                if (i < 6) {
                    tvN[i].text = "${it.sign_list[i].give_bean}星豆"
                }
                // With sign_count 3, cells 0, 1 and 2 are highlighted and cells 3 to 6 are left as
                // they are.
                if (it.sign_count > i) {
                    // 根据连续签到的天数 将已经签到的选项视图高亮
                    tvN[i].setTextColor(resources.getColor(R.color.white))
                    tvD[i].setTextColor(resources.getColor(R.color.white))
                    viewGroups[i].setBackgroundResource(R.drawable.shape_butt_main_10)
                }
                // 签到操作
                viewGroups[i].setOnClickListener(View.OnClickListener { p0 -> viewModel.user_sign() })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_sign_task

    override fun initView() {
        adapter = UserTaskAdapter()
        mDataBinding.rvTask.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvTask.adapter = adapter
    }

    override fun initData() {
        // Loads the current user's head_pic into the avatar, with the launcher icon as the
        // placeholder.
        loadImage(findViewById<CircularImage>(R.id.iv_img), UserManager.user.head_pic, R.mipmap.ic_launcher_app)
        viewModel.get_user_sgin_list()
        viewModel.get_user_task_list()
        viewModel.get_user_money()
    }

    override fun initEvent() {
        // 领取奖励
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_text1) {
                viewModel.userTaskData.value?.let {
                    // Reads the same list that was given to the adapter, so position indexes the
                    // tapped task. Only a status of "2" sends a claim; any other status ignores
                    // the tap.
                    if (it[position].status == "2") {
                        viewModel.user_task_reward(it[position].tid)
                    }
                }
            }
        }
    }
}
