/*
 * Receives WeChat SDK callbacks in an activity whose only job is to pass them on. handleIntent,
 * called from onCreate or onNewIntent, routes the result to onResp. onResp posts the matching
 * EventBus message and finishes.
 */
package com.mitetix.merchant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mitetix.framework.bean.eventbus.WxAuthMessage
import com.mitetix.framework.bean.eventbus.WxPayMessage
import com.mitetix.framework.utils.WXApiUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * 微信授权、分享回调：授权结果（结果码与 code）发 WxAuthMessage，分享结果码（0 成功，-2 取消）发 WxPayMessage
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXApiUtils.getApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback when the activity is reused.
        setIntent(intent)
        WXApiUtils.getApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response or any other response type posts nothing, and a null auth code is sent
        // as an empty string.
        when (resp) {
            is SendAuth.Resp -> EventBus.getDefault().post(WxAuthMessage(resp.errCode, resp.code ?: ""))
            is SendMessageToWX.Resp -> EventBus.getDefault().post(WxPayMessage(resp.errCode))
        }
        // Finishing on every response means this screen never stays open once the result is handed
        // on.
        finish()
    }
}
