/*
 * Runs the launch screen, which decides where the app goes next. onCreate sets up the full-screen
 * layout and arms launchReady. onResume then consumes that flag once, shows the privacy dialog if
 * it has not been accepted, and otherwise calls startFlow. startFlow starts SDK and location setup
 * in the background. It then routes by the cached token: a fresh merchant fetch, the cached
 * merchant, or a guide/review page after one second. Every routing path finishes this activity.
 */
package com.mitetix.merchant.mvp.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.extension.adjustSizeToScreen
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LocationUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.NetworkUtil
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.merchant.R
import com.dalrivia.pushlib.sdk.PushSdk
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Set only by onCreate and cleared on the first onResume that sees it. Later resumes (for
     * example after the privacy dialog or a web page returns) do not rerun initialisation or
     * routing.
     */
    private var launchReady = false

    /**
     * Caches the fetched merchant before routing, so routeFromCache can route from it later when
     * offline or when a request fails.
     */
    private fun saveMerchant(model: MerchantBean) {
        MerchantSp.setMerchantBean(model)
        routeByStatus(model)
    }
    /**
     * Ties the subscription to this activity's lifecycle through RxSchedulersHelper, so it is
     * disposed with the activity.
     */
    private fun <T> autoDisposeConverter(): AutoDisposeConverter<T> =
        RxSchedulersHelper.autoDispose(this)

    /**
     * Unwraps the response with RxResultHelper.toData. Success stores and routes the merchant; any
     * failure falls back to routing from the cached merchant, so the splash screen is always left
     * either way.
     */
    private fun requestMerchantInfo() {
        fetchMerchant()
            .compose(RxResultHelper.toData())
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<MerchantBean>(false) {
                override fun onSucceed(data: MerchantBean) {
                    saveMerchant(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    routeFromCache()
                }
            })
    }

    /**
     * The request is composed with RxSchedulersHelper.schedulers before being unwrapped in
     * requestMerchantInfo.
     */
    private fun fetchMerchant(): Observable<BaseResponse<MerchantBean>> {
        return ApiManager.service.getMerchantInfo()
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Location setup only runs when the permission check reports true, and it runs on its own
     * thread so it does not block this screen.
     */
    private fun initLocation() {
        PermissionUtils.hasLocationPermission {
            if (it){
                Thread{
                    LocationUtils.initLocation()
                }.start()
            }
        }
    }

    private fun shouldAdjustWindow() = true

    /**
     * Must only run after privacy has been accepted, either already stored or from the dialog.
     * Application and push SDK initialisation run on a plain background thread, in parallel with
     * the routing below.
     */
    private fun startFlow() {
        Thread{
            (application as BaseApplication).initAll()
            PushSdk.getInstance().init(applicationContext)
            LogX.print("splashlog","agree privacy--initPushADK")
        }.start()
        initLocation()
        // A stored token means a logged-in merchant. The fresh fetch is tried only when the
        // network is available, otherwise the cached merchant decides the route.
        if (MerchantSp.getTokenBean() != null) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                requestMerchantInfo()
            } else {
                routeFromCache()
            }
        } else {
            // 1s 后跳转
            lifecycleScope.launch(Dispatchers.IO) {
                // Keeps the splash visible for one second when there is no token.
                delay(1000)
                // Hops back to the main dispatcher for finish and navigation.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (GlobalSp.isFirstUse()){
                        finish()
                        //到引导页
                        RouteUtils.navigateTo("/app/guide")
                    }else{
                        finish()
                        //到审核中
                        RouteUtils.navigateTo("/app/reviewStart")
                    }
                }
            }
        }
    }

    /**
     * Routing rules: no merchant goes to login, a null status goes to type selection, and 0, 11
     * and 90 open the review page with that status. For example, status 11 opens the review page
     * with reviewStatus=11, and status 5 opens the main page.
     */
    private fun routeByStatus(model: MerchantBean?) {
        if (model == null) {
            RouteUtils.navigateTo("/register/login")
            return
        } else {
            when (model.status) {
                null -> RouteUtils.navigateTo("/register/chooseType")
                0, 11, 90 -> RouteUtils.jumpWithData("/app/reviewStart") { it.withInt("reviewStatus", model.status!!) }
                else -> RouteUtils.navigateTo("/app/main")
            }
        }
        // Reached on every non-null path, so the splash leaves the back stack after routing. The
        // null path returns early without calling finish.
        finish()
    }

    private fun routeFromCache() {
        routeByStatus(MerchantSp.getMerchantBean())
    }

    /**
     * 隐私政策模态框
     * */
    private fun showPrivacyDialog() {
        // Builds clickable spans over the agreement and policy titles inside the prompt text. Each
        // span is applied only when its title occurs in that text.
        var content = getString(R.string.register_agree_agreement_privacy)
        val userService = getString(R.string.mine_user_agreement_help)
        val userPolicy = getString(R.string.logn_detail_policy_help)
        val spannableStringBuilder = SpannableString(content)
        if (content.contains(userService)) {
            // Only the first occurrence of each title is made clickable.
            var serviceStart = content.indexOf(userService)
            if (serviceStart == -1) {
                serviceStart = 0
            }
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteUtils.jumpWithData("/commom/webView") {
                        it.withString("title", userService)
                            .withString("url", "https://api.shop.example:6700/agree.txt")
                    }
                }

                // Underlines the link and sets its colour, on top of the default link styling.
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.isUnderlineText = true
                    textPaint.color = Color.parseColor("#007FF0")
                }
            }, serviceStart, serviceStart + userService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (content.contains(userPolicy)) {
            var policyStart = content.indexOf(userPolicy)
            if (policyStart == -1) {
                policyStart = 0
            }
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteUtils.jumpWithData("/commom/webView") {
                        it.withString("title", userPolicy)
                            .withString("url", "https://api.shop.example:6700/privacy_policy.html")
                    }
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.isUnderlineText = true
                    textPaint.color = Color.parseColor("#007FF0")
                }

            }, policyStart, policyStart + userPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //这里加载 政策弹框
        AlertShowDialog.showPrivacyDialog(this@SplashActivity, spannableStringBuilder, {
            // Accepting stores the flag so later launches skip the dialog and go straight to
            // startFlow. Declining just closes the screen.
            MerchantSp.setReadPrivacy(true)
            startFlow()
        }, {
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logs the elapsed time since BaseApplication.startTime, for launch timing.
        LogX.print("_appTime to start onCreate cost=${System.currentTimeMillis() - BaseApplication.startTime}")
        super.onCreate(savedInstanceState)
        if (shouldAdjustWindow()) {
            // On API 28 and above, lets the layout extend into the display cutout for the
            // full-screen background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
            StatusBarUtil.setFullScreenImmersive(this)
        }
        setContentView(R.layout.activity_start)
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        // Sizes the background image as designed for a 1080x1920 canvas.
        ivBg.adjustSizeToScreen(1080f, 1920f)
        launchReady = true
    }

    // Defer the heavy work (initArouter, SDK init, privacy dialog) until after resume.
    override fun onResume() {
        super.onResume()
        LogX.print("_appTime to start onResume cost=${System.currentTimeMillis() - BaseApplication.startTime}")
        // The 20 ms delay lets the first frame settle before router initialisation and the dialog
        // or routing run.
        lifecycleScope.launch {
            delay(20)
            // Clearing the flag before doing any work makes this block run once per activity
            // instance.
            if (launchReady) {
                launchReady = false
                (application as BaseApplication).initArouter()
                if (MerchantSp.isReadPrivacy()) {
                    startFlow()
                } else {
                    showPrivacyDialog()
                }
            }
        }
    }

    /**
     * Reapplies immersive mode whenever focus returns, for example after the privacy dialog
     * closes. Status bar styling is applied on every focus change, whether gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && shouldAdjustWindow()) {
            StatusBarUtil.setFullScreenImmersive(this)
        }
        StatusBarUtil.setStatusBarStyle(this, true, true, 0)
    }
}
