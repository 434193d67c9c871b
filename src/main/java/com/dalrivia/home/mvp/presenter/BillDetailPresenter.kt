/*
 * Binds BillDetailContract's view to BillDetailModel through BasePresenterImpl and adds no methods
 * of its own.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.dalrivia.home.mvp.contract.BillDetailContract
import com.dalrivia.home.mvp.model.BillDetailModel

class BillDetailPresenter : BasePresenterImpl<BillDetailContract.View, BillDetailModel>(), BillDetailContract.Presenter {

}
