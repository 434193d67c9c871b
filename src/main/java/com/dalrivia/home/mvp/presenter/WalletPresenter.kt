/*
 * Binds WalletContract.View to WalletModel through BasePresenterImpl; the class adds no methods of
 * its own.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.dalrivia.home.mvp.contract.WalletContract
import com.dalrivia.home.mvp.model.WalletModel

class WalletPresenter : BasePresenterImpl<WalletContract.View, WalletModel>(), WalletContract.Presenter {

}
