/*
 * Base activity for the MVP pattern that creates its presenter by reflection from the class's own
 * type arguments and connects it during initialize. The presenter receives this activity both as
 * its view and as its lifecycle owner. The loading and finish hooks are left empty for subclasses.
 */
package com.mitetix.framework.base.mvp

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import java.lang.reflect.ParameterizedType

abstract class MVPActivityImpl<VB : ViewBinding, P : IBasePresenter> : BaseActivity<VB>(), IBaseView {
    override val hostActivity: Activity
        get() = this

    var presenter: P? = null

    // 通过泛型参数反射创建Presenter实例
    private fun initPresenter() {
        // Scans the direct superclass's type arguments. For MainActivity :
        // MVPActivityImpl<ActivityMainBinding, MainPresenter>() only MainPresenter implements
        // IBasePresenter, so it is instantiated through its no-argument constructor. If nothing
        // matches, presenter stays null.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                val types = type.actualTypeArguments
                for (t in types) {
                    val c = t as Class<*>
                    if (IBasePresenter::class.java.isAssignableFrom(c)) {
                        @Suppress("UNCHECKED_CAST")
                        presenter = c.newInstance() as P
                    }
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    override fun showMessage(msg: String) {
        super.showMessage(msg)
    }
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun finishView() {
    }

    override fun initialize() {
        super.initialize()
        initPresenter()
        if (presenter != null) {
            presenter?.attachView(this)
            presenter?.setLifecycleOwner(this)
        }
    }

    override fun showErrorCode(msg: Int) {
        super.showErrorCode(msg)
    }
}
