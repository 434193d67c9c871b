/*
 * MVP contract for detection records. It pages through records filtered by a timesSearch string
 * and marks a single record read by its Long id. The view receives each page with an isLast flag
 * and a separate onLoadComplete signal.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DetectionRecordBean
import io.reactivex.Observable

interface DetectionRecordContract {

    interface Model : IBaseModel {

        /**
         * 获取检测记录列表
         */
        fun fetchRecordList(timesSearch:String,pageNo:Int,pageSize:Int): Observable<BaseResponse<MutableList<DetectionRecordBean>>>

        /**
         * 标记检测记录已读
         */
        fun markRecordRead(id:Long): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onLoadComplete()
        fun showRecordList(data:MutableList<DetectionRecordBean>,isLast:Boolean)
    }

    interface Presenter : IBasePresenter {

        /**
         * 获取检测记录列表
         */
        fun getRecordList(timesSearch:String,pageNo:Int,pageSize:Int = 20,isShowDialog: Boolean = false)

        /**
         * 标记检测记录已读
         */
        fun markRecordRead(id:Long)
    }
}
