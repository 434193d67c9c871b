/*
 * Base presenter that keeps the attached view, builds its model by reflection from the subclass's
 * type arguments, and observes a lifecycle owner. attachView must run before view or model is
 * read, because both are lateinit and the model is only created there. setLifecycleOwner must run
 * before bindLifecycle, which throws otherwise. The lifecycle callbacks are empty hooks for
 * subclasses to override.
 */
package com.mitetix.framework.base.mvp

import androidx.lifecycle.LifecycleOwner
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.utils.NetworkUtil
import com.mitetix.framework.weight.ToastUtils
import com.uber.autodispose.AutoDisposeConverter
import java.lang.reflect.ParameterizedType

abstract class BasePresenterImpl<V : IBaseView, M : IBaseModel> : IBasePresenter {

    /**
     * Backing field for view; reading view before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewProxy: V
    override val view: V
        get() = viewProxy
    protected lateinit var model: M
    private var lifecycleOwner: LifecycleOwner? = null

    // 通过泛型参数反射创建Model实例
    private fun initModel() {
        // Only the direct superclass is inspected. For LoginPresenter :
        // BasePresenterImpl<LoginView, LoginModel>() the arguments are LoginView and LoginModel,
        // and only LoginModel passes the IBaseModel check. It is created through its no-argument
        // constructor.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                val types = type.actualTypeArguments
                for (t in types) {
                    val c = t as Class<*>
                    if (IBaseModel::class.java.isAssignableFrom(c)) {
                        @Suppress("UNCHECKED_CAST")
                        model = c.newInstance() as M
                    }
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }


    protected fun checkNetwork(): Boolean {
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            ToastUtils.showToast("请检查网络是否正常")
            return false
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: IBaseView) {
        this.viewProxy = view as V
        initModel()
    }
    protected fun <T : Any> bindLifecycle(): AutoDisposeConverter<T> {
        // Needs setLifecycleOwner to have been called first, or this throws.
        return RxSchedulersHelper.autoDispose(lifecycleOwner ?: throw NullPointerException("lifecycleOwner == null"))
    }


    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun setLifecycleOwner(owner: LifecycleOwner) {
        // Registering as an observer is what routes the owner's lifecycle events to the on*
        // callbacks above.
        owner.lifecycle.addObserver(this)
        this.lifecycleOwner = owner
    }

}
