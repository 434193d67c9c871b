/*
 * A presenter is bound to an IBaseView and, as a DefaultLifecycleObserver, receives lifecycle
 * callbacks from the owner it is given.
 */
package com.mitetix.framework.base.mvp.imp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * MVP presenter root. A presenter observes the lifecycle of the owner it is given.
 */
interface IBasePresenter : DefaultLifecycleObserver {
    val view: IBaseView

    fun attachView(view: IBaseView)

    fun setLifecycleOwner(owner: LifecycleOwner)
}
