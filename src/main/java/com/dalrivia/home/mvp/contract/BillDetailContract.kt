/*
 * Declares empty model, view and presenter interfaces for bill detail, which add nothing to the
 * base interfaces.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView

interface BillDetailContract {
    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }

    interface Presenter : IBasePresenter {

    }
}
