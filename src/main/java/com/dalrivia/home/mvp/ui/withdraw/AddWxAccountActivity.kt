/*
 * Screen that binds a Wx account. It takes an auth code from the route, asks the presenter for the
 * account profile, shows the avatar and nickname, and on tap sends them to the presenter to add
 * the account. Profile fields arrive in onGetWxAccountInfoSuccess and are held in three string
 * fields until bindWxAccount reads them. A WxAuthMessage received over EventBus can supply a fresh
 * code, or it can close the screen after a cancel or a denial. Presenter errors and a successful
 * bind both finish the activity.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.WxAuthMessage
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityAddWxAccountBinding
import com.dalrivia.home.mvp.contract.AddWxContract
import com.dalrivia.home.mvp.presenter.AddWxPresenter
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/addWx")
class AddWxAccountActivity : MVPActivityImpl<ActivityAddWxAccountBinding, AddWxPresenter>(),
    AddWxContract.View {
    @Autowired
    lateinit var authCode: String
    private var openId = ""
    private var avatarUrl = ""
    private var nickname = ""

    override fun hasBackButton() = true
    override fun usesEventBus() = true

    override fun initView() {
        super.initView()
        // Injection must come before the profile request below, because it fills authCode and
        // reading the lateinit field earlier throws.
        ARouter.getInstance().inject(this)
        setTitle(this,"添加微信账户")
        presenter?.getWxAccountInfo(authCode, true)
        viewBinding.apply {
            addTv.setOnClickListener {
                //防止800毫秒内重复点击
                val currentTimeMillis = System.currentTimeMillis()
                // A tap counts only if more than 800 ms have passed since the last accepted tap on
                // addTv, so taps at 1000 and 1500 ms fire once. A Checkable view skips this check.
                if (currentTimeMillis - getLastClickTime(addTv) > 800L || addTv is Checkable) {
                    setLastClickTime(addTv, currentTimeMillis)
                    bindWxAccount()
                }
            }
        }
    }

    private fun bindWxAccount() {
        // If the profile request has not succeeded yet, these fields are still empty strings and
        // are sent as they are; "type" is always "3".
        val map = mutableMapOf<String, String>()
        map["nickname"] = nickname
        map["openid"] = openId
        map["headimgurl"] = avatarUrl
        map["type"] = "3"
        presenter?.addAccount(map)
    }

    override fun onError(msg: String) {
        showMessage(msg)
        finish()
    }

    override fun onGetWxAccountInfoSuccess(data: JsonObject) {
        // All four keys (openid, nickname, headimgurl, sex) must be present, because
        // JsonObject.get returns null for a missing key and asString on null throws.
        openId = data.get("openid").asString
        nickname = data.get("nickname").asString
        avatarUrl = data.get("headimgurl").asString
        val sex = data.get("sex").asString
        viewBinding.apply {
            // Sex "2" picks the woman default avatar for both drawable arguments; any other value
            // picks the man one.
            GlideUtils.loadCircleImage(
                this@AddWxAccountActivity,
                avatarUrl,
                avatarIv,
                if (sex == "2") R.mipmap.ic_woman_default_avatar else R.mipmap.ic_man_default_avatar,
                if (sex == "2") R.mipmap.ic_woman_default_avatar else R.mipmap.ic_man_default_avatar
            )
            nameEt.setText(nickname)
        }
    }

    override fun onAddAccountSuccess() {
        ToastUtils.showToast(getString(R.string.binding_success_text))
        // Posted before finish so subscribers can react to the newly added account.
        EventBus.getDefault().post(EventBusMessage("addAccount"))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxAuthResp(event: WxAuthMessage) {
        // Status 0 requests the profile again with the event's code. -2 and -4 show a message and
        // close the screen. Any other status is ignored.
        when (event.status) {
            0 -> {
                presenter?.getWxAccountInfo(event.code, true)
            }
            -2 -> {
                showMessage("用户取消授权")
                finish()
            }
            -4 -> {
                showMessage("用户拒绝授权")
                finish()
            }
        }
    }
}
