/*
 * Declares the Retrofit contract through which the merchant app talks to its backend; Retrofit
 * builds the implementation at runtime from the annotations, so each abstract method is one HTTP
 * endpoint. Most methods return an RxJava Observable of a BaseResponse envelope whose type
 * argument is the bean Gson-style conversion fills from the payload, while the two download
 * methods return the raw ResponseBody. Arguments reach the server as URL query pairs, form fields,
 * path segments or a converter-serialized body, chosen per parameter by its annotation. The
 * interface holds no state, and the sections group endpoints by feature: account, stall grabbing,
 * markets, orders, purchasing, payment and withdrawal, bills, assets, tasks, messages, IM,
 * downloads, parking cards, voice devices, clock-in and alarms.
 */
package com.mitetix.framework.net.ImpServer;

import com.mitetix.framework.bean.ActivityConfigBean;
import com.mitetix.framework.bean.AppVersionBean;
import com.mitetix.framework.bean.BannerBean;
import com.mitetix.framework.bean.BaseResponse;
import com.mitetix.framework.bean.BillInfoBean;
import com.mitetix.framework.bean.BillListBean;
import com.mitetix.framework.bean.CashoutBean;
import com.mitetix.framework.bean.ClockDetailBean;
import com.mitetix.framework.bean.DayGoodsBean;
import com.mitetix.framework.bean.DetectionRecordBean;
import com.mitetix.framework.bean.DeviceBoundBean;
import com.mitetix.framework.bean.DeviceBoundRecordBean;
import com.mitetix.framework.bean.EditLicenseApplyBean;
import com.mitetix.framework.bean.EvaluateBean;
import com.mitetix.framework.bean.GrabStallConfigBean;
import com.mitetix.framework.bean.GrabStallInfoBean;
import com.mitetix.framework.bean.GrabStallPlanimgConfigBean;
import com.mitetix.framework.bean.HydroPowerBean;
import com.mitetix.framework.bean.ImCyclicBean;
import com.mitetix.framework.bean.ImEvaluateQuickModel;
import com.mitetix.framework.bean.ImInfoBean;
import com.mitetix.framework.bean.ImInitBean;
import com.mitetix.framework.bean.ImQuickQuestionBean;
import com.mitetix.framework.bean.LoginLog;
import com.mitetix.framework.bean.MainHomeBean;
import com.mitetix.framework.bean.MainStatisticsBean;
import com.mitetix.framework.bean.MainStatisticsPowerBean;
import com.mitetix.framework.bean.MarketBean;
import com.mitetix.framework.bean.MerchantAssetsAccessBean;
import com.mitetix.framework.bean.MerchantAssetsBean;
import com.mitetix.framework.bean.MerchantAssetsHistoryBean;
import com.mitetix.framework.bean.MerchantBankCardBean;
import com.mitetix.framework.bean.MerchantBean;
import com.mitetix.framework.bean.MerchantDayIncomeBean;
import com.mitetix.framework.bean.MerchantDepositBean;
import com.mitetix.framework.bean.MerchantMessageBean;
import com.mitetix.framework.bean.MerchantMonthCountBean;
import com.mitetix.framework.bean.MerchantPointLogBean;
import com.mitetix.framework.bean.MerchantProofBean;
import com.mitetix.framework.bean.MerchantPurchaseDetailBean;
import com.mitetix.framework.bean.MerchantPurchaseInfoBean;
import com.mitetix.framework.bean.OpenCityBean;
import com.mitetix.framework.bean.OrderBean;
import com.mitetix.framework.bean.OrderListDataBean;
import com.mitetix.framework.bean.ParkingCardTypeBean;
import com.mitetix.framework.bean.ParkingCardTypeInfoBean;
import com.mitetix.framework.bean.ParticipateDetailBean;
import com.mitetix.framework.bean.PayInfoBean;
import com.mitetix.framework.bean.PayOrderInfoBean;
import com.mitetix.framework.bean.PayParkingRecordInfoBean;
import com.mitetix.framework.bean.ProblemBean;
import com.mitetix.framework.bean.PromotionDetailBean;
import com.mitetix.framework.bean.PromotionListBean;
import com.mitetix.framework.bean.ProofPassBean;
import com.mitetix.framework.bean.QueryClockBean;
import com.mitetix.framework.bean.RenewalStallBean;
import com.mitetix.framework.bean.SelfProductSoldStallBean;
import com.mitetix.framework.bean.StallTypeBean;
import com.mitetix.framework.bean.StockRecordBean;
import com.mitetix.framework.bean.TakePositionRecordBean;
import com.mitetix.framework.bean.TokenBean;
import com.mitetix.framework.bean.VideoRecordBean;
import com.mitetix.framework.bean.WarnMessageInfoBean;
import com.mitetix.framework.bean.WithdrawInfoBean;
import com.mitetix.framework.db.table.SystemMessage;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 商户相关接口
 */

public interface IMerchantService {

    //    ************************************************商户************************************************
    @POST("merchant/login")
    Observable<BaseResponse<TokenBean>> login(@Body Map<String, String> map);

    /**
     * The static header is added to every request from this method only; the code that reads
     * retryNoConnect runs outside this interface, and the header value never reaches the URL.
     */
    @Headers("retryNoConnect:true")
    @POST("merchant/merchantInfo")
    Observable<BaseResponse<MerchantBean>> getMerchantInfo();


    @POST("merchant/queryMonthCount")
    Observable<BaseResponse<MainStatisticsBean>> getMonthCount(@Query("monthSearch") String time);

    @FormUrlEncoded
    @POST("merchant/setPwd")
    Observable<BaseResponse<String>> setPassword(@Field("password") String pass);

    /**
     * The whole MerchantBean is serialized by the configured converter into the request body; a
     * null bean makes Retrofit throw instead of sending the request.
     */
    @POST("merchant/updateInfo")
    Observable<BaseResponse<String>> updateMerchantInfo(@Body MerchantBean merchantBean);

    /**
     * Both bounds are sent as strings exactly as the caller formats them, so the date format must
     * match what the server parses.
     */
    @GET("merchant/queryDayCountList")
    Observable<BaseResponse<List<MerchantDayIncomeBean>>> getDayCountList(@Query("startDays") String start, @Query("endDays") String end);

    /**
     * Phone number and verification code go in the query string while the new password goes in the
     * form-encoded body, so the password is kept out of the URL.
     */
    @FormUrlEncoded
    @POST("merchant/resetPwd")
    Observable<BaseResponse<String>> resetPassword(@Query("phoneMob") String phoneMob,
                                                   @Query("codeValue") String codeValue, @Field("password") String password);

    @POST("merchant/foodCheckList")
    Observable<BaseResponse<List<DetectionRecordBean>>> getFoodCheckList(@Query("monthSearch") String time, @Query("pageNo") Integer pageNo,
                                                                         @Query("pageSize") Integer pageSize);

    /**
     * The Long id is converted with its string form and substituted into the {foodCheckId}
     * segment; a null id makes Retrofit throw because path values cannot be null.
     */
    @POST("merchant/foodCheck/isRead/{foodCheckId}")
    Observable<BaseResponse<String>> markFoodCheckRead(@Path("foodCheckId") Long id);


    @GET("merchant/getIndexData")
    Observable<BaseResponse<MainHomeBean>> getIndexData();

    /**
     * A leading slash makes the path absolute against the host, so a base URL whose path is /api/
     * would resolve this to /merchant/editLicenseList rather than /api/merchant/editLicenseList;
     * relative paths elsewhere keep the base path.
     */
    @POST("/merchant/editLicenseList")
    Observable<BaseResponse<List<EditLicenseApplyBean>>> getEditLicenseList(@Query("pageNo") Integer pageNo,
                                                                            @Query("pageSize") Integer pageSize);

    /**
     * Despite returning yearly hydropower statistics, the filter is still passed under the
     * monthSearch query name.
     */
    @POST("merchant/queryHydropowerByYear")
    Observable<BaseResponse<MainStatisticsPowerBean>> getHydropowerYearStats(@Query("monthSearch") String monthSearch);

    /**
     * Takes no arguments, so the account it acts on is whatever the request's session identifies.
     */
    @POST("/merchant/cancel")
    Observable<BaseResponse<String>> cancelMerchant();

    /**
     * Clears the stored push id without parameters; uploadPushId below sends a new id as a JSON
     * map body.
     */
    @POST("/merchant/resetPushId")
    Observable<BaseResponse<String>> resetPushId();

    @POST("/merchant/uploadPushId")
    Observable<BaseResponse<String>> uploadPushId(@Body Map<String,String> map);

    /**
     * Sends the full MerchantBean as the body, like updateMerchantInfo, but to a separate
     * endpoint.
     */
    @POST("/merchant/editEubTemp")
    Observable<BaseResponse<String>> editMerchantTemp(@Body MerchantBean merchantBean);

    //    ************************************************新商户************************************************

    @POST("merchant/addEditLicense")
    Observable<BaseResponse<String>> addEditLicense(@Query("licensePlate") String plate, @Query("travelCardImg") String travelCardImg);


    //    ************************************************密集型************************************************
    @POST("/grab/grabStall")
    Observable<BaseResponse<String>> grabStall(@Query("stallId") String stallId, @Query("grabId") String grabId);

    /**
     * Returns the grab time-slot configurations, whose grabId values are what getTimesMerchantList
     * and grabStall take.
     */
    @POST("/grabConfig/queryTimes")
    Observable<BaseResponse<List<GrabStallConfigBean>>> getGrabConfigList();

    /**
     * The grab slot id is sent as a string query value, matching the String grabId of grabStall.
     */
    @POST("/grabConfig/queryTimesMerchantList")
    Observable<BaseResponse<List<GrabStallInfoBean>>> getTimesMerchantList(@Query("grabId") String id);


    /**
     * The payload is decoded as a JSON object whose keys are strings and whose values are arrays
     * of plan image configs.
     */
    @POST("/grabConfig/queryPlanPic")
    Observable<BaseResponse<Map<String, List<GrabStallPlanimgConfigBean>>>> getPlanPicConfig();

    /**
     * Uses GET with the stall id in the path; renewStall posts to the matching renewal path and
     * returns a RenewalStallBean instead of a string.
     */
    @GET("grab/showRenewal/{stallId}")
    Observable<BaseResponse<String>> showRenewal(@Path("stallId") Integer stallId);

    /**
     * A null stallId fails before sending because Integer path values cannot be null.
     */
    @POST("grab/renewal/{stallId}")
    Observable<BaseResponse<RenewalStallBean>> renewStall(@Path("stallId") Integer stallId);

    /**
     * Returns a single stall bean with no parameters, so the stall is resolved from the caller's
     * session.
     */
    @GET("grab/getEntryStall")
    Observable<BaseResponse<SelfProductSoldStallBean>> getEntryStall();
//    ************************************************信息维护************************************************

    @POST("market/queryNearbyList")
    Observable<BaseResponse<List<MarketBean>>> getNearbyMarkets(@Body Map<String, Object> map);

    /**
     * A null keyword is dropped from the query, so the server receives only cityId.
     */
    @POST("market/queryMarketByCity")
    Observable<BaseResponse<List<MarketBean>>> getMarketsByCity(@Query("cityId") Integer cityId,
                                                                @Query("searchValue") String keyword);


    /**
     * Returns a single market, not a list, with no parameters.
     */
    @POST("market/getLatelyMarket")
    Observable<BaseResponse<MarketBean>> getLatelyMarket();

    /**
     * The body map is serialized as a JSON object of string pairs; its keys are chosen by the
     * caller.
     */
    @POST("login/sendMessage")
    Observable<BaseResponse<String>> sendLoginMessage(@Body Map<String, String> bodyData);

    /**
     * Sends a LoginLog entity as the JSON body to an absolute path.
     */
    @POST("/login/log/reporting")
    Observable<BaseResponse<String>> reportLoginLog(@Body LoginLog loginLog);


    /**
     * Takes no filter and returns every stall type the server lists.
     */
    @POST("stallType/queryList")
    Observable<BaseResponse<List<StallTypeBean>>> getStallTypeList();

    /**
     * positionType selects which banner placement is returned; null omits the filter.
     */
    @POST("advert/merchantBanner")
    Observable<BaseResponse<List<BannerBean>>> getMerchantBanner(@Query("positionType") Integer positionType);

    /**
     * activityId is sent as a query string; signUpActivity below carries its data in a JSON map
     * body instead.
     */
    @POST("activity/queryActivityInfo")
    Observable<BaseResponse<ActivityConfigBean>> getActivityInfo(@Query("activityId") String activityId);

    @POST("activity/signup")
    Observable<BaseResponse<String>> signUpActivity(@Body Map<String, String> bodyData);

    /**
     * Returns a list of pass records, while getProof below returns a single proof bean.
     */
    @POST("proof/queryInfo")
    Observable<BaseResponse<List<ProofPassBean>>> getProofList();

    @POST("proof/queryProof")
    Observable<BaseResponse<MerchantProofBean>> getProof();

    /**
     * The Map<String, Object> body lets values of mixed types be serialized into one JSON object.
     */
    @POST("proof/subApply")
    Observable<BaseResponse<String>> submitProofApply(@Body Map<String, Object> result);

    //    ************************************************订单************************************************
    @POST("order/queryMerchantList")
    Observable<BaseResponse<List<OrderBean>>>
    getMerchantOrderList(@Query("startTimes") String start, @Query("endTimes") String end,
                         @Query("status") Integer status, @Query("orderType") Integer orderType,
                         @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * The path segment spelled comfirmOrderInfo is sent exactly as written, so it must match the
     * server route character for character.
     */
    @POST("/order/comfirmOrderInfo")
    Observable<BaseResponse<OrderBean>> confirmOrderInfo(@Query("orderNo") String orderNo);

    /**
     * Unlike getMerchantOrderList it has no paging and returns one aggregate OrderListDataBean for
     * the range.
     */
    @POST("order/queryOrderListByDate")
    Observable<BaseResponse<OrderListDataBean>> getOrderListByDate(@Query("startTimes") String start, @Query("endTimes") String end,
                                                                   @Query("status") Integer status, @Query("orderType") Integer orderType);


    /**
     * The same orderNo with a status value decides the outcome on the server; no body is sent.
     */
    @POST("order/confirmReturn")
    Observable<BaseResponse<String>> confirmReturn(@Query("orderNo") String orderNo, @Query("status") Integer status);

    /**
     * The amount is a String, so it is sent exactly as the caller writes it; the Double amounts
     * elsewhere go through their string form, where 100.0 becomes "100.0".
     */
    @POST("order/offlineOrder")
    Observable<BaseResponse<String>> createOfflineOrder(@Query("totalAmount") String amount);


    //    ************************************************好物************************************************
    @POST("/purchase/queryDaysBodyList")
    Observable<BaseResponse<List<MerchantPurchaseDetailBean>>> getDaysBodyListPaged(@Query("dayNum") Integer dayNum, @Query("pageNo") Integer pageNo,
                                                                                    @Query("pageSize") Integer pageSize);

    /**
     * Returns the per-day header rows for dayNum, with no paging.
     */
    @POST("/purchase/queryDaysHeadList")
    Observable<BaseResponse<List<DayGoodsBean>>> getDaysHeadList(@Query("dayNum") Integer dayNum);

    /**
     * timeSearch is passed through as text; null omits the time filter.
     */
    @POST("purchase/queryList")
    Observable<BaseResponse<List<StockRecordBean>>> getStockRecordList(@Query("timeSearch") String time,
                                                                       @Query("pageNo") Integer pageNo,
                                                                       @Query("pageSize") Integer pageSize);

    /**
     * Returns one aggregate purchase summary with no filters.
     */
    @POST("purchase/queryAllCountList")
    Observable<BaseResponse<MerchantPurchaseInfoBean>> getAllCountList();

    /**
     * Same endpoint as getDaysBodyListPaged but also sends cateId; passing a null cateId makes
     * both produce the same query.
     */
    @POST("/purchase/queryDaysBodyList")
    Observable<BaseResponse<List<MerchantPurchaseDetailBean>>> queryDaysBodyDetails(@Query("dayNum") Integer dayNum,
                                                                                    @Query("cateId") Integer cateId,
                                                                                    @Query("pageNo") Integer pageNo,
                                                                                    @Query("pageSize") Integer pageSize);

    //    ************************************************订单************************************************
    @FormUrlEncoded
    @POST("pay/spssRentPay")
    Observable<BaseResponse<JsonObject>> payRent(@Query("orderNo") String orderNo,
                                                 @Query("grabId") int grabId,
                                                 @Query("paymentType") String paymentType,
                                                 @Query("payAmount") Double payAmount,
                                                 @Field("password") String password);

    /**
     * Looks up one grab order by its order number.
     */
    @POST("grabOrder/queryInfo")
    Observable<BaseResponse<PayOrderInfoBean>> getGrabOrderInfo(@Query("orderNo") String orderNo);

    /**
     * Start and end times plus paging go in the URL; any null value is left out.
     */
    @POST("grabOrder/queryList")
    Observable<BaseResponse<List<TakePositionRecordBean>>> getGrabOrderList(@Query("startTimes") String start,
                                                                            @Query("endTimes") String end,
                                                                            @Query("pageNo") Integer pageNo,
                                                                            @Query("pageSize") Integer pageSize);

    /**
     * Cancels by orderNo alone, with no body.
     */
    @POST("grabOrder/cancel")
    Observable<BaseResponse<String>> cancelGrabOrder(@Query("orderNo") String orderNo);


    //    ************************************************充值提现************************************************
    @POST("cashout/queryInfo")
    Observable<BaseResponse<CashoutBean>> getCashoutInfo(@Query("outNo") String outNo);

    /**
     * The query name here is timesSearch, not the timeSearch used by purchase and point logs, so
     * it cannot be swapped.
     */
    @POST("cashout/queryList")
    Observable<BaseResponse<List<CashoutBean>>> getCashoutList(@Query("timesSearch") String time,
                                                               @Query("pageNo") Integer pageNo,
                                                               @Query("pageSize") Integer pageSize);

    /**
     * Returns the withdrawal configuration with no parameters.
     */
    @POST("cashout/queryCashConfig")
    Observable<BaseResponse<WithdrawInfoBean>> getCashoutConfig();

    @FormUrlEncoded
    @POST("cashout/subApply")
    Observable<BaseResponse<String>> submitCashout(@Query("amount") Double amount,
                                                   @Query("bankCardId") Long bankCardId,
                                                   @Field("password") String password,
                                                   @Query("outType") Integer outType);

    /**
     * Returns a single card bean; getBankCardList below returns the paged list.
     */
    @POST("bankcard/queryBankCard")
    Observable<BaseResponse<MerchantBankCardBean>> getBankCard();

    /**
     * Removes by card id; the absolute path bypasses any base URL path.
     */
    @POST("/bankcard/remove")
    Observable<BaseResponse<String>> removeBankCard(@Query("id") Long id);

    /**
     * Sends just the amount for a server-side check; a Double of 50.0 is written as "50.0".
     */
    @POST("cashout/checkAmount")
    Observable<BaseResponse<String>> checkCashoutAmount(@Query("amount") Double amount);


    /**
     * Paging values are boxed, so null leaves them out of the query.
     */
    @POST("bankcard/queryBankCardList")
    Observable<BaseResponse<List<MerchantBankCardBean>>> getBankCardList( @Query("pageNo") Integer pageNo,
                                                                          @Query("pageSize") Integer pageSize);

    /**
     * The payload type is Object, so the converter produces generic maps or lists, or a primitive
     * wrapper, rather than a bean.
     */
    @POST("pay/cardPay")
    Observable<BaseResponse<Object>> payByCard(@Body Map<String, Object> params);

    /**
     * Looks up payment status by payOrderNo, a separate key from the orderNo used by the pay
     * methods.
     */
    @POST("payInfo/checkPayStatus")
    Observable<BaseResponse<String>> checkPayStatus(@Query("payOrderNo") String payOrderNo);

    /**
     * The card details travel as a JSON object built from the map's entries.
     */
    @POST("bankcard/addBankCard")
    Observable<BaseResponse<String>> addBankCard(@Body Map<String, Object> params);

    /**
     * The payload is an untyped Gson JsonObject, so callers read its fields themselves; all three
     * inputs are query values.
     */
    @POST("payInfo/recharge")
    Observable<BaseResponse<JsonObject>> recharge(@Query("payType") Integer payType,
                                                  @Query("paymentType") String paymentType,
                                                  @Query("payAmount") Double payAmount);

    /**
     * Order number and payment type are in the URL while the password is the only form field.
     */
    @FormUrlEncoded
    @POST("pay/hydropowerPay")
    Observable<BaseResponse<Object>> payHydropower(@Query("orderNo") String orderNo, @Query("paymentType") String paymentType,
                                                   @Field("password") String password);

    /**
     * Unlike payHydropower it carries no password and no form body.
     */
    @POST("payInfo/orderOfflinePay")
    Observable<BaseResponse<JsonObject>> payOrderOffline(@Query("orderNo") String orderNo, @Query("paymentType") String paymentType);

    /**
     * Marks a card as default by its id.
     */
    @POST("bankcard/setDefault")
    Observable<BaseResponse<String>> setDefaultBankCard(@Query("id") Long id);

    /**
     * Amount and payment type go in the query string and only the password is form-encoded; the
     * result is left as a JsonObject.
     */
    @FormUrlEncoded
    @POST("pay/depositPay")
    Observable<BaseResponse<JsonObject>> payDeposit(@Query("paymentType") String paymentType,
                                                    @Query("payAmount") Double payAmount,
                                                    @Field("password") String password);

    //    ************************************************充值记录************************************************

    @POST("pay/rechargeLog")
    Observable<BaseResponse<List<PayInfoBean>>> getRechargeLog(@Query("searchDate") String time,
                                                               @Query("pageNo") Integer pageNo,
                                                               @Query("pageSize") Integer pageSize);

    //    ************************************************商户账单************************************************

    @POST("merchantBill/billList")
    Observable<BaseResponse<List<BillListBean>>> getBillList(@Query("startTimes") String start,
                                                             @Query("endTimes") String end,
                                                             @Query("pageNo") Integer pageNo,
                                                             @Query("pageSize") Integer pageSize);


    /**
     * Same endpoint as getBillList with an extra operateType filter; a null operateType drops it,
     * making the request identical to getBillList.
     */
    @POST("merchantBill/billList")
    Observable<BaseResponse<List<BillListBean>>> getBillListByType(@Query("startTimes") String start,
                                                                   @Query("endTimes") String end,
                                                                   @Query("operateType") Integer operateType,
                                                                   @Query("pageNo") Integer pageNo,
                                                                   @Query("pageSize") Integer pageSize);


    /**
     * Summary for a time range without a type filter; getBillInfo below adds operateType to the
     * same path.
     */
    @POST("merchantBill/billInfo")
    Observable<BaseResponse<BillInfoBean>> getBillInfoByTime(@Query("startTimes") String start,
                                                             @Query("endTimes") String end);

    /**
     * With operateType null, Retrofit omits it and the request matches getBillInfoByTime.
     */
    @POST("merchantBill/billInfo")
    Observable<BaseResponse<BillInfoBean>> getBillInfo(@Query("startTimes") String start,
                                                       @Query("endTimes") String end,
                                                       @Query("operateType") Integer operateType);


    /**
     * Returns the deposit state with no parameters.
     */
    @POST("deposit/queryInfo")
    Observable<BaseResponse<MerchantDepositBean>> getDepositInfo();


    /**
     * Only the bank card id is sent; the amount is not a parameter.
     */
    @POST("/deposit/backApply")
    Observable<BaseResponse<String>> applyDepositRefund(@Query("bankCardId") Long bankCardId);

    //    ************************************************资产************************************************
    @POST("merchantAssets/queryList")
    Observable<BaseResponse<List<MerchantAssetsBean>>> getAssetsList(@Query("pageNo") Integer pageNo,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * Returns an asset by its record id.
     */
    @POST("merchantAssets/returnAssets")
    Observable<BaseResponse<String>> returnAssets(@Query("id") Long id);

    /**
     * Paged list of asset applications.
     */
    @POST("merchantAssets/applyPage")
    Observable<BaseResponse<List<MerchantAssetsAccessBean>>> getAssetsApplyPage(@Query("pageNo") Integer pageNo,
                                                                                @Query("pageSize") Integer pageSize);

    /**
     * Paged history of asset operations.
     */
    @POST("merchantAssets/logPage")
    Observable<BaseResponse<List<MerchantAssetsHistoryBean>>> getAssetsLogPage(@Query("pageNo") Integer pageNo,
                                                                               @Query("pageSize") Integer pageSize);


    //    ************************************************任务************************************************
    @POST("merchantTask/queryList")
    Observable<BaseResponse<List<PromotionListBean>>> getPromotionList(@Query("status") Integer status,
                                                                       @Query("pageNo") Integer pageNo,
                                                                       @Query("pageSize") Integer pageSize);

    /**
     * Fetches a task's details by taskId.
     */
    @POST("merchantTask/queryInfo")
    Observable<BaseResponse<PromotionDetailBean>> getPromotionDetail(@Query("taskId") Integer taskId);

    /**
     * Elements decode into the nested DataDTO type of ParticipateDetailBean, not the outer bean.
     */
    @POST("merchantTask/queryRelationList")
    Observable<BaseResponse<List<ParticipateDetailBean.DataDTO>>> getParticipateList(@Query("taskId") Integer taskId,
                                                                                     @Query("pageNo") Integer pageNo,
                                                                                     @Query("pageSize") Integer pageSize);

    /**
     * Takes no task id, so nothing in the request identifies which task is shared.
     */
    @POST("merchantTask/share")
    Observable<BaseResponse<String>> shareTask();

    /**
     * The map body is serialized to JSON; the verify id comes back as a string.
     */
    @POST("/bankcard/queryVerifyId")
    Observable<BaseResponse<String>> getVerifyId(@Body Map<String, Object> params);

    /**
     * Retrofit percent-encodes the code before placing it in the path, so reserved characters do
     * not split the segment.
     */
    @GET("/bankcard/wx/accessToken/{code}")
    Observable<BaseResponse<JsonObject>> getWxAccessToken(@Path("code") String code);

    /**
     * The card number goes in the query string and the result is a raw HashMap of whatever fields
     * the server returns.
     */
    @POST("/bankcard/queryBankInfo")
    Observable<BaseResponse<HashMap<String, Object>>> getBankInfo(@Query("bankCardNo") String bankCardNo);

    /**
     * status filters the list; null omits it and leaves only paging.
     */
    @POST("hydropower/queryList")
    Observable<BaseResponse<List<HydroPowerBean>>> getHydropowerList(@Query("status") Integer status,
                                                                     @Query("pageNo") Integer pageNo,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * A GET where every filter is optional; startScore and endScore bound the score range, and any
     * null bound is left out of the URL.
     */
    @GET("evaluate/merchantEvaluateList")
    Observable<BaseResponse<List<EvaluateBean>>> getMerchantEvaluateList(@Query("timesSearch") String time,
                                                                         @Query("merchantId") String merchantId,
                                                                         @Query("pageNo") Integer pageNo,
                                                                         @Query("pageSize") Integer pageSize,
                                                                         @Query("startScore") Integer startScore,
                                                                         @Query("endScore") Integer endScore);

    /**
     * Shares the merchant and score filters with getMerchantEvaluateList but is a POST without the
     * time filter, and keeps the payload as an untyped JsonObject.
     */
    @POST("/evaluate/evaluateList")
    Observable<BaseResponse<JsonObject>> getEvaluateList(@Query("merchantId") String merchantId,
                                                         @Query("pageNo") Integer pageNo,
                                                         @Query("pageSize") Integer pageSize,
                                                         @Query("startScore") Integer startScore,
                                                         @Query("endScore") Integer endScore);

    /**
     * Rank lookup parameters travel as a JSON map body; getRankList uses the same style and
     * returns a list of the same bean type.
     */
    @POST("rank/queryRankInfo2")
    Observable<BaseResponse<MerchantMonthCountBean>> getRankInfo(@Body Map<String, Object> map);

    @POST("rank/queryRankList2")
    Observable<BaseResponse<List<MerchantMonthCountBean>>> getRankList(@Body Map<String, Object> map);

    /**
     * timeSearch is bound to a parameter named start, but only one time value is sent.
     */
    @POST("pointLog/queryList")
    Observable<BaseResponse<List<MerchantPointLogBean>>>
    getPointLogList(@Query("timeSearch") String start, @Query("operateType") Integer operateType,
                    @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * The payload is a string-to-string map of counts, so numeric values arrive as text.
     */
    @POST("pointLog/queryCount")
    Observable<BaseResponse<Map<String, String>>> getPointCount(@Query("timeSearch") String time);


    /**
     * The showXcx value is passed through unchanged as a query filter.
     */
    @POST("opencity/cityList")
    Observable<BaseResponse<List<OpenCityBean>>> getOpenCityList(@Query("showXcx") Integer showXcx);


    /**
     * isRead filters by read state; null omits it so both read and unread are returned.
     */
    @POST("message/queryList")
    Observable<BaseResponse<List<MerchantMessageBean>>> getMessageList(@Query("pageNo") Integer pageNo,
                                                                       @Query("pageSize") Integer pageSize,
                                                                       @Query("isRead") Integer isRead);

    /**
     * The message id is typed String here, although other ids in this interface are Long.
     */
    @POST("message/delete")
    Observable<BaseResponse<String>> deleteMessage(@Query("id") String id);

    /**
     * The payload is a boxed Integer count.
     */
    @POST("message/countUnread")
    Observable<BaseResponse<Integer>> getUnreadCount();

    /**
     * The response decodes straight into SystemMessage, the local database table type, so its
     * fields must match the server's JSON.
     */
    @GET("/rich/text/content/page")
    Observable<BaseResponse<List<SystemMessage>>> getRichTextPage(@Query("bizType") Integer bizType,
                                                                  @Query("client") Integer client,
                                                                  @Query("pageNo") Integer pageNo,
                                                                  @Query("pageSize") Integer pageSize);


    /**
     * Marks one message read by id; deleteMessage above uses the same id parameter.
     */
    @POST("message/subRead")
    Observable<BaseResponse<String>> markMessageRead(@Query("id") String id);

    /**
     * userType identifies the side opening the session; the returned ImInitBean is the session's
     * starting data.
     */
    @POST("/im/startIm")
    Observable<BaseResponse<ImInitBean>> startIm(@Query("userType") Integer userType);

    /**
     * Returns the same ImCyclicBean type that sendIm returns, with no parameters.
     */
    @POST("/im/queryNewInfo")
    Observable<BaseResponse<ImCyclicBean>> getNewImInfo();

    /**
     * All five values, including the message content, are percent-encoded into the query string,
     * so long content lengthens the URL.
     */
    @POST("/im/sendIm")
    Observable<BaseResponse<ImCyclicBean>> sendIm(@Query("userType") Integer userType, @Query("imItemId") Long imItemId,
                                                  @Query("contentType") Integer contentType, @Query("content") String content, @Query("orderNo") String orderNo);

    /**
     * Paged IM history filtered by userType.
     */
    @POST("/im/queryList")
    Observable<BaseResponse<List<ImInfoBean>>> getImInfoList(@Query("userType") Integer userType,
                                                             @Query("pageNo") Integer pageNo,
                                                             @Query("pageSize") Integer pageSize);

    /**
     * Returns the preset question list with no parameters.
     */
    @POST("/im/questionList")
    Observable<BaseResponse<List<ImQuickQuestionBean>>> getImQuestionList();

    /**
     * The star value selects which quick evaluation options are returned.
     */
    @POST("/im/quickList")
    Observable<BaseResponse<List<ImEvaluateQuickModel>>> getImQuickList(@Query("star") Integer star);

    /**
     * Every evaluation field is a query value on a POST with an empty body; null fields are
     * omitted.
     */
    @POST("/im/subEvaluate")
    Observable<BaseResponse<String>> submitImEvaluate(@Query("imItemId") Long imItemId, @Query("star") Integer star,
                                                      @Query("evaContent") String evaContent, @Query("comment") String comment,
                                                      @Query("resultType") String resultType);

//    @Streaming 大文件需要加入这个判断，防止下载过程中写入到内存中

    ////////////////////////////////////////////////////////// 下载 ////////////////////////////////////////////////////////////////
    @Streaming
    @GET
    @Headers({"Cache-control:no-cache", "Cache:no-cache"})
    Observable<ResponseBody> downloadUrl(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> streamUrl(@Url String url);

    /**
     * Returns version information with no parameters.
     */
    @POST("config/appVersion")
    Observable<BaseResponse<AppVersionBean>> getAppVersion();

    /**
     * A GET returning the tutorial video list.
     */
    @GET("video/tutorials")
    Observable<BaseResponse<List<VideoRecordBean>>> getVideoTutorials();

    /**
     * Returns the common problem list with no parameters.
     */
    @POST("config/commonProblemList")
    Observable<BaseResponse<List<ProblemBean>>> getCommonProblems();


    /**
     * The market id scopes the card type list and is left out of the query when null.
     */
    @GET("/merchant/cardTypeList")
    Observable<BaseResponse<List<ParkingCardTypeBean>>> getCardTypeList(@Query("marketId") Long marketId);

    /**
     * Card type, market and plate number together select one card's details.
     */
    @GET("/merchant/cardInfo")
    Observable<BaseResponse<ParkingCardTypeInfoBean>> getCardInfo(@Query("marketId") Long marketId,
                                                                  @Query("cardTypeId") Long cardTypeId,
                                                                  @Query("plateNo") String plateNo);

    /**
     * Same market filter and element type as getCardTypeList, against a different path.
     */
    @GET("/merchant/myCards")
    Observable<BaseResponse<List<ParkingCardTypeBean>>> getMyCards(@Query("marketId") Long marketId);

    /**
     * Payment history for the caller's cards, filtered by market.
     */
    @GET("/merchant/cardPayHistory")
    Observable<BaseResponse<List<PayParkingRecordInfoBean>>> getCardPayHistory(@Query("marketId") Long marketId);

    //    ********************************************语音播报*******************************************
    @GET("/voice/device/list")
    Observable<BaseResponse<List<DeviceBoundBean>>> getDeviceList();

    /**
     * The annotation value {id}, not the parameter name deviceId, decides which placeholder is
     * replaced.
     */
    @POST("/voice/device/unbind/{id}")
    Observable<BaseResponse<Boolean>> unbindDevice(@Path("id") String deviceId);

    /**
     * Shares the path shape of unbindDevice and likewise returns a Boolean payload.
     */
    @POST("/voice/device/switch/{id}")
    Observable<BaseResponse<Boolean>> switchDevice(@Path("id") String deviceId);

    /**
     * Paged list of bind applications, sent as a GET.
     */
    @GET("/voice/device/bind/apply/record/page")
    Observable<BaseResponse<List<DeviceBoundRecordBean>>> getDeviceBindRecordPage(@Query("pageNo") Integer pageNo,
                                                                                  @Query("pageSize") Integer pageSize);

    /**
     * The device id fills the path while the reason goes in the query string, percent-encoded.
     */
    @POST("/voice/device/bind/apply/{deviceId}")
    Observable<BaseResponse<Boolean>> applyDeviceBind(@Path("deviceId") String deviceId,
                                                      @Query("applyReason") String applyReason);

    /**
     * Refreshes a device by its id placeholder and returns a Boolean payload.
     */
    @POST("/voice/device/info/refresh/{id}")
    Observable<BaseResponse<Boolean>> refreshDeviceInfo(@Path("id") String deviceId);

    // ==================== 商户打卡 ====================

    @POST("clock/queryClockData")
    Observable<BaseResponse<QueryClockBean>> getClockData();

    /**
     * This path is absolute while subClock below is relative, so the two resolve differently if
     * the base URL has a path.
     */
    @POST("/clock/queryClockInfo")
    Observable<BaseResponse<ClockDetailBean>> getClockInfo(@Body Map<String, String> params);

    /**
     * The map body is serialized as a JSON object of string pairs.
     */
    @POST("clock/subClock")
    Observable<BaseResponse<String>> submitClock(@Body Map<String, String> params);

    // ==================== 警告消息 ====================

    @GET("/alarm/queryList")
    Observable<BaseResponse<List<WarnMessageInfoBean>>> getAlarmList(@Query("pageNo") Integer pageNo,
                                                                     @Query("pageSize") Integer pageSize,
                                                                     @Query("status") Integer status);

    /**
     * The payload is a boxed Integer count of pending alarms.
     */
    @GET("/alarm/countPending")
    Observable<BaseResponse<Integer>> getPendingAlarmCount();

    /**
     * The handling details are sent as a JSON map body to an absolute path.
     */
    @POST("/alarm/handle")
    Observable<BaseResponse<String>> handleAlarm(@Body Map<String, String> params);

}
