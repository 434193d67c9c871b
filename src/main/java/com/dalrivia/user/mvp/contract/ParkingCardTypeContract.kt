/*
 * Declares the parking-card contracts. The Model's card-type, member-card and payment-record
 * queries each take only a marketId, and a fourth query returns merchant info; all are Observables
 * of wrapped results. The View is an empty marker, so each Presenter query that has a callback
 * returns its result through the success lambda passed in. That lambda receives a nullable list
 * and, for the two paged queries, an isLast flag.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ParkingCardTypeBean
import com.mitetix.framework.bean.PayParkingRecordInfoBean
import io.reactivex.Observable

interface ParkingCardTypeContract {
    interface Model : IBaseModel {
        /**
         * 查询停车卡种类
         * @param marketId
         */
        fun getParkingCardTypes(marketId: Long): Observable<BaseResponse<MutableList<ParkingCardTypeBean>>>

        /**
         * 查询月卡会员信息
         * @param marketId
         */
        fun getMyParkingCards(marketId: Long): Observable<BaseResponse<MutableList<ParkingCardTypeBean>>>

        /**
         * 查询月卡交易记录
         * @param marketId
         */
        fun getPayParkingRecords(marketId: Long): Observable<BaseResponse<MutableList<PayParkingRecordInfoBean>>>

        /**
         * 获取用户信息
         */
        fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>>

    }

    interface View : IBaseView

    interface Presenter : IBasePresenter {
        /**
         * 查询停车卡种类
         * @param pageNo
         * @param pageSize
         * @param isShowDialog
         * @param marketId
         * @param onSuccessCallBack
         * @param onFailCallBack
         */
        fun getParkingTypeList(
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false,
            marketId: Long,
            onSuccessCallBack: (MutableList<ParkingCardTypeBean>?, isLast: Boolean) -> Unit,
            onFailCallBack: () -> Unit = {}
        )

        /**
         * 查询月卡会员信息
         * @param isShowDialog
         * @param marketId
         * @param onSuccessCallBack
         * @param onFailCallBack
         */
        fun getMyParkingCardInfo(
            isShowDialog: Boolean = false,
            marketId: Long,
            onSuccessCallBack: (MutableList<ParkingCardTypeBean>?) -> Unit,
            onFailCallBack: () -> Unit
        )

        /**
         * 查询月卡交易记录
         * @param pageNo
         * @param pageSize
         * @param isShowDialog
         * @param marketId
         * @param onSuccessCallBack
         * @param onFailCallBack
         */
        fun getPayParkingRecord(
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false,
            marketId: Long,
            onSuccessCallBack: (MutableList<PayParkingRecordInfoBean>?, isLast: Boolean) -> Unit,
            onFailCallBack: () -> Unit = {}
        )

        fun getMerchantInfo()
    }
}
