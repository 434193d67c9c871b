/*
 * Generic activity base that inflates its ViewBinding type argument by reflection and then runs a
 * fixed sequence of overridable setup hooks in onCreate. onCreate forces portrait and styles the
 * status bar. It then inflates the binding and calls initialize, onInitData, initViews, initView,
 * initData and onIntentReceived in that order. It registers with EventBus only when usesEventBus
 * returns true. One lazily created loading dialog is shared by showLoading, updateLoadingMessage
 * and dismissLoading. Touch dispatch hides the soft keyboard on taps outside the focused EditText
 * unless they land in a view from ignoredViews.
 */
package com.mitetix.framework.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.mitetix.framework.BaseApplication
import com.mitetix.framework.R
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.WeakHandler
import com.mitetix.framework.vm.InjectorUtils
import com.mitetix.framework.vm.mine.MyViewModel
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.LoadingDialog

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus

/**
 * initViewBinding reads E from the runtime class's direct generic superclass, so the binding class
 * must appear there as a concrete type argument.
 */
abstract class BaseActivity<E : ViewBinding> : AppCompatActivity() {

    protected var tag: String? = null
    /**
     * binding
     */
    lateinit var viewBinding: E
    protected val binding: E
        get() = viewBinding
    /**
     * Created by the first showLoading and reset to null when dismissLoading closes a showing
     * dialog, so the next showLoading builds a fresh one.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Runnables posted through postDelayed run on this handler; onDestroy clears every pending
     * callback and message on it.
     */
    protected var handler = WeakHandler()

    /**
     * Taps inside any visible view listed here do not hide the keyboard in dispatchTouchEvent.
     */
    val ignoredViews = arrayListOf<View>()


    /**
     * Activity-scoped view model, built on first access by the factory from InjectorUtils.
     */
    val viewModel: MyViewModel by viewModels {
        InjectorUtils.provideViewModelFactory(this)
    }


    /**
     * When true, initStatusBar and onWindowFocusChanged apply immersive full-screen mode instead
     * of a colored status bar.
     */
    open fun isFullScreen(): Boolean = false
    /**
     * When true, initViews shows back_iv and wires it to onBackPressed.
     */
    open fun hasBackButton(): Boolean = false

    /** A screen's setTitle(...) shows in its title bar. */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Also hands the text to the extension setTitle; a null title is passed on as null.
        com.mitetix.framework.extension.setTitle(this, title?.toString())
    }
    protected open fun getStatusBarColor(): Int {
        return Color.parseColor("#ffffff")  // 默认状态栏为白色
    }
    open fun showToast(msg: String) {
        ToastUtils.showToast(msg, 0)
    }
    open fun showToast(msg: Int) {
        ToastUtils.showToast(resources.getString(msg), 0)
    }

    /**
     * 初始化 ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewBinding() {
        // Only a subclass that extends BaseActivity with a type argument yields a
        // ParameterizedType; otherwise nothing is inflated and setContentView is not called here.
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                for (type in superClass.actualTypeArguments) {
                    val clazz = type as Class<*>
                    if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                        // Looks up the static inflate(LayoutInflater) that each binding class has;
                        // the receiver passed to invoke is ignored for a static method.
                        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                        viewBinding = method.invoke(clazz, layoutInflater) as E
                        // The binding root becomes the content view before the init hooks, so
                        // findViewById in initViews can see its views.
                        setContentView(viewBinding.root)
                        break
                    }
                }
            } catch (e: NoSuchMethodException) {
                // Reflection failures are only printed, which leaves viewBinding uninitialized;
                // any later access then throws UninitializedPropertyAccessException.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }

    open fun hideKeyboard(context: Context, v: View?): Boolean {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        v?.clearFocus()
        // v must not be null; focus is cleared first, and the result tells whether the input
        // method was hidden.
        return imm.hideSoftInputFromWindow(v!!.windowToken, 0)
    }



    protected open fun isStatusBarEnabled(): Boolean = true

    protected open fun initStatusBar() {
        if (isFullScreen()) {
            // Cutout modes exist only from API 28; short-edges lets full-screen content extend
            // into the cutout area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.getAttributes()
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setAttributes(lp)
            }
            StatusBarUtil.setFullScreenImmersive(this)
        } else if (isStatusBarEnabled()) {
            // If isStatusBarEnabled is overridden to return false, the status bar is left
            // untouched.
            StatusBarUtil.setStatusBarColor(this, getStatusBarColor(), true)
        }
    }

    protected open fun onInitData() {
    }

    protected open fun onIntentReceived(intent: Intent?) {
    }

    /**
     * MVP bases wire their presenter here, before any view or data hook runs.
     */
    open fun initialize() {
    }

    protected open fun initView() {
    }

    protected open fun initData(intent: Intent?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogX.print("---kelina---" + javaClass.simpleName)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initStatusBar()
        tag = javaClass.simpleName
        initViewBinding()// 初始化 ViewBinding
        // initialize runs after the binding exists and before every data and view hook, as its
        // contract states.
        initialize()
        onInitData()// 数据初始化
        // initViews does the base wiring for back_iv and location_tv; initView is the subclass
        // hook and runs after it.
        initViews()// UI 初始化
        initView()
        initData(intent)
        onIntentReceived(intent)// 处理 Intent 传递的数据
        // 处理 EventBus 注册


        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun usesEventBus(): Boolean {
        return false
    }

    fun showLoading(msg: String = "加载中...") {
        // 检查 Activity 是否被销毁，若被销毁则不进行任何操作
        if (isDestroyed) {
            return
        }

        // 如果 loadingDialog 为空，则创建一个新的实例
        if (loadingDialog == null) {
            // 初始化 LoadingDialog 对象并设置相关属性
            loadingDialog = LoadingDialog(this, R.style.DefaultLoadingDialog).apply {
                setCancelable(false) // 设置对话框不可取消
            }
            loadingDialog?.setCanceledOnTouchOutside(false) // 设置点击外部不可取消
        }

        // 获取对话框窗口的属性，并将对话框设置为居中显示
        val lp = loadingDialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        loadingDialog?.window?.attributes = lp

        // 显示对话框
        if (!isFinishing) { // 检查 Activity 是否正在结束
            loadingDialog?.show()
            // 设置加载消息
            loadingDialog?.binding?.tvMsg?.text = msg
        }
    }

    open fun showKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }

    fun updateLoadingMessage(msg: String) {
        // 检查对话框是否已经显示
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            // 更新对话框中的消息内容
            loadingDialog?.binding?.tvMsg?.text = msg
        }
    }

    fun dismissLoading() {
        // The field is cleared only when the dialog was showing; a hidden instance is kept for
        // reuse.
        loadingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                loadingDialog = null
            }
        }
    }

    fun postDelayed(r: Runnable, delayMillis: Long) {
        handler.postDelayed(r, delayMillis)
    }

    // 查找真正的内容布局根视图，通常是第一个子视图
    private fun findContentRoot(context: Activity): View {
        // Returns the first child of android.R.id.content, which is the view set with
        // setContentView.
        return (context.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    }

    fun addIgnoredViews(vararg views: View) {
        ignoredViews.addAll(views)
    }

    protected open fun initViews() {
        // 查找布局中的特定视图
        if(hasBackButton()){
          // The safe call lets layouts without back_iv skip this.
          findViewById<View>(R.id.back_iv)?.let {
              it.visibility = View.VISIBLE
              it.setOnClickListener { onBackClicked(this, it) }
          }

        }

        // The lookup runs inside the binding root, so it requires viewBinding to be initialized.
        viewBinding.root.findViewById<TextView>(R.id.location_tv)?.apply {
            setOnClickListener {
                // 800 毫秒内的重复点击被忽略
                val currentTime = System.currentTimeMillis()
                // With the last click at 10,000 ms, a tap at 10,500 ms (500 ms gap) is ignored,
                // while one at 10,900 ms (900 ms) navigates; Checkable views skip the window.
                if (currentTime - getLastClickTime() > 800L || this is Checkable) {
                    setLastClickTime(currentTime)
                    RouteUtils.navigateTo("/app/nearbyMarket")
                }
            }
        }
    }

    private fun onBackClicked(activity: BaseActivity<*>, view: View) {
        activity.onBackPressed()
    }
    override fun finish() {
        super.finish()
        // Reverse slide animation when finishing
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
    protected open fun onWindowFocused() {
        // 默认空实现
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus can bring the system bars back, so immersive mode is reapplied every
        // time the window gets focus.
        if (hasFocus && isFullScreen()) {
            StatusBarUtil.setFullScreenImmersive(this)
        }
        onWindowFocused()
    }
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Slide in from right to left when starting a new activity
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 检测触摸事件是否在EditText外部
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val outLocation = intArrayOf(0, 0)
            v.getLocationInWindow(outLocation)
            val top = outLocation[1]
            val bottom = top + v.height
            val left = outLocation[0]
            val right = left + v.width
            // The edges use strict comparisons, so a touch exactly on an edge counts as outside.
            // For example, with left 100 and width 200, x=150 is inside and x=300 is outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // If the focused view is not an EditText or is null, the result is false and the keyboard
        // stays as is.
        return false
    }

    // 点击焦点 EditText 外部且不在忽略视图内时隐藏软键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so each gesture is tested once.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isTouchOutsideEditText(
                    currentFocus,
                    ev
                ) && !isTouchInsideIgnoredViews(ev)
            ) {
                hideKeyboard(baseContext, currentFocus)
            }
        }
        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchInsideIgnoredViews(ev: MotionEvent): Boolean {

        for (view in ignoredViews) {
            if (view.visibility != View.VISIBLE) continue

            val rect = Rect()
            // The global visible rect is in screen coordinates, which is why it is matched against
            // rawX and rawY.
            view.getGlobalVisibleRect(rect)

            LogX.print("rect", rect.toString() + "    " + ev.rawX + "   " + ev.rawY + "}")
            if (rect.contains(ev.rawX.toInt(), ev.rawY.toInt()))
                return true

        }
        return false
    }

    fun getBaseApplication(): BaseApplication {
        return application as BaseApplication
    }

    fun routeByMerchantStatus(model: MerchantBean?) {
        if (model == null) {
            RouteUtils.navigateTo("/register/login")
            return
        }
        val status = model.status
        when {
            status == null -> {
                RouteUtils.navigateTo("/register/chooseType")
            }
            // Statuses 0, 11 and 90 go to the review screen with the status passed as
            // reviewStatus; any other non-null status goes to main.
            status == 0 || status == 11 || status == 90 -> {
                RouteUtils.jumpWithData("/app/reviewStart") { it.withInt("reviewStatus", model.status) }
            }
            else -> {
                RouteUtils.navigateTo("/app/main")
            }
        }

        // A null model returns before this line, so only the non-null branches finish all
        // activities after routing.
        BaseApplication.application.finishAllActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 安全注销 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissLoading()
        // A null token removes every callback and message, so delayed runnables cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

}
