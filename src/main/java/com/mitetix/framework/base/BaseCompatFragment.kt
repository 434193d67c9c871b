/*
 * Base fragment that builds its view from the generic ViewBinding argument by reflection, then
 * runs setup in lifecycle order. The order is: onCreateView inflates the binding, onViewCreated
 * calls initialize and wires the optional location button, and the first visible onResume runs
 * initView then initData. onDestroyView clears the loaded flag, so a recreated view repeats that
 * setup. EventBus registration is opt-in through useEventBus and is released in onDestroy.
 */
package com.mitetix.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.mitetix.framework.R
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.vm.InjectorUtils
import com.mitetix.framework.vm.mine.MyViewModel
import com.mitetix.framework.weight.ToastUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseCompatFragment<VB : ViewBinding> : Fragment() {

    private var className: String? = null
    lateinit var viewBinding: VB
    val binding: VB
        get() = viewBinding
    /**
     * Guards initView and initData so they run once per created view, not on every resume.
     */
    private var hasLoaded: Boolean = false
    private val logPrefix = "---kelina---"

    /**
     * Scoped to the host activity, so every fragment of the same activity receives the same
     * MyViewModel instance.
     */
    val viewModel: MyViewModel by activityViewModels {
        InjectorUtils.provideViewModelFactory(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(container)
    }

    /**
     * Scans the superclass's type arguments for the first ViewBinding class and calls its static
     * inflate(LayoutInflater, ViewGroup, boolean). This only finds the class when the subclass
     * directly names a concrete binding type.
     */
    private fun inflateBinding(container: ViewGroup?): View? {
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                superClass.actualTypeArguments.forEach { type ->
                    val clazz = type as Class<*>
                    if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                        val inflate = clazz.getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            java.lang.Boolean.TYPE
                        )
                        // Passing false leaves attaching to the fragment manager. The receiver
                        // argument is ignored because inflate is static.
                        viewBinding = inflate.invoke(type, layoutInflater, container, false) as VB
                        return viewBinding.root
                    }
                }
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        // Reached when no binding class was found or reflection failed; viewBinding then stays
        // uninitialized.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check avoids an EventBus error when useEventBus returned false.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasLoaded = false
    }

    override fun onResume() {
        super.onResume()
        // With a fragment shown and hidden, resume can arrive while hidden; setup then waits for a
        // later visible resume.
        if (!hasLoaded && !isHidden) {
            initView()
            initData(arguments)
            hasLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        className = javaClass.simpleName
        LogX.print("$logPrefix$className")
        initialize()
        checkView()
        if (useEventBus()) {
            //注册eventbus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    private fun checkView() {
        // Only layouts containing location_tv get this handler. A click requests location
        // permission, and only a granted result navigates.
        viewBinding.root.findViewById<TextView>(R.id.location_tv)
            ?.singleClick(time = 800L, block = {
                PermissionUtils.requestLocationPermission { isGranted ->
                    if (isGranted) {
                        RouteUtils.navigateTo("/app/nearbyMarket")
                    }
                }
            })
    }

    protected open fun initData(bundle: Bundle?) {
        LogX.print("$logPrefix${javaClass.simpleName}")
    }

    protected open fun initView() {
        LogX.print("$logPrefix${javaClass.simpleName}")
    }

    /**
     * MVP bases wire their presenter here, once the view exists.
     */
    open fun initialize() {
    }

    protected open fun initListener() {

    }

    open fun useEventBus(): Boolean {
        return false
    }

    open fun showToast(msg: String) {
        // 0 is passed as the toast duration argument.
        ToastUtils.showToast(msg, 0)
    }

    open fun showToast(msg: Int) {
        ToastUtils.showToast(resources.getString(msg), 0)
    }

}
