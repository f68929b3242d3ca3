/*
 * Shows the signed-in user's profile header and two grids of menu entries, and routes taps to
 * other screens. Each onResume asks the view model to reload the user. The userInfoData observer
 * then fills the header, keeps the bean in mUserBean and App.is_real, and writes the avatar and
 * nickname back into UserManager. initView must create both adapters before initEvent attaches
 * listeners to them. Grid taps reach listClick as the item's title, which maps it to an ARouter
 * route, a web page or a toast. For the room and verification entries, listClick first checks
 * is_real in mUserBean.
 */
package com.bellenor.module_home.main.ui.center

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.App
import com.bellenor.lib_base.Const
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_home.R
import com.bellenor.module_home.main.ui.center.adapter.MyListAdapter
import com.bellenor.module_home.main.ui.center.adapter.MyListAdapter2

@SuppressLint("SetTextI18n")
class MainMyFragment : BaseViewModelFragment<MainMyViewModel>() {

    private lateinit var mAdapter: MyListAdapter
    private lateinit var mAdapter2: MyListAdapter2
    /**
     * Null until the first userInfoData emission, and until then listClick ignores the room and
     * verification entries.
     */
    private var mUserBean: UserBean? = null

    override fun startObserve() {

        // Runs on every emission, so each reload triggered from onResume redraws the whole header.
        getViewModel().userInfoData.observe(this) { bean ->
            mUserBean = bean
            // Copies the verification status into the global App.is_real on every emission.
            App.is_real = bean.is_real
            loadImage(requireView().findViewById<CircularImage>(R.id.iv_head), bean.head_pic, R.mipmap.ic_launcher_app)
            requireView().findViewById<TextView>(R.id.v_username).text = bean.nick_name
            // A special_uid of "0" falls back to uid. With special_uid "0" and uid "1024" the
            // label reads "ID：1024", while special_uid "888" shows "ID：888".
            requireView().findViewById<TextView>(R.id.v_id).text = "ID：${if (bean.special_uid == "0") bean.uid else bean.special_uid}"
            requireView().findViewById<TextView>(R.id.v_num_fensi).text = bean.fans_num
            requireView().findViewById<TextView>(R.id.v_num_guanzhu).text = bean.follow_num
            requireView().findViewById<TextView>(R.id.v_num_shouchang).text = bean.collect_room_num

            // Only head_pic and nick_name are copied into the
            // stored user, and it is saved before initData reloads it.
            val storedUser = UserManager.user
            storedUser.head_pic  = bean.head_pic
            storedUser.nick_name = bean.nick_name
            storedUser.save()
            UserManager.initData()

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView() {
        mAdapter = MyListAdapter()
        // Titles in Const.myList1 must match the strings tested in listClick exactly, or tapping
        // that item does nothing.
        mAdapter.setNewData(Const.myList1)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager =
            GridLayoutManager(activity, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = mAdapter

        mAdapter2 = MyListAdapter2()
        // Same rule as the first grid: the titles in Const.myList2 must match listClick's strings.
        mAdapter2.setNewData(Const.myList2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager =
            GridLayoutManager(activity, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = mAdapter2

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets profile changes made in other screens show up on return.
        getViewModel().loadUserInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again through a show/hide transaction does not call onResume, so
        // the status bar mode is re-applied here whenever the fragment becomes visible.
        if (!hidden){
            StatusBarUtil.StatusBarLightMode(requireActivity(),true)
        }
    }

    /**
     * Left empty because user data is loaded from onResume instead.
     */
    override fun initData() {
    }

    override fun initEvent() {
        // 用户ID长按复制
        requireView().findViewById<TextView>(R.id.v_id).setOnLongClickListener(object :
            View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label's "ID：" prefix is left out, so the clipboard gets the ID alone.
                var label = requireView().findViewById<TextView>(R.id.v_id).text.toString()
                // For example, the label "ID：1024" puts "1024" on the clipboard.
                clipboard.text = label.removePrefix("ID：").trim()
                showToast("复制成功")
                // Returning false leaves the long click unconsumed.
                return false
            }
        })
        //进入关注列表
        requireView().findViewById<LinearLayout>(R.id.ll_guanzhu).setOnClickListener {
            // The follow and fans clicks share one route: selectTab 0 is passed here, and the fans
            // click below passes 1.
            ARouter.getInstance().build("/lib/follow_fans")
                .withInt("selectTab", 0)
                .navigation()
        }
        //进入粉丝列表
        requireView().findViewById<LinearLayout>(R.id.ll_fensi).setOnClickListener {
            ARouter.getInstance().build("/lib/follow_fans")
                .withInt("selectTab", 1)
                .navigation()
        }
        //进入收藏
        requireView().findViewById<LinearLayout>(R.id.ll_shouchang).setOnClickListener {
            ARouter.getInstance().build("/my/shoucang").navigation()
        }
        requireView().findViewById<ImageView>(R.id.v_edit).setOnClickListener {
            ARouter.getInstance().build("/my/bianji").navigation()
        }

        // Both grids dispatch by title into the same listClick, so a title behaves the same in
        // either grid, and a null item is ignored.
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            if (mAdapter2.getItem(position) == null)
                return@setOnItemClickListener
            listClick(mAdapter2.getItem(position)!!.title)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position) == null)
                return@setOnItemClickListener
            val item = mAdapter.getItem(position)
            listClick(item!!.title)
        }

        requireView().findViewById<CircularImage>(R.id.iv_head).setOnClickListener {
            // The uid comes from UserManager rather than mUserBean, so the avatar tap works before
            // the first reload finishes.
            ARouter.getInstance().build("/my/homepage").withString("from_id",UserManager.user.uid.toString()).navigation()
        }
    }

    private fun listClick(title: String) {
        // Titles not matched here fall through and do nothing.
        when (title) {
            "钱包" -> {
                ARouter.getInstance().build("/my/money").navigation()
            }
            "等级" -> {
                ARouter.getInstance().build("/my/dengji").navigation()
            }
            "任务" -> {
                ARouter.getInstance().build("/my/user_task").navigation()
            }
            "房间" -> {
                // With no user loaded yet the whole entry is skipped.
                mUserBean?.let {
                    // 仅在已实名（is_real 为 1）时继续；2 去实名认证，3 审核中
                    when (it.is_real) {
                        "1" -> {}
                        "2" -> {
                            ARouter.getInstance().build("/play/real_name").navigation()
                            return
                        }
                        "3" -> {
                            showToast("实名认证审核中...")
                            return
                        }
                        else -> return
                    }
                    mUserBean?.let {
                        // A rid of "0" goes to room setup with is_real passed along, and any other
                        // rid is entered directly through the view model.
                        if (it.rid == "0") {
                            ARouter.getInstance().build("/live/RoomSetInit").withString("is_real",mUserBean?.is_real).navigation()
                        } else {
                            // Nothing happens if the fragment is no longer attached to an
                            // activity.
                            activity?.let { activity ->
                                getViewModel().enterRoom(mUserBean!!.rid,"",
                                    activity
                                )
                            }
                        }
                    }
                }

            }


            "订单" -> {
                ARouter.getInstance().build("/play/order_main").navigation()
            }
            "商城" -> {
                showToast("暂未开放")
            }

            "陪玩认证" -> {
                mUserBean?.let<UserBean, Unit> {
                    // Unlike the room entry, an is_real value outside "1", "2" and "3" here just
                    // ends the when without any action.
                    when (it.is_real) {
                        "1" -> {
                            ARouter.getInstance().build("/play/select_game").navigation()
                        }
                        "2" -> {
                            ARouter.getInstance().build("/play/real_name").navigation()
                        }
                        "3" -> {
                            showToast("实名认证审核中...")
                        }
                    }
                }
            }
            "实名认证" -> {
                mUserBean?.let<UserBean, Unit> {
                    // Same status routing as the entry above, except that a verified user only
                    // gets a toast.
                    when (it.is_real) {
                        "1" -> {
                            showToast("已实名...")
                        }
                        "2" -> {
                            ARouter.getInstance().build("/play/real_name").navigation()
                        }
                        "3" -> {
                            showToast("实名认证审核中...")
                        }
                    }
                }
            }
            "邀请好友" -> {
                // The page URL carries the current user's uid from UserManager as a query
                // parameter.
                X5WebViewActivity.forward(
                    requireActivity(),
                    "http://api.app.example/index/index/invitation?uid=${UserManager.user.uid}",
                    ""
                )
            } //邀请

            "设置" -> {
                ARouter.getInstance().build("/my/set").navigation()
            }

            "公会" -> {
                showToast("暂未开放")
            }
            "客服" -> {
                // Opens the customer-service chat page inside X5WebViewActivity.
                X5WebViewActivity.forward(
                    requireActivity(),
                    "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1",
                    ""
                )
            }
            "反馈" -> {
                ARouter.getInstance().build("/my/feedback").navigation()
            }
            "关系" -> { //关系
                // Passes the current user's uid as a string extra.
                ARouter.getInstance().build("/my/guanxi").withString("uid", UserManager.user.uid.toString()).navigation()

            }
            "装扮" -> { //装扮
                ARouter.getInstance().build("/my/zhuangban").navigation()
            }
            "礼物收入" -> {
                // Income and given records share this route: type "1" with the income title here,
                // and type "2" with the given title below.
                ARouter.getInstance().build("/my/gift_log")
                    .withString("type", "1")
                    .withString("title", "礼物收入记录")
                    .navigation()
            }
            "礼物赠送" -> {
                ARouter.getInstance().build("/my/gift_log")
                    .withString("type", "2")
                    .withString("title", "礼物赠送记录")
                    .navigation()
            }
            "联系我们" -> {
                //联系我们
                ARouter.getInstance().build("/lib/lianxi").navigation()
            }
        }
    }
}
