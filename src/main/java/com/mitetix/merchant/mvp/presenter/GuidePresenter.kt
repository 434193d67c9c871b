/*
 * Binds GuideContract.View to GuideModel through BasePresenterImpl and adds no behaviour of its
 * own.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.merchant.mvp.contract.GuideContract
import com.mitetix.merchant.mvp.model.GuideModel

class GuidePresenter : BasePresenterImpl<GuideContract.View, GuideModel>(), GuideContract.Presenter {



}
