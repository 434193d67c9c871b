/*
 * Handles WeChat pay callbacks. handleIntent, called from onCreate or onNewIntent, leads to
 * onResp, which forwards the result code as a WxPayMessage over EventBus and closes the activity.
 */
package com.mitetix.merchant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mitetix.framework.bean.eventbus.WxPayMessage
import com.mitetix.framework.utils.WXApiUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调：把结果码（0 成功，-1 错误，-2 取消）交给支付页
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXApiUtils.getApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WXApiUtils.getApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only pay responses are posted. A null resp makes this comparison false, so nothing is
        // sent, yet the activity still finishes.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPayMessage(resp.errCode))
        }
        finish()
    }
}
