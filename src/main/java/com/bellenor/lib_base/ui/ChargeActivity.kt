/*
 * Drives a recharge screen: it shows the user's balance and a grid of recharge items, lets the
 * user pick one item and one payment channel, then asks the view model for a WeChat or Alipay
 * order. The view model's observers receive the order data. WeChat data becomes a PayReq sent to
 * the WeChat app. An Alipay order string runs through PayTask on a worker thread, and its result
 * comes back through mHandler as a toast. When the screen was opened with the "room" tag, both
 * back paths return to the live page.
 */
package com.bellenor.lib_base.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bellenor.lib_base.R
import com.bellenor.lib_base.adapter.ChargeAdapter
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.GoodsListBean
import com.bellenor.lib_base.model.PayResult
import com.bellenor.lib_base.model.Wxmodel
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.MyGridView

@Route(path = AroutUtil.CHONGZHI)
class ChargeActivity : BaseActivity<ChargeViewModel>() {

    /**
     * Assigned in initData; the goods observer and the click handlers all read list_adapter
     * through it, so none of them may run before initData.
     */
    private lateinit var chargeAdapter: ChargeAdapter

    /**
     * Tags Alipay result messages so handleMessage can pick them out by msg.what.
     */
    val SDK_PAY_FLAG = 1
    /**
     * Receives the Alipay result map from the worker thread started in the alipay observer, so the
     * toast is shown on the thread that created this Handler.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result //同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // Only a resultStatus of exactly "9000" counts as success. TextUtils.equals
                    // returns false for a null status, so a missing status shows the failure
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                    } else {
                        showToast("支付失败,请重试")
                    }
                }
            }
        }
    }

    override fun startObserve() {
        viewModel.userMoneyData.observe(this) {
            // Shows the integral field of the balance, refreshed on each onResume.
            findViewById<TextView>(R.id.textNum).text = it.integral
        }
        viewModel.goodsListData.observe(this) {
            // Refills the existing list instead of replacing it, because the item-click and
            // recharge handlers read this same list instance.
            chargeAdapter.list_adapter.clear()
            chargeAdapter.list_adapter.addAll(it)
            chargeAdapter.notifyDataSetChanged()
        }
        viewModel.weixin.observe(this) {
            val wxModel = it as Wxmodel
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            api.registerApp("YOUR_WECHAT_APP_ID")
            // If WeChat is not installed, the observer returns before any PayReq is built or sent.
            if (!api.isWXAppInstalled) {
                showToast("请您先安装微信客户端！")
                return@observe
            }
            val request = PayReq()

            //必须在微信开发平台自己申请的appId;
            request.appId = "YOUR_WECHAT_APP_ID"

            //商户号ID
            request.partnerId = wxModel.partnerid

            //预支付ID，从服务端获取
            request.prepayId = wxModel.prepayid
            request.nonceStr = wxModel.noncestr
            // PayReq takes the timestamp as a string, so the numeric value is converted here.
            request.timeStamp = wxModel.timestamp.toString()
            request.packageValue = wxModel.packageX
            request.sign = wxModel.sign
            api.sendReq(request)
        }
        viewModel.alipay.observe(this) {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands its
            // result map to mHandler under SDK_PAY_FLAG.
            val payRunnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(it, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops Alipay result messages still queued when the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the screen returns to the foreground, for example after
        // the user leaves a payment app.
        viewModel.get_user_money()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_charge
    }

    override fun initData() {
        chargeAdapter = ChargeAdapter(this)
        findViewById<MyGridView>(R.id.myGrid).adapter = chargeAdapter
        // Requests the recharge items for the current user's uid; the goodsListData observer fills
        // the grid.
        viewModel.loadData(UserManager.getUser().uid.toString())
    }

    override fun initEvent() {
        findViewById<MyGridView>(R.id.myGrid).setOnItemClickListener { parent, view, position, id ->
            if (chargeAdapter.list_adapter[position].isSelect) {
                return@setOnItemClickListener
            }
            chargeAdapter.list_adapter.map {
                it.isSelect = false
            }
            chargeAdapter.list_adapter[position].isSelect = true
            chargeAdapter.notifyDataSetChanged()
        }
        // These two rows act as a radio pair. Tapping one checks its own box and unchecks the
        // other; checkbox2 goes with the WeChat row.
        findViewById<RelativeLayout>(R.id.textVx).setOnClickListener {
            findViewById<CheckBox>(R.id.checkbox2).isChecked = true
            findViewById<CheckBox>(R.id.checkbox).isChecked = false
        }
        findViewById<RelativeLayout>(R.id.textZfb).setOnClickListener {
            findViewById<CheckBox>(R.id.checkbox2).isChecked = false
            findViewById<CheckBox>(R.id.checkbox).isChecked = true
        }
        findViewById<TextView>(R.id.btn_chongzhi).setOnClickListener {
            val list_adapter = chargeAdapter.list_adapter
            val tempList = ArrayList<GoodsListBean>()
            list_adapter.map {
                if (it.isSelect) {
                    tempList.add(it)
                }
            }
            // Uses only the first selected item's crid. The WeChat box is tested first, so if both
            // boxes are checked, WeChat wins.
            if (tempList.size>0){
                if (findViewById<CheckBox>(R.id.checkbox2).isChecked){
                    loadWxData(tempList[0].crid.toString())
                    return@setOnClickListener
                }
                if (findViewById<CheckBox>(R.id.checkbox).isChecked){
                    loadZfbData(tempList[0].crid.toString())
                    return@setOnClickListener
                }
                if (!findViewById<RelativeLayout>(R.id.textVx).isSelected && !findViewById<RelativeLayout>(R.id.textZfb).isSelected){
                    showToast("请选择充值方式")
                    return@setOnClickListener
                }
            }else{
                showToast("请选择充值金额")
            }
        }
        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener {
            // A "room" tag in the intent means the screen was opened from a live room. Back then
            // routes to /live/main with a slide animation before finishing; otherwise the screen
            // just finishes.
            if (intent.getStringExtra("tags")=="room"){
                ARouter.getInstance().build("/live/main").withTransition(R.anim.slide_left_in, R.anim.slide_right_out).navigation()
                finish()
            }else{
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //从房间进入时，按下返回键回到直播页
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Only the back key's down event with the "room" tag is consumed here; every other key
            // goes to the default handling.
            if (intent.getStringExtra("tags")=="room"){
                ARouter.getInstance().build("/live/main").withTransition(R.anim.slide_left_in, R.anim.slide_right_out).navigation()
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun loadZfbData(crid: String) {
        // Passes "1" for Alipay, while loadWxData passes "2" for WeChat. The order comes back
        // through the alipay or weixin observer.
        viewModel.rechargePay(UserManager.getUser().uid.toString(), crid,"1")
    }
    private fun loadWxData(crid: String) {
        viewModel.rechargeWxPay(UserManager.getUser().uid.toString(), crid,"2")
    }

    override fun initView() {

    }
}
