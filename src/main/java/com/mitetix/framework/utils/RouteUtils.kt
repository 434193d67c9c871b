/*
 * Holds the ARouter path strings for the app's pages and a few helpers that open them. Each helper
 * builds a Postcard for a path and can let the caller add extras to it. It then navigates with the
 * application's current activity as the context. The banner helper turns a banner's jumpType into
 * one of these routes with the matching extras, so the extra keys it writes must match what the
 * target pages read.
 */
package com.mitetix.framework.utils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.BannerBean

/**
 * 路由路径常量与跳转工具（依赖 ARouter）。
 */
object RouteUtils {

    const val ADD_WX = "/home/addWx"
    const val USER_VIDEO = "/user/video"
    const val RECHARGE = "/home/recharge"
    const val WEB_VIEW_VIDEO = "/commom/webViewVideo"
    const val ZERO_PADDING = "/home/zeroPadding"
    const val WEB_VIEW = "/commom/webView"
    const val WALLET = "/home/wallet"
    const val BILL = "/home/bill"
    const val BILL_DETAIL = "/home/billDetail"
    const val REWARD_PROMOTION = "/home/rewardPromotion"
    const val PROMOTION_DETAIL = "/home/promotionDetail"

    const val PARTICIPATE_DETAIL = "/home/participateDetail"


    /**
     * 充值记录界面
     */
    const val RECHARGE_HISTORY = "/home/rechargeHistory"

    /**
     * 历史记录界面
     */
    const val HISTORY_RECORD = "/home/historyRecord"

    /**
     * 金币投票
     */
    const val RANK_VOTE = "/home/rankVote"
    const val ACCOUNT_MANAGE = "/home/accountManage"

    const val QR_CODE = "/user/qrcode"
    const val SETTING = "/user/setting"
    const val USER_INFO = "/user/info"
    const val MESSAGE = "/user/message"
    const val MESSAGE_INFO = "/user/messageInfo"
    const val NOTICE_INFO = "/user/noticeInfo"
    const val WARN_MESSAGE = "/user/warnMessage"
    const val WARN_MESSAGE_INFO = "/user/warnMessageInfo"
    const val WITHDRAW_PWD_REPLACE = "/user/withdrawPwdReplace"
    const val WITHDRAW_PWD_SET = "/user/withdrawPwdSet"
    const val REPLACE_CAR_NUM = "/user/replaceCarNum"

    /**
     * 换牌记录列表
     */
    const val REPLACE_CAR_HISTORY = "/user/replaceCarHistory"

    /**
     * 换牌记录宫格
     */
    const val REPLACE_CAR_HISTORY_INFO = "/user/replaceCarHistoryInfo"

    /**
     * 用户个人资产
     */
    const val USER_ASSETS = "/user/userAssets/"

    /**
     * 首页
     */
    const val APP_MAIN = "/app/main"

    const val USER_SPEAKER = "/user/userSpeaker/"

    /**
     * 导航页
     */
    const val APP_GUIDE = "/app/guide"

    /**
     * 交易费
     */
    const val USER_CHARGE = "/user/userCharge/"

    /**
     * 评论
     */
    const val REVIEW_COMMIT = "/app/reviewCommit"

    /**
     * 流水记录
     */
    const val USER_ASSETS_HISTORY = "/user/userAssetsHistory/"

    /**
     * 点评页
     */
    const val REVIEW_START = "/app/reviewStart"

    /**
     * 我的车辆
     */
    const val MY_CAR = "/user/myCar"

    const val MARKET_POSITION = "/app/marketPosition"

    /**
     * 停车卡
     */
    const val PARKING_CARD_TYPE = "/user/parkingCardType"

    /**
     * 附近市场
     */
    const val NEARBY_MARKET = "/app/nearbyMarket"

    /**
     * 缴费停车位
     */
    const val PAY_PARKING = "/user/payParking"

    /**
     * 选择市场
     */
    const val SELECT_MARKET = "/app/selectMarket"

    /**
     * 停车缴费记录
     */
    const val PAY_PARKING_RECORD = "/user/payParkingRecord"

    /**
     * 支付后回调页面
     */
    const val PAY_CONFIRM = "/app/payConfirm"

    /**
     * 水电费
     */
    const val HYDRO_POWER = "/user/hydroPower"

    /**
     * 常见问题
     */
    const val COMMON_PROBLEM = "/app/commonProblem"

    const val DEBUG = "/user/debug"

    /**
     * 服务管家
     */
    const val HOUSEKEEPER = "/app/housekeeper"

    /**
     * 缴纳保证金页面
     */
    const val DEPOSIT_MANAGER = "/user/depositManager"

    /**
     * 拍照
     */
    const val TAKE_PICTURE = "/app/takePicture"

    const val ACCESS_PERMISSION_DETAIL = "/user/accessPermissionDetail"

    /**
     * pdf界面
     */
    const val WEB_VIEW_PDF = "/app/webViewPdf"

    /**
     * 上车结果
     */
    const val ACCESS_PERMISSION_RESULT = "/user/accessPermissionResult"
    /**
     * The "/register/..." paths form their own group.
     */
    const val LOGIN = "/register/login"
    const val ACCESS_PERMISSION = "/user/accessPermission"
    const val CHOOSE_TYPE = "/register/chooseType"
    const val ACCESS_REPLACE = "/user/accessReplace"
    const val VERIFICATION = "/register/verification"
    const val ACCESS_DEVICE = "/user/accessDevice"
    const val SET_CASHIER_PWD = "/register/setCashierPwd"
    const val INVITE_MEMBERS = "/user/inviteMembers "
    const val ORDER = "/home/order"
    const val PAY_DEPOSIT = "/user/payDeposit "
    const val ORDER_EVALUATION = "/home/orderEvaluation"
    const val PAY_QR_CODE = "/user/payQrCode "
    const val ORDER_INFO = "/home/orderInfo"
    const val MY_ASSESSMENT = "/user/myAssessment "
    const val WITHDRAW = "/home/withdraw"
    const val SELF_PRODUCT_SOLD = "/user/selfProductSold"

    //提现实时验证
    const val WITHDRAW_PWD_VER = "/home/withdraw_pwd_ver"

    //新增上车场摊
    const val CHOOSE_STALL = "/user/chooseStall"

    //提现成功
    const val WITHDRAW_SUCCESS = "/home/withdraw_success"

    //菜篮子工程检测记录
    const val DETECTION_RECORD = "/user/detectionRecord"

    //提现信息
    const val WITHDRAW_INFO = "/home/withdraw_info"

    //员工领货签字上岗记录
    const val TAKE_POSITION_RECORD = "/user/takePositionRecord"

    //新增银行卡
    const val ADD_NEW_BANK = "/home/addNewBank"

    //市场摊位信息
    const val CONFIRM_STALL = "/user/confirmStall"

    //新增支付宝
    const val ADD_ALIPAY = "/home/addAlipay"

    //新家入货记录
    const val NEW_STOCK_RECORD = "/user/newStockRecord"

    /**
     * Uses the banner's fields as the receiver. A jumpType of 10 opens the web page with the
     * banner title and jumpParam as the url, and 1 opens the vote page with jumpParam. Any other
     * value, such as 0, matches no branch and nothing opens.
     */
    fun toBannerJumpActivity(bannerBean: BannerBean) {
        bannerBean.run {
            when (jumpType) {
                10 -> {
                    // 链接
                    jumpWithData(WEB_VIEW) {
                        // The target reads these extras under the keys "title" and "url", so
                        // renaming a key here breaks that page.
                        it.withString("title", title).withString(
                            "url",
                            jumpParam
                        )
                    }
                }
                1 -> {
                    jumpWithData(RANK_VOTE) {
                        // jumpParam is passed on under its own name, so the vote page looks it up
                        // as "jumpParam".
                        it.withString("jumpParam", jumpParam)
                    }
                }
            }
        }
    }

    /**
     * Opens a page with no extras, no request code and no callback. Pages that need arguments
     * should use jumpWithData or toJumpActivity instead.
     */
    fun navigateTo(path: String) {
        ARouter.getInstance()
            .build(path).navigation(BaseApplication.application.currentActivity)
    }

    /**
     * Use this when the caller needs a result or navigation events. With the default requestCode
     * of -1, ARouter only starts the page. A value of 0 or more, sent from an activity context,
     * starts it for a result that returns to that activity.
     */
    fun toJumpActivity(
        path: String,
        requestCode: Int = -1,
        callback: NavigationCallback? = null,
        onSetData: (Postcard) -> Unit = {}
    ) {
        val postcard = ARouter.getInstance().build(path)
        // The caller's extras are added before navigation() runs, because extras added afterwards
        // would not reach the started page.
        onSetData(postcard)
        // When a callback is given, ARouter reports to it whether the path was found, lost or
        // reached.
        postcard.navigation(
            BaseApplication.application.currentActivity,
            requestCode,
            callback
        )
    }

    /**
     * Behaves like toJumpActivity with its defaults: extras from onSetData, no request code and no
     * callback.
     */
    fun jumpWithData(path: String, onSetData: (Postcard) -> Unit) {
        val postcard = ARouter.getInstance().build(path)
        onSetData(postcard)
        postcard.navigation(BaseApplication.application.currentActivity)
    }
}
