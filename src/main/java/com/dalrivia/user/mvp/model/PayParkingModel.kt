/*
 * Handles paying a parking fee by card. getParkingCardInfo fetches card details for a market, card
 * type and plate, payParkingFee sends the payment, and queryPayOrder checks a pay order by its
 * number. Each returns a merchantService Observable with RxSchedulersHelper.schedulers() applied.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ParkingCardTypeInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.PayParkingContract

import io.reactivex.Observable

/**
 * 停车缴费
 */
class PayParkingModel : ApiManager(), PayParkingContract.Model {
    override fun queryPayOrder(payOrderNo: String): Observable<BaseResponse<String>> {
        return merchantService.checkPayStatus(payOrderNo).compose(RxSchedulersHelper.schedulers())
    }

    override fun payParkingFee(
       orderNo:String,
       marketId:Long,
       cardTypeId:Long,
       plateNo:String,
       payType:Int,
       payAmount:Double,
       password:String): Observable<BaseResponse<Any>> {
        // The map is typed String to Any, so each value keeps its own type (Long ids, Int payType,
        // Double payAmount) when handed to payByCard. All seven arguments go in under keys spelled
        // like the parameters.
        val paramsMap = HashMap<String,Any>()
        paramsMap.put("orderNo",orderNo)
        paramsMap.put("marketId",marketId)
        paramsMap.put("cardTypeId",cardTypeId)
        paramsMap.put("plateNo",plateNo)
        paramsMap.put("payType",payType)
        paramsMap.put("payAmount",payAmount)
        paramsMap.put("password",password)

        return merchantService.payByCard(paramsMap).compose(RxSchedulersHelper.schedulers())
    }

    override fun getParkingCardInfo(
       marketId:Long,
       cardTypeId:Long,
       plateNo:String): Observable<BaseResponse<ParkingCardTypeInfoBean>> {
        return merchantService.getCardInfo(marketId,cardTypeId,plateNo).compose(RxSchedulersHelper.schedulers())
    }
}
