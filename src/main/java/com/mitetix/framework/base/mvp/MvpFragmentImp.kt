/*
 * Base fragment for the MVP pattern that creates its presenter by reflection from its type
 * arguments during initialize. The presenter receives this fragment as its view and lifecycle
 * owner. After that, every resume calls onResumeLoad, but only when a presenter was found.
 */
package com.mitetix.framework.base.mvp

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import java.lang.reflect.ParameterizedType

abstract class MvpFragmentImp<VB : ViewBinding, P : IBasePresenter> : BaseCompatFragment<VB>(), IBaseView {
    override val hostActivity: Activity
        get() = activity!!

    var presenter: P? = null

    // 通过泛型参数反射创建Presenter实例
    private fun initPresenter() {
        // Only direct-superclass type arguments that implement IBasePresenter are instantiated,
        // through a no-argument constructor. With no match, presenter stays null and the resume
        // hook is skipped.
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        if (presenter != null) onResumeLoad()
    }




    override fun showMessage(msg: String) {
        super.showMessage(msg)
    }

}
