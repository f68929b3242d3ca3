/*
 * Shared base ViewModel that runs repository requests in viewModelScope through launchUI and
 * publishes each response's data into a MutableLiveData for views to observe. launchUI is the
 * single funnel for failures. A PassRoomException goes to passRoomData. Any other Exception is
 * logged and sent to errorData. finallyData receives 200 after every block, whether it succeeded
 * or failed. Screens call a request method and then observe the matching LiveData together with
 * error and finally. enterRoom also drives the UI directly, either showing a password popup or
 * navigating to the live screen.
 */
package com.bellenor.lib_base.base

import android.content.Context

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.App
import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.http.PassRoomException
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.MessageReadBean
import com.bellenor.lib_base.model.SignListBean
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.util.log
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.PassPopWindow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

open class BaseViewModel : ViewModel(), LifecycleObserver {
    var baseRepository: BaseRepository = BaseRepository()
    private val passRoomData by lazy { MutableLiveData<Exception>() }
    private val errorData by lazy { MutableLiveData<Exception>() }
    private val finallyData by lazy { MutableLiveData<Int>() }

    private var clickTime: Long = 0

    /**
     * 用户信息
     */
    var userInfoData = MutableLiveData<UserBean>()
    var roomInfoData = MutableLiveData<EnterRoomInfo>()
    var messageReadBean = MutableLiveData<MessageReadBean>()//获取用户消息是否已读状态
    var imUserInfo = MutableLiveData<UserBean>()//获取im用户信息
    var imgListData = MutableLiveData<List<String>>()//上传图片地址url
    var signData = MutableLiveData<SignListBean>()//用户签名
    /**
     * Both user_log_out and delete_user write here, so an observer cannot tell which call produced
     * a value.
     */
    var logOutData = MutableLiveData<Any?>()//用户登出返回
    fun loadUserInfo() {
        launchUI {
            val result = baseRepository.getUserinfo()
            userInfoData.value = result.data
        }
    }

    /**
     * 进入房间
     */
    fun enterRoom(rid: String, password: String, mContext: Context) {
        launchUI {
            val result = baseRepository.enter_room_info(rid, password)
            // A 202 code opens the password popup instead of entering. The toast shows the server
            // message only when a password was already sent, so a first attempt with an empty
            // password shows just the popup.
            if (result.code == 202) {
                if (password.isNotEmpty()) {
                    showToast(result.msg)
                }
                val passWindow = PassPopWindow(mContext)
                // Confirming calls enterRoom again with the typed password, so each further 202
                // reply opens a fresh popup until some other code arrives.
                passWindow.setOnSureClick { typedPassword ->
                    enterRoom(rid, typedPassword, mContext)
                    passWindow.dismiss()
                }
                passWindow.show()
            } else {
                // If App.isStart is set, the current room activity is finished and the flag
                // cleared before the new room route opens.
                if (App.isStart) {
                    App.isStart = false
                    App.roomActivity?.finish()
                }
                // The route receives result.data under the key "enterRoom".
                ARouter.getInstance().build("/live/main")
                        .withSerializable("enterRoom", result.data).navigation()
            }
        }
    }

    /**
     * 获取房间数据
     */
    fun getRoomInfo(rid: String, password: String) {
        launchUI {
            val result = baseRepository.enter_room_info(rid, password)
            roomInfoData.value = result.data
        }
    }

    /**
     * 获取用户消息是否已读状态
     */
    fun get_user_message_cover_info() {
        launchUI {
            val data = baseRepository.get_user_message_cover_info()
            messageReadBean.value = data.data
        }
    }


    /**
     * 获取im用户信息
     */
    fun get_base_user_info(uid: String) {
        launchUI {
            val result = baseRepository.get_base_user_info(uid)
            imUserInfo.value = result.data
        }
    }


    /**
     * 上传图片
     */
    fun uploadImages(imgFiles: MutableList<MultipartBody.Part>) {
        launchUI {
            val result = baseRepository.uploadImages(imgFiles)
            imgListData.value = result.data
        }
    }

    /**
     * 在viewModelScope中执行请求，统一处理异常
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        // The block runs inside the launched coroutine, and viewModelScope defaults to the main
        // dispatcher, so blocks may assign LiveData.value directly.
        try {
            block.invoke(this)
        } catch (e: Exception) {
            when (e) {
                is PassRoomException -> {
                    passRoomData.value = e
                }
                else -> {
                    e.message?.log()
                    errorData.value = e
                }
            }
        } finally {
            // This runs after success and after any caught Exception, so observers can end loading
            // state. Setting the same value still notifies observers each time.
            finallyData.value = 200
        }
    }

    fun getError(): LiveData<Exception> = errorData

    // Kotlin callers also read these as properties.
    val error: LiveData<Exception> @JvmName("errorData") get() = errorData
    val finally: LiveData<Int> @JvmName("finallyLiveData") get() = finallyData

    fun getFinally(): LiveData<Int> = finallyData

    /**
     * 游戏点击日志记录
     */
    fun add_game_click_log(gid: String) {
        // The response is ignored, but any failure still reaches errorData and finallyData through
        // launchUI.
        launchUI {
            baseRepository.add_game_click_log(gid)
        }
    }

    /**
     * 直播间点击日志记录
     */
    fun add_room_category_click_log(cate_id: String) {
        launchUI {
            baseRepository.add_room_category_click_log(cate_id)
        }
    }

    /**
     * 获取用户签名
     */
    fun get_user_sgin_list() {
        launchUI {
            val result = baseRepository.get_user_sgin_list()
            signData.value = result.data
        }
    }

    /**
     * 用户退出
     */
    fun user_log_out() {
        launchUI {
            val result = baseRepository.user_log_out()
            logOutData.value = result.data
        }
    }

    /**
     * 注销帐户
     */
    fun delete_user(tradePassword: String) {
        launchUI {
            val result = baseRepository.delete_user(tradePassword)
            // Account deletion reports through logOutData, the same LiveData that user_log_out
            // uses.
            logOutData.value = result.data
        }
    }

}
