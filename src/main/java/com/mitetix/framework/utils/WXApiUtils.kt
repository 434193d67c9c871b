/*
 * Sets up one WeChat SDK handle and uses it for login and for sharing mini programs. The handle is
 * created from the application context and registered when getApi is first called. Each sending
 * method first checks through checkWxInstalled that WeChat is installed, then builds an SDK
 * request and sends it with that handle. unregisterApp drops the registration but keeps the same
 * instance.
 */
package com.mitetix.framework.utils

import com.mitetix.framework.BaseApplication
import com.mitetix.framework.weight.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXApiUtils {
    /**
     * The handle stays null until the first getApi call.
     */
    private var api: IWXAPI? = null

    fun getApi(): IWXAPI {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BaseApplication.application, null)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
        return api!!
    }

    /**
     * Shows a toast when WeChat is missing, so callers can simply return on false without telling
     * the user themselves.
     */
    fun checkWxInstalled(): Boolean {
        if (!getApi().isWXAppInstalled) {
            ToastUtils.showToast("微信未安装")
        }
        return getApi().isWXAppInstalled
    }

    fun sendAuthRequest() {
        if(!checkWxInstalled()) return
        // 微信登录
        // send oauth request
        val req = SendAuth.Req()
        // snsapi_userinfo asks for the user's profile. WeChat returns the state string in its
        // response, so the response handler can match the reply to this request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_merchant"
        getApi().sendReq(req)
    }

    fun shareMiniProgram(
        path: String, title: String, description: String, thumbData: ByteArray
    ) {
        if(!checkWxInstalled()) return
        val wxMiniProgramObject = WXMiniProgramObject()
        // The SDK uses webpageUrl as a fallback page for WeChat clients that cannot open mini
        // programs.
        wxMiniProgramObject.webpageUrl = "http://www.qq.com"
        // 2: 体验版，0: 正式版
        if (AppUtils.isEnabled()) {
            wxMiniProgramObject.miniprogramType = 2
        } else {
            wxMiniProgramObject.miniprogramType = 0
        }
        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID"
        wxMiniProgramObject.path = path
        LogX.print(path)
        val msg = WXMediaMessage(wxMiniProgramObject)
        msg.title = title
        msg.description = description
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession sends the card to a chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        // Logs the boolean from sendReq, which only shows whether the request was handed to
        // WeChat.
        LogX.print(getApi().sendReq(req))

    }

    fun unregisterApp() {
        api?.unregisterApp()
    }
}
