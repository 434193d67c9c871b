/*
 * Base for dialogs whose content comes from a generated view binding. onCreate finds the binding
 * class among the subclass's type arguments, calls its static inflate(LayoutInflater), sets the
 * root as content and hands the binding to initView. Subclasses therefore only implement initView,
 * and may call applyWindowStyle from there to make the window a full-width, bottom-aligned,
 * fullscreen sheet.
 */
package com.mitetix.framework.weight.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.mitetix.framework.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseDialog<T : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var animStyle = R.style.view_scale_anim
    private var gravity = Gravity.CENTER

    /**
     * Uses MerchantDialogTheme when no theme is given.
     */
    constructor(context: Context) : this(context, R.style.MerchantDialogTheme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (javaClass.genericSuperclass as? ParameterizedType)?.let { type ->
            try {
                val clazz = type.actualTypeArguments
                0.until(clazz.size).forEach { index ->
                    (clazz[index] as Class<T>).let { viewBinding ->
                        if (ViewBinding::class.java.isAssignableFrom(viewBinding)) {
                            val bindingMethod = viewBinding.getDeclaredMethod("inflate", LayoutInflater::class.java)
                            val binding = bindingMethod.invoke(viewBinding, layoutInflater) as T
                            setContentView(binding.root)
                            initView(binding)
                            // Stops at the first ViewBinding type argument so inflation and
                            // initView happen once.
                            return
                        }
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
    }

    abstract fun initView(binding: T)

    fun applyWindowStyle() {
        window?.let {
            animStyle = R.style.view_slide_anim
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            //去掉布局上下的空白
            it.decorView.setPadding(0, 0, 0, 0)
            //隐藏状态栏
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            //隐藏导航栏
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(animStyle)
        }

    }
}
