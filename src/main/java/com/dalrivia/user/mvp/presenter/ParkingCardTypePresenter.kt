/*
 * Serves the parking-card screens. It loads the available card types, the cards the merchant has
 * bought and the purchase history, each for a given marketId, and it refreshes the stored merchant
 * profile. The three list requests report back through success and failure callbacks from the
 * caller instead of the view. getMerchantInfo writes its result to MerchantSp and never touches
 * the view. Each request passes its model stream through bindLifecycle() before subscribing.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ParkingCardTypeBean
import com.mitetix.framework.bean.PayParkingRecordInfoBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.sp.MerchantSp
import com.dalrivia.user.mvp.contract.ParkingCardTypeContract
import com.dalrivia.user.mvp.model.ParkingCardTypeModel

/**
 * The class holds no fields, and each method starts a fresh request, so callbacks arrive in
 * whatever order the responses do.
 */
class ParkingCardTypePresenter : BasePresenterImpl<ParkingCardTypeContract.View, ParkingCardTypeModel>(),
    ParkingCardTypeContract.Presenter{
    // 获取停车卡列表
    override fun getParkingTypeList(pageNo: Int, pageSize: Int, isShowDialog: Boolean, marketId: Long,onSuccessCallBack :(MutableList<ParkingCardTypeBean>?,Boolean) -> Unit,onFailCallBack :() -> Unit) {
        // The model is queried by marketId and returns a BaseResponse, from which both the list
        // and the isLast flag are read.
        model!!.getParkingCardTypes(marketId)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<ParkingCardTypeBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<ParkingCardTypeBean>>) {
                    // Null data becomes an empty list, and isLast==1 tells the caller whether
                    // this is the final page.
                    onSuccessCallBack(data.data ?:ArrayList(),data.isLast==1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // onFailCallBack runs after DefaultConsumer's own failure handling and
                    // receives neither the code nor the message.
                    onFailCallBack()
                }
            })
    }

    // 获取商户信息
    override fun getMerchantInfo() {
        // The dialog flag is fixed at false rather than taken from a caller, and toData() unwraps
        // the response to a MerchantBean.
        model!!.getMerchantInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBean>(false) {
                override fun onSucceed(data: MerchantBean) {
                    // The fetched merchant is saved through MerchantSp.setMerchantBean. On failure
                    // this call is never reached, because no onFailed override exists.
                    MerchantSp.setMerchantBean(data)
                }
            })
    }

    // 获取购买的停车卡类型
    override fun getMyParkingCardInfo(isShowDialog: Boolean, marketId: Long,onSuccessCallBack :(MutableList<ParkingCardTypeBean>?) -> Unit,onFailCallBack :() -> Unit) {
        // Lists the card types this merchant has bought in marketId. The list is not paged, so the
        // success callback gets only the list, with null turned into an empty one.
        model!!.getMyParkingCards(marketId)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<ParkingCardTypeBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<ParkingCardTypeBean>>) {
                    onSuccessCallBack(data.data ?:ArrayList())
                }
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // The caller hears about a failure only through onFailCallBack, after the
                    // consumer's default handling.
                    onFailCallBack()
                }
            })
    }

    // 获取停车卡购买记录
    override fun getPayParkingRecord(pageNo: Int, pageSize: Int, isShowDialog: Boolean,marketId: Long, onSuccessCallBack: (MutableList<PayParkingRecordInfoBean>?,Boolean) -> Unit, onFailCallBack: () -> Unit) {
        // Fetches the card purchase history for marketId. Results reach the caller through the two
        // callbacks and never through the view.
        model!!.getPayParkingRecords(marketId)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<PayParkingRecordInfoBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<PayParkingRecordInfoBean>>) {
                    // The same rule applies here: a null list becomes empty, and isLast==1 marks
                    // the final page.
                    onSuccessCallBack(data.data ?:ArrayList(),data.isLast==1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // As with the other list requests, the failure callback gets no error details
                    // and no partial list.
                    onFailCallBack()
                }
            })
    }


}
