/*
 * Supplies two pieces for one Rx chain. The first is a transformer that subscribes upstream on the
 * io scheduler and delivers results on the main thread. The second is a converter that disposes
 * the subscription when the given lifecycle owner reaches ON_DESTROY.
 */
package com.mitetix.framework.net.rxjava

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulersHelper {

    fun <T> schedulers(): ObservableTransformer<T, T> = ObservableTransformer { it.applySchedulers() }

    /**
     * Disposal is tied to ON_DESTROY only, so a subscription stays alive through onPause and
     * onStop and keeps delivering to the main thread until destroy.
     */
    fun <T> autoDispose(lifecycleOwner: LifecycleOwner?): AutoDisposeConverter<T> =
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))

    /**
     * Upstream work is subscribed on Schedulers.io(). Results are delivered on the Android main
     * thread, so subscribers may touch views.
     */
    private fun <T> Observable<T>.applySchedulers(): ObservableSource<T> =
            this.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
