/*
 * Reports how one warning message was handled by sending its id, handleSituation text and status
 * to merchantService.handleAlarm as a map.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.WarnMessageInfoContract

import io.reactivex.Observable

class WarnMessageInfoModel : ApiManager(), WarnMessageInfoContract.Model {
    override fun operateWarnMsg(
        id: Long,
        handleSituation: String,
        status: Int
    ): Observable<BaseResponse<String>> {
        // The map holds only Strings, so id and status are turned into text first: id 42 with
        // status 1 goes out as "42" and "1".
        val paramsTemp = mutableMapOf<String, String>()
        paramsTemp["id"] = id.toString()
        paramsTemp["handleSituation"] = handleSituation
        paramsTemp["status"] = status.toString()

        return merchantService.handleAlarm(paramsTemp).compose(RxSchedulersHelper.schedulers())
    }

}
