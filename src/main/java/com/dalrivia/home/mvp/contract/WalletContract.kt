/*
 * Declares the wallet contract with empty model, view and presenter interfaces, so it adds nothing
 * beyond IBaseModel, IBaseView and IBasePresenter.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView

/**
 * @Description:我的钱包
 */
interface WalletContract {

    interface Model : IBaseModel {

    }

    interface View : IBaseView {

    }

    interface Presenter : IBasePresenter {
    }
}
