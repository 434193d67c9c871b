/*
 * Loads pages of detection records, optionally limited to one month. While handling each page it
 * sends a read mark for every record with a nonzero status that is still unread. Read marks are
 * separate requests with no dialog, and their results are ignored.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DetectionRecordBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.utils.LogX
import com.dalrivia.user.mvp.contract.DetectionRecordContract
import com.dalrivia.user.mvp.model.DetectionRecordModel

class DetectionRecordPresenter : BasePresenterImpl<DetectionRecordContract.View, DetectionRecordModel>(),
    DetectionRecordContract.Presenter {
    override fun markRecordRead(id: Long) {
        LogX.print("sampleuser", "未读id=$id")
        model.markRecordRead(id)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<String>>(false) {
                override fun onSucceed(data: BaseResponse<String>) {
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                }
            })
    }

    override fun getRecordList(timesSearch: String, pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        // A month string such as "YYYY-MM" becomes "YYYY-MM-01". An empty string is sent as empty.
        val mDate = if (timesSearch.isNotEmpty()) "$timesSearch-01" else ""
        model.fetchRecordList(mDate, pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<DetectionRecordBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<DetectionRecordBean>>) {
                    val mList: MutableList<DetectionRecordBean> = data.data ?: ArrayList()
                    // Mark finished records that are still unread
                    for (bean in mList) {
                        // Each matching record sends its own request, so a page with N such
                        // records sends N extra requests before the list is shown. bean.isRead is
                        // not changed here, so the list the view receives still shows these
                        // records as unread.
                        if (bean.status != 0 && !bean.isRead) {
                            markRecordRead(bean.id)
                        }
                    }
                    view.showRecordList(mList, data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // After default failure handling the view is told loading is complete, and no
                    // list is shown.
                    view.onLoadComplete()
                }
            })
    }
}
