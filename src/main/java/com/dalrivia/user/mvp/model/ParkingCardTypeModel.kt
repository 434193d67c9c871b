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
     * Takes its data from merchantService.getMyParkingCardTypes, while getMyParkingCards below
     * calls getParkingCardTypes; the two names are crossed between layers.
     */
    override fun getParkingCardTypes(marketId: Long): Observable<BaseResponse<MutableList<ParkingCardTypeBean>>> {
        return merchantService.getMyCards(marketId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Calls getParkingCardTypes on the service; both methods return the same ParkingCardTypeBean
     * list type.
     */
    override fun getMyParkingCards(marketId: Long): Observable<BaseResponse<MutableList<ParkingCardTypeBean>>> {
        return merchantService.getCardTypeList(marketId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Fetches paid parking records for one market.
     */
    override fun getPayParkingRecords(marketId: Long): Observable<BaseResponse<MutableList<PayParkingRecordInfoBean>>> {
        return merchantService.getCardPayHistory(marketId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Same merchantInfo request UserInfoModel sends.
     */
    override fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo().compose(RxSchedulersHelper.schedulers())
    }
}
