/*
 * Gathers the parking-card requests for one market: the merchant's own cards, the card types on
 * offer, past card payments and the merchant's profile. Every call composes
 * RxSchedulersHelper.schedulers() onto a merchantService Observable and keeps no state, so the
 * calls can be made in any order or together.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ParkingCardTypeBean
import com.mitetix.framework.bean.PayParkingRecordInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.ParkingCardTypeContract

import io.reactivex.Observable

/**
 * model
 */
class ParkingCardTypeModel : ApiManager(), ParkingCardTypeContract.Model {
    /**
     * The merchant's own parking cards in the market.
     */
    override fun getMyParkingCards(marketId: Long): Observable<BaseResponse<MutableList<ParkingCardTypeBean>>> {
        return merchantService.getMyCards(marketId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The parking card types on offer in the market; the same ParkingCardTypeBean list type as
     * getMyParkingCards.
     */
    override fun getParkingCardTypes(marketId: Long): Observable<BaseResponse<MutableList<ParkingCardTypeBean>>> {
        return merchantService.getCardTypeList(marketId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Takes the same marketId as the two card list calls and hands it unchanged to
     * getCardPayHistory.
     */
    override fun getPayParkingRecords(marketId: Long): Observable<BaseResponse<MutableList<PayParkingRecordInfoBean>>> {
        return merchantService.getCardPayHistory(marketId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Needs no market id; UserInfoModel makes the same merchantService.getMerchantInfo() call.
     */
    override fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo().compose(RxSchedulersHelper.schedulers())
    }
}
