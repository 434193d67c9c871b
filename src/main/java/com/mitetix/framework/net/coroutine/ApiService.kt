package com.mitetix.framework.net.coroutine

import com.mitetix.framework.bean.ActivityConfigBean
import com.mitetix.framework.bean.AppVersionBean
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.BillInfoBean
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.bean.ClockDetailBean
import com.mitetix.framework.bean.DayGoodsBean
import com.mitetix.framework.bean.DetectionRecordBean
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.bean.EvaluateBean
import com.mitetix.framework.bean.GrabStallConfigBean
import com.mitetix.framework.bean.GrabStallInfoBean
import com.mitetix.framework.bean.GrabStallPlanimgConfigBean
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.bean.ImCyclicBean
import com.mitetix.framework.bean.ImEvaluateQuickModel
import com.mitetix.framework.bean.ImInfoBean
import com.mitetix.framework.bean.ImInitBean
import com.mitetix.framework.bean.ImQuickQuestionBean
import com.mitetix.framework.bean.LoginLog
import com.mitetix.framework.bean.MainHomeBean
import com.mitetix.framework.bean.MainStatisticsBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantAssetsAccessBean
import com.mitetix.framework.bean.MerchantAssetsBean
import com.mitetix.framework.bean.MerchantAssetsHistoryBean
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.MerchantDayIncomeBean
import com.mitetix.framework.bean.MerchantDepositBean
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.bean.MerchantMonthCountBean
import com.mitetix.framework.bean.MerchantPointLogBean
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.bean.MerchantPurchaseDetailBean
import com.mitetix.framework.bean.MerchantPurchaseInfoBean
import com.mitetix.framework.bean.OpenCityBean
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.OrderListDataBean
import com.mitetix.framework.bean.ParkingCardTypeBean
import com.mitetix.framework.bean.ParkingCardTypeInfoBean
import com.mitetix.framework.bean.ParticipateDetailBean
import com.mitetix.framework.bean.PayInfoBean
import com.mitetix.framework.bean.PayOrderInfoBean
import com.mitetix.framework.bean.PayParkingRecordInfoBean
import com.mitetix.framework.bean.ProblemBean
import com.mitetix.framework.bean.PromotionDetailBean
import com.mitetix.framework.bean.PromotionListBean
import com.mitetix.framework.bean.ProofPassBean
import com.mitetix.framework.bean.QueryClockBean
import com.mitetix.framework.bean.RenewalStallBean
import com.mitetix.framework.bean.SelfProductSoldStallBean
import com.mitetix.framework.bean.StallTypeBean
import com.mitetix.framework.bean.StockRecordBean
import com.mitetix.framework.bean.TakePositionRecordBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.bean.VideoRecordBean
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.bean.WithdrawInfoBean
import com.mitetix.framework.db.table.SystemMessage
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 *  定义一个接口类
 */
interface ApiService {

    /**
     * 获取app信息
     */
    @POST("config/appVersion")
    fun queryAppVersion(): BaseResponse<AppVersionBean>

    /**
     * 发送登录验证码
     */
    @POST("login/sendMessage")
    fun sendLoginMessage(@Body data: Map<String, String>): BaseResponse<String>

    /**
     * 登录
     */
    @POST("merchant/login")
    fun login(@Body data: Map<String, String>): BaseResponse<TokenBean>

    /**
     * 获取商家信息
     */
    @Headers("retryNoConnect:true")
    @POST("merchant/merchantInfo")
    fun queryMerchantInfo(): BaseResponse<MerchantBean>

    /**
     * 更新商家信息
     */
    @POST("merchant/updateInfo")
    fun updateMerchantInfo(@Body merchantBean: MerchantBean): BaseResponse<String>

    /**
     * 重置推送Id
     */
    @POST("/merchant/resetPushId")
    fun resetPushId(): BaseResponse<String>

    /**
     * 获取今日数据
     */
    @GET("merchant/getIndexData")
    fun getIndexData(): BaseResponse<MainHomeBean>

    /**
     * 查询商家横幅广告
     */
    @POST("advert/merchantBanner")
    fun queryMerchantBanner(@Query("positionType") loginStatus: Int?): BaseResponse<List<BannerBean>>

    /**
     * 查询摊位检测记录
     */
    @POST("merchant/foodCheckList")
    fun queryFoodCheckList(
        @Query("monthSearch") monthSearch: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<DetectionRecordBean>>

    /**
     * 摊位检测记录设为已读
     */
    @POST("merchant/foodCheck/isRead/{foodCheckId}")
    fun markFoodCheckRead(@Path("foodCheckId") foodCheckId: Int?): BaseResponse<String>

    /**
     * 用户编辑摊位设置
     */
    @POST("/merchant/editEubTemp")
    fun editMerchantTemp(@Body merchantBean: MerchantBean): BaseResponse<String>

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("merchant/setPwd")
    fun setPassword(@Field("password") password: String?): BaseResponse<String>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("merchant/resetPwd")
    fun resetPassword(
        @Query("phoneMob") phoneMob: String?,
        @Query("codeValue") codeValue: String?,
        @Field("password") password: String?
    ): BaseResponse<String>

    /**
     * 每月数据
     */
    @POST("merchant/queryMonthCount")
    fun queryMonthCount(@Query("monthSearch") monthSearch: String?): BaseResponse<MainStatisticsBean>

    /**
     * 每年数据
     */
    @POST("merchant/queryYearCount")
    fun queryYearCount(@Query("monthSearch") monthSearch: String?): BaseResponse<MainStatisticsBean>

    /**
     * 每天数据
     */
    @GET("merchant/queryDayCountList")
    fun queryDayCountList(
        @Query("startDays") startDays: String?,
        @Query("endDays") endDays: String?
    ): BaseResponse<List<MerchantDayIncomeBean>>

    /**
     * 月度排名
     */
    @POST("rank/queryRankList2")
    fun queryRankList(@Body data: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<MerchantMonthCountBean>>


    /**
     * 月度排名
     */
    @POST("rank/queryRankInfo2")
    fun queryRankInfo(@Body data: Map<String, @JvmSuppressWildcards Any>): BaseResponse<MerchantMonthCountBean>

    /**
     * 查询商家的摊位
     */
    @POST("merchantstall/stallListByMerchant")
    fun queryStallListByMerchant(): BaseResponse<String>

    /**
     * 根据月份和摊位查询水电费
     */
    @POST("merchant/queryHydropowerByMonth")
    fun queryHydropowerByMonth(
        @Query("monthSearch") monthSearch: String?,
        @Query("stallId") stallId: String?
    ): BaseResponse<String>

    /**
     * 根据年份和摊位查询水电费
     */
    @POST("merchant/queryHydropowerByYear")
    fun queryHydropowerByYear(
        @Query("monthSearch") monthSearch: String?,
        @Query("stallId") stallId: String?
    ): BaseResponse<String>

    /**
     * 刷新推送Id
     */
    @POST("/merchant/uploadPushId")
    fun uploadPushId(@Body data: Map<String, String>): BaseResponse<String>

    //******************************* 我的 **********************************//


    /**
     * 查询交易明细
     */
    @POST("merchantBill/billList")
    fun queryBillList(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<BillListBean>>

    /**
     * 根据时间筛选，查询明细
     */
    @POST("merchantBill/billList")
    fun queryBillListByType(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?,
        @Query("operateType") operateType: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<BillListBean>>

    /**
     * 收入支出
     */
    @POST("merchantBill/billInfo")
    fun queryBillInfo(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?,
        @Query("operateType") operateType: Int?
    ): BaseResponse<BillInfoBean>

    /**
     * 收入支出
     */
    @POST("merchantBill/billInfo")
    fun queryBillInfoByRange(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?
    ): BaseResponse<BillInfoBean>

    /**
     * 消息列表
     */
    @POST("message/queryList")
    fun queryMessageList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("isRead") isRead: Int?
    ): BaseResponse<List<MerchantMessageBean>>

    /**
     * 系统消息消息列表
     */
    @GET("/rich/text/content/page")
    fun querySystemMessage(
        @Query("bizType") bizType: Int? = 1,
        @Query("client") client: Int? = 2,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<SystemMessage>>


    /**
     * 消息未读个数
     */
    @POST("message/countUnread")
    fun countUnreadMessages(): BaseResponse<Int>

    /**
     * 消息已读
     */
    @POST("message/subRead")
    fun markMessageRead(@Query("id") id: String?): BaseResponse<String>

    /**
     * 删除消息
     */
    @POST("message/delete")
    fun deleteMessage(@Query("id") id: String?): BaseResponse<String>

    /**
     * 查询进货统计
     */
    @POST("purchase/queryAllCountList")
    fun queryAllCountList(): BaseResponse<MerchantPurchaseInfoBean>

    /**
     * 查询押金信息
     */
    @POST("deposit/queryInfo")
    fun queryDepositInfo(): BaseResponse<MerchantDepositBean>

    /**
     * 押金退回申请
     */
    @POST("/deposit/backApply")
    fun applyDepositRefund(@Query("bankCardId") bankCardId: Long?): BaseResponse<String>

    /**
     * 押金支付
     */
    @FormUrlEncoded
    @POST("pay/depositPay")
    fun payDeposit(
        @Query("paymentType") paymentType: String?,
        @Query("payAmount") payAmount: Double?,
        @Field("password") password: String?
    ): BaseResponse<JsonObject>

    /**
     *查询经纪人信息
     */
    @POST("proof/queryProof")
    fun queryProof(): BaseResponse<MerchantProofBean>

    /**
     * 查询积分记录
     */
    @POST("pointLog/queryList")
    fun queryPointLogList(
        @Query("timeSearch") timeSearch: String?,
        @Query("operateType") type: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MerchantPointLogBean>>

    /**
     * 查询积分
     */
    @POST("pointLog/queryCount")
    fun queryPointCount(@Query("timeSearch") timeSearch: String?): BaseResponse<Map<String, String>>

    /**
     * 查询进货记录
     */
    @POST("purchase/queryList")
    fun queryStockRecordList(
        @Query("timeSearch") timeSearch: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<StockRecordBean>>

    /**
     * 提交申请经济人
     */
    @POST("proof/subApply")
    fun submitProofApply(@Body data: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /**
     * 查询申请经济人列表
     */
    @POST("proof/queryInfo")
    fun queryProofPassList(): BaseResponse<List<ProofPassBean>>

    /**
     * 商家注销
     */
    @POST("/merchant/cancel")
    fun cancelMerchant(): BaseResponse<String>


    //******************************* 提现 **********************************//


    /**
     * 查询提现详情
     */
    @POST("cashout/queryInfo")
    fun queryCashoutInfo(@Query("outNo") outNo: String?): BaseResponse<CashoutBean>

    /**
     * 生成订单支付信息
     */
    @POST("pay/cardPay")
    fun payByCard(@Body data: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>


    /**
     * 生成订单支付信息
     */
    @POST("payInfo/orderOfflinePay")
    fun payOrderOffline(
        @Query("orderNo") orderNo: String?,
        @Query("paymentType") paymentType: String?
    ): BaseResponse<JsonObject>

    /**
     * 充值
     */
    @POST("payInfo/recharge")
    fun onRecharge(
        @Query("payType") payType: Int? = 3,
        @Query("paymentType") paymentType: String?,
        @Query("payAmount") payAmount: Double?
    ): BaseResponse<JsonObject>

    /**
     * 提现金额检测
     */
    @POST("cashout/checkAmount")
    fun checkCashoutAmount(@Query("amount") amount: Double?): BaseResponse<String>

    /**
     * 查询设置信息
     */
    @POST("cashout/queryCashConfig")
    fun queryCashConfig(): BaseResponse<WithdrawInfoBean>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("cashout/subApply")
    fun submitCashoutApply(
        @Query("amount") amount: Double?,
        @Query("bankCardId") bankCardId: Long?,
        @Field("password") password: String?,
        @Query("outType") outType: Int?
    ): BaseResponse<String>

    /**
     *银行信息
     */
    @POST("/bankcard/queryBankInfo")
    fun queryBankInfo(@Query("bankCardNo") bankCardNo: String?): BaseResponse<HashMap<String, Any>>

    /**
     * 查询验证唯一码
     */
    @POST("/bankcard/queryVerifyId")
    fun queryVerifyId(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /**
     * 微信Token
     */
    @GET("/bankcard/wx/accessToken/{code}")
    fun queryWxAccessToken(@Path("code") code: String?): BaseResponse<JsonObject>

    /**
     * 查询绑定的银行卡
     */
    @POST("bankcard/queryBankCard")
    fun queryBankCard(): BaseResponse<MerchantBankCardBean>

    /**
     * 查询绑定的公司银行卡
     */
    @POST("bankcard/queryBankCardList")
    fun queryBankCardList(@Query("pageNo") pageNo: Int?, @Query("pageSize") pageSize: Int?): BaseResponse<List<MerchantBankCardBean>>

    /**
     * 设置绑定的银行卡
     */
    @POST("bankcard/setDefault")
    fun setDefaultBankCard(@Query("id") id: Long?): BaseResponse<String>

    /**
     * 添加绑定的银行卡
     */
    @POST("bankcard/addBankCard")
    fun addBankCard(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /**
     * 移除绑定的银行卡
     */
    @POST("/bankcard/remove")
    fun removeBankCard(@Query("id") id: Long?): BaseResponse<String>

    /**
     * 查询提现记录
     */
    @POST("cashout/queryList")
    fun queryCashoutList(
        @Query("timesSearch") timesSearch: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<CashoutBean>>


    //******************************* 工单 **********************************//

    /**
     * 查询工单列表
     */
    @POST("merchantTask/queryList")
    fun queryPromotionList(
        @Query("status") status: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<PromotionListBean>>

    /**
     * 查询工单详情信息
     */
    @POST("merchantTask/queryInfo")
    fun queryPromotionDetail(@Query("taskId") taskId: Int?): BaseResponse<PromotionDetailBean>

    /**
     * 查询工单参与明细
     */
    @POST("merchantTask/queryRelationList")
    fun queryTaskRelationList(
        @Query("taskId") taskId: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<ParticipateDetailBean.DataDTO>>

    /**
     * 分享
     */
    @POST("merchantTask/share")
    fun shareTask(): BaseResponse<String>

    //******************************* 提交订单 **********************************//
    /**
     * 查询进货列表
     */
    @POST("/purchase/queryDaysHeadList")
    fun queryDaysHeadList(@Query("dayNum") dayNum: Int?): BaseResponse<List<DayGoodsBean>>


    //******************************* 分割线 **********************************//


    /**
     * 查询开通城市列表
     */
    @POST("opencity/cityList")
    fun queryOpenCityList(@Query("showXcx") value: Int?): BaseResponse<List<OpenCityBean>>

    /**
     * 查询市场列表
     */
    @POST("market/queryMarketList")
    fun queryMarketList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MarketBean>>

    /**
     * 精确搜索市场
     */
    @POST("market/queryMarketByCity")
    fun queryMarketsByCity(
        @Query("cityId") cityId: Int?,
        @Query("searchValue") searchValue: String?
    ): BaseResponse<List<MarketBean>>

    /**
     * 附近市场市场
     */
    @POST("market/queryNearbyList")
    fun queryNearbyMarkets(@Body data: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<MarketBean>>

    /**
     * 获取最近浏览过的市场
     */
    @POST("market/getLatelyMarket")
    fun getLatelyMarket(): BaseResponse<MarketBean>

    /**
     * 获取停车卡类型
     */
    @GET("/merchant/cardTypeList")
    fun queryCardTypeList(@Query("marketId") marketId: Long?): BaseResponse<List<ParkingCardTypeBean>>

    /**
     * 获取停车卡信息
     */
    @GET("/merchant/cardInfo")
    fun queryCardInfo(
        @Query("marketId") marketId: Long?,
        @Query("cardTypeId") cardTypeId: Int?,
        @Query("plateNo") plateNo: String?
    ): BaseResponse<ParkingCardTypeInfoBean>

    /**
     * 获取停车卡信息
     */
    @GET("/merchant/myCards")
    fun queryMyCards(@Query("marketId") marketId: Long?): BaseResponse<List<ParkingCardTypeBean>>

    /**
     * 获取停车缴费记录
     */
    @GET("/merchant/cardPayHistory")
    fun queryCardPayHistory(@Query("marketId") marketId: Long?): BaseResponse<List<PayParkingRecordInfoBean>>

    /**
     * 查询订单列表
     */
    @POST("order/queryOrderListByDate")
    fun queryOrderListByDate(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?,
        @Query("status") status: Int?,
        @Query("orderType") orderType: Int?
    ): BaseResponse<OrderListDataBean>

    /**
     * 查询订单详情
     */
    @POST("/order/comfirmOrderInfo")
    fun confirmOrderInfo(@Query("orderNo") orderNo: String?): BaseResponse<OrderBean>

    /**
     * 查询订单
     */
    @POST("order/queryMerchantList")
    fun queryMerchantOrderList(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?,
        @Query("status") status: Int?,
        @Query("orderType") orderType: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<OrderBean>>

    /**
     * 提交线下商品售卖订单
     */
    @POST("order/offlineOrder")
    fun submitOfflineOrder(@Query("totalAmount") totalAmount: String?): BaseResponse<String>

    /**
     * 确认收款
     */
    @POST("order/confirmReturn")
    fun confirmReturn(
        @Query("orderNo") orderNo: String?,
        @Query("status") status: Int?
    ): BaseResponse<String>

    /**
     * 提交摊位续约
     */
    @POST("grab/renewal/{stallId}")
    fun renewStall(@Path("stallId") stallId: Int?): BaseResponse<RenewalStallBean>

    /**
     * 支付租金
     */
    @FormUrlEncoded
    @POST("pay/spssRentPay")
    fun payRent(
        @Query("orderNo") orderNo: String?,
        @Query("grabId") grabId: Int,
        @Query("paymentType") paymentType: String?,
        @Query("payAmount") payAmount: Double?,
        @Field("password") password: String?
    ): BaseResponse<JsonObject>

    /**
     * 查询摊位是否展示摊位续约
     */
    @GET("grab/showRenewal/{stallId}")
    fun showRenewal(@Path("stallId") stallId: Int?): BaseResponse<String>

    /**
     * 获取入驻摊位
     */
    @GET("grab/getEntryStall")
    fun getEntryStall(): BaseResponse<SelfProductSoldStallBean>

    /**
     * 支付水电费
     */
    @FormUrlEncoded
    @POST("pay/hydropowerPay")
    fun payHydropower(
        @Query("orderNo") orderNo: String?,
        @Query("paymentType") paymentType: String?,
        @Field("password") password: String?
    ): BaseResponse<Any>

    /**
     * 抢摊位
     */
    @POST("/grab/grabStall")
    fun grabStall(@Query("stallId") stallId: String?, @Query("grabId") grabId: String?): BaseResponse<String>

    /**
     *  查询抢摊位信息
     */
    @POST("/grabConfig/queryTimes")
    fun queryGrabConfigTimes(): BaseResponse<List<GrabStallConfigBean>>

    /**
     * 查询某次抢摊位开启的商家信息
     */
    @POST("/grabConfig/queryTimesMerchantList")
    fun queryTimesMerchantList(@Query("grabId") grabId: String?): BaseResponse<List<GrabStallInfoBean>>

    /**
     * 查询抢摊位开启的规划图信息
     */
    @POST("/grabConfig/queryPlanPic")
    fun queryPlanPicConfig(): BaseResponse<Map<String, List<GrabStallPlanimgConfigBean>>>

    /**
     * 查询抢摊扣款记录
     */
    @POST("grabOrder/queryList")
    fun queryGrabOrderList(
        @Query("startTimes") startTimes: String?,
        @Query("endTimes") endTimes: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<TakePositionRecordBean>>

    /**
     * 查询抢摊扣款详情
     */
    @POST("grabOrder/queryInfo")
    fun queryGrabOrderInfo(@Query("orderNo") orderNo: String?): BaseResponse<PayOrderInfoBean>

    /**
     * 取消扣款
     */
    @POST("grabOrder/cancel")
    fun cancelGrabOrder(@Query("orderNo") orderNo: String?): BaseResponse<String>

    /**
     * 查询支付状态
     */
    @POST("payInfo/checkPayStatus")
    fun checkPayStatus(@Query("payOrderNo") payOrderNo: String?): BaseResponse<String>

    /**
     * 充值列表
     */
    @POST("pay/rechargeLog")
    fun queryRechargeLog(
        @Query("searchDate") timesSearch: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<PayInfoBean>>

    /**
     * 获取设置图标
     */
    @POST("stallType/queryList")
    fun queryStallTypeList(): BaseResponse<List<StallTypeBean>>

    /**
     * 查询教程视频
     */
    @GET("video/tutorials")
    fun queryTutorialVideos(): BaseResponse<List<VideoRecordBean>>

    /**
     * 提交打卡数据
     */
    @POST("clock/subClock")
    fun submitClock(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * 查询打卡信息
     */
    @POST("clock/queryClockData")
    fun queryClockData(): BaseResponse<QueryClockBean>

    /**
     * 查询打卡数据明细
     */
    @POST("/clock/queryClockInfo")
    fun queryClockInfo(@Body map: Map<String, String>): BaseResponse<ClockDetailBean>

    /**
     * 查询水电费记录
     */
    @POST("hydropower/queryList")
    fun queryHydroPowerList(
        @Query("status") status: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<HydroPowerBean>>

    /**
     * 查询活动配置
     */
    @POST("activity/queryActivityInfo")
    fun queryActivityConfig(@Query("activityId") activityId: String?): BaseResponse<ActivityConfigBean>

    /**
     * 活动报名
     */
    @POST("activity/signup")
    fun signupActivity(@Body body: Map<String, String>): BaseResponse<String>


    /**
     *  查询评价列表
     */
    @POST("/evaluate/evaluateList")
    fun queryEvaluateList(
        @Query("merchantId") merchantId: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("startScore") startScore: Int?,
        @Query("endScore") endScore: Int?
    ): BaseResponse<JsonObject>

    /**
     *  查询和我有关的评价申请
     */
    @GET("evaluate/merchantEvaluateList")
    fun queryMerchantEvaluateList(
        @Query("timesSearch") timesSearch: String?,
        @Query("merchantId") merchantId: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("startScore") startScore: Int?,
        @Query("endScore") endScore: Int?
    ): BaseResponse<List<EvaluateBean>>

    /**
     * 日志上报
     */
    @POST("/login/log/reporting")
    fun reportLoginLog(@Body loginLog: LoginLog?): BaseResponse<String>


    /**
     *  查询咨询问题
     */
    @POST("/im/questionList")
    fun queryImQuestionList(): BaseResponse<List<ImQuickQuestionBean>>

    /**
     *  咨询列表
     */
    @POST("/im/queryList")
    fun queryImList(
        @Query("userType") userType: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<ImInfoBean>>

    /**
     *  开启问题
     */
    @POST("/im/startIm")
    fun startIm(
        @Query("userType") userType: Int?
    ): BaseResponse<ImInitBean>


    /**
     *  发送咨询
     */
    @POST("/im/sendIm")
    fun sendIm(
        @Query("userType") userType: Int?,
        @Query("imItemId") imItemId: Int?,
        @Query("contentType") contentType: Int?,
        @Query("content") content: String?,
        @Query("orderNo") orderNo: String?,
    ): BaseResponse<ImCyclicBean>



    /**
     *  获取新消息
     */
    @POST("/im/queryNewInfo")
    fun queryNewImInfo(): BaseResponse<ImCyclicBean>


    /**
     *  提交评价
     */
    @POST("/im/subEvaluate")
    fun submitImEvaluate(
        @Query("imItemId") imItemId: Int?,
        @Query("star") star: Int?,
        @Query("evaContent") evaContent: String?,
        @Query("comment") comment: String?,
        @Query("resultType") resultType: String?
    ): BaseResponse<String>


    /**
     *  获取快速评价
     */
    @POST("/im/quickList")
    fun queryQuickEvaluateList(
        @Query("star") star: Int?
    ): BaseResponse<List<ImEvaluateQuickModel>>


    /**
     *  查询常用问题
     */
    @POST("config/commonProblemList")
    fun queryCommonProblems(): BaseResponse<List<ProblemBean>>


    /**
     *  提交车牌编辑申请
     */
    @POST("merchant/addEditLicense")
    fun addEditLicense(
        @Query("licensePlate") licensePlate: String?,
        @Query("travelCardImg") travelCardImg: String?
    ): BaseResponse<String>

    /**
     *  查询车牌编辑申请列表
     */
    @POST("/merchant/editLicenseList")
    fun queryEditLicenseList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<EditLicenseApplyBean>>

    /**
     *  查询资产申请记录
     */
    @POST("merchantAssets/applyPage")
    fun queryAssetsApplyPage(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MerchantAssetsAccessBean>>

    /**
     *  查询资产记录
     */
    @POST("merchantAssets/logPage")
    fun queryAssetsLogPage(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MerchantAssetsHistoryBean>>

    /**
     *  查询资产列表
     */
    @POST("merchantAssets/queryList")
    fun queryAssetsList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MerchantAssetsBean>>

    /**
     *  归还资产
     */
    @POST("merchantAssets/returnAssets")
    fun returnAssets(@Query("id") id: Long?): BaseResponse<String>

    /**
     *  查询白天进货列表
     */
    @POST("/purchase/queryDaysBodyList")
    fun queryDaysBodyList(
        @Query("dayNum") dayNum: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MerchantPurchaseDetailBean>>


    /**
     *  查询白天进货列表
     */
    @POST("/purchase/queryDaysBodyList")
    fun queryDaysBodyListByCate(
        @Query("dayNum") dayNum: Int?,
        @Query("cateId") cateId: Int?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<MerchantPurchaseDetailBean>>

    /**
     *  查询告警列表
     */
    @GET("/alarm/queryList")
    fun queryAlarmList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("status") status: Int?
    ): BaseResponse<List<WarnMessageInfoBean>>
    /**
     *  提交问题解决状态
     */
    @POST("/alarm/handle")
    fun handleAlarm(@Body data: Map<String, String>): BaseResponse<String>

    /**
     *  查询待处理告警数
     */
    @GET("/alarm/countPending")
    fun countPendingAlarms(): BaseResponse<Int>

    /**
     *  查询设备列表
     */
    @GET("/voice/device/list")
    fun queryDeviceList(): BaseResponse<List<DeviceBoundBean>>

    /**
     *  解绑当前设备
     */
    @POST("/voice/device/unbind/{id}")
    fun unbindDevice(@Path("id") id: String?): BaseResponse<Boolean>

    /**
     *  切换到另一设备视角
     */
    @POST("/voice/device/switch/{id}")
    fun switchDevice(@Path("id") id: String?): BaseResponse<Boolean>

    /**
     *  刷新设备信息
     */
    @POST("/voice/device/info/refresh/{id}")
    fun refreshDeviceInfo(@Path("id") id: String?): BaseResponse<Boolean>

    /**
     *  申请绑定设备
     */
    @POST("/voice/device/bind/apply/{deviceId}")
    fun applyDeviceBind(@Path("deviceId") deviceId: String?, @Query ("applyReason")applyReason:String?): BaseResponse<Boolean>

    /**
     * 查询申请绑定的设备记录
     */
    @GET("/voice/device/bind/apply/record/page")
    fun queryDeviceBindApplyRecords(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<List<DeviceBoundRecordBean>>


    /**
     * 以流的方式下载文件
     */
    @Streaming
    @GET
    fun fetchStream(@Url url: String?): Observable<ResponseBody>

    /**
     * 以流的方式下载文件，不使用缓存
     */
    @Streaming
    @GET
    @Headers("Cache-control:no-cache", "Cache:no-cache")
    fun fetchNoCacheStream(@Url url: String?): Observable<ResponseBody>
}
