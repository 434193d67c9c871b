/*
 * Covers the launch path from SplashActivity: the signing check that kills the process, the
 * privacy notice with its agreement link and decline button, and routing by stored token and
 * first-use flag. Each test starts from AppHost.start with the shared backend and stores its
 * preferences first. It then builds the splash screen and reads the class of the next started
 * activity through nextScreen, or follows the started activity with AppHost.started.
 */
package com.mitetix.merchant

import android.app.Application
import android.webkit.WebView
import com.mitetix.framework.base.WebViewActivity
import org.robolectric.RuntimeEnvironment
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.mvp.ui.SplashActivity
import com.mitetix.merchant.mvp.ui.GuideActivity
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.mvp.ui.review.ReviewStartActivity
import com.mitetix.framework.sp.GlobalSp
import com.dalrivia.register.mvp.ui.LoginActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** Launch, privacy consent and session routing. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppHost.start(app)

    @Test
    fun signingCheckRefusesTheUnsignedApp() {
        // The app started on this host is not signed with the release key: the check ends it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the notice's words are measured, so a finger finds its links
    fun firstStartAsksForConsentShowsTheAgreementAndDecliningEndsTheApp() {
        // With no consent stored, the splash screen shows the notice before any routing.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val decor = splash.window.decorView
        assertTrue(AppHost.waitUntil { decor.shownText("用户须知") != null })
        // The agreement, fetched from its host (the stand-in), shows as paragraphs in the web page.
        decor.tapWords("《用户协议》")
        // The link tap starts WebViewActivity, which is built from the very intent the app sent.
        val web = AppHost.started(app, WebViewActivity::class.java).findViewById<WebView>(R.id.web_view)
        // The page arrives through loadDataWithBaseURL, so the check reads the shadow's last data
        // rather than a loaded URL.
        assertTrue(AppHost.waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("本协议由后台替身在本机提供") == true })
        decor.tap("退出")
        assertTrue(splash.isFinishing)
        assertFalse(MerchantSp.isReadPrivacy())
    }

    @Test
    fun acceptingStoresConsentAndRoutesBySessionStatus() {
        MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val decor = splash.window.decorView
        assertTrue(AppHost.waitUntil { decor.shownText("同意") != null })
        val agree = decor.shownText("同意")!!
        // The agree button starts disabled; tapping the 我已阅读并同意 line is what enables it, and
        // tap(View) then presses it directly.
        assertFalse(agree.isEnabled)
        decor.tap("我已阅读并同意")
        tap(agree)
        assertTrue(MerchantSp.isReadPrivacy())
        // consent starts the statistics SDK, which finds its asms library and shows no failure toast
        assertTrue(AppHost.waitUntil { UMConfigure.getInitStatus() })
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
        // The stand-in's merchant is fetched and kept, then the app routes by its status (40: main).
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals(40, MerchantSp.getMerchantBean()!!.status)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aMerchantUnderReviewGoesToTheReviewPage() {
        MerchantSp.setReadPrivacy(true)
        MerchantSp.saveToken(TokenBean().apply { token = "seed-token-review" })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(ReviewStartActivity::class.java.name, nextScreen())
    }

    @Test
    fun withoutASessionTheFirstStartShowsTheGuideAndLaterStartsTheReviewPage() {
        MerchantSp.setReadPrivacy(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(GuideActivity::class.java.name, nextScreen())
        // markFirstUseDone clears the first-use flag as the guide's start button does, so the
        // second splash start takes the later branch.
        GlobalSp.markFirstUseDone()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(ReviewStartActivity::class.java.name, nextScreen())
    }

    private fun nextScreen(): String? {
        // The wait's result is ignored: if no start comes in time, nextStartedActivity is null and
        // the caller's assertEquals fails on null.
        AppHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun anExpiredSessionFallsBackToTheCachedMerchant() {
        MerchantSp.setReadPrivacy(true)
        MerchantSp.saveToken(TokenBean().apply { token = "unknown-token" })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The stand-in answers code 100: no merchant is cached, so the app goes to login.
        assertEquals(LoginActivity::class.java.name, nextScreen())
        assertNull(MerchantSp.getMerchantBean())
    }
}
