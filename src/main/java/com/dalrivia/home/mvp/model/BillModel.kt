/*
 * Gets the bill summary and the paged bill list for a time range. Both methods use operateType to
 * pick the merchantService endpoint, and 0 means no type filter. Each returns a BaseResponse
 * Observable composed with RxSchedulersHelper.schedulers().
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.BillInfoBean
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.BillContract
import io.reactivex.Observable

class BillModel: ApiManager(), BillContract.Model {
    override fun getBillInfo(
        startTimes: String,
        endTimes: String,
        operateType: Int
    ): Observable<BaseResponse<BillInfoBean>> {
        // With operateType 0 the summary comes from getBillInfoByTime(start, end), which takes no
        // type. With any other value, for example 3, it comes from getBillInfo(start, end, 3).
        return if(operateType == 0){
            merchantService.getBillInfoByTime(startTimes, endTimes).compose(RxSchedulersHelper.schedulers())
        }else{
            merchantService.getBillInfo(startTimes, endTimes, operateType).compose(RxSchedulersHelper.schedulers())
        }
    }

    override fun getBillList(
        startTimes: String,
        endTimes: String,
        operateType: Int,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<BillListBean>>> {
         // The list uses the same rule as the summary: 0 calls getBillList without a type, and any
         // other value calls getBillListByType with the type passed before the paging values.
         return if(operateType == 0){
             merchantService.getBillList(startTimes, endTimes, pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
         }else{
             merchantService.getBillListByType(startTimes, endTimes, operateType, pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
         }
    }
}
