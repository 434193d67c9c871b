/*
 * Groups the View, Model and Presenter interfaces for the guide screen; each adds nothing to its
 * framework base interface.
 */
package com.mitetix.merchant.mvp.contract;

import com.mitetix.framework.base.mvp.imp.IBaseModel;
import com.mitetix.framework.base.mvp.imp.IBasePresenter;
import com.mitetix.framework.base.mvp.imp.IBaseView;

public interface GuideContract {
    interface View extends IBaseView {}
    interface Model extends IBaseModel {}
    interface Presenter extends IBasePresenter {}
}
