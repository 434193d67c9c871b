/*
 * Checks shared framework routes and session handling against a backend that AppHost.startOwn
 * starts for each test. A banner with jumpType 10 and the video route each open their page with
 * the extras they were given. An expired token met during a refresh sends the user to login and
 * clears the stored session. Logging out removes the push id the backend holds. nextStarted()
 * waits for a started activity and then takes it off Robolectric's queue, so each call uses up one
 * intent.
 */
package com.mitetix.framework

import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.mitetix.framework.base.WebViewActivity
import com.mitetix.framework.base.WebViewVideoActivity
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.review.ReviewStartActivity
import com.dalrivia.register.mvp.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** Banner tap, web page, video page, logout and session expiry. */
@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.startOwn(app)
    }

    @After
    fun tearDown() = backend.stop()

    private fun nextStarted(): Intent {
        // The wait's result is not asserted, so when nothing started the failure shows up where
        // the caller reads the intent.
        AppHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aLinkBannerOpensTheWebPageWithItsTitleAndAddress() {
        RouteUtils.toBannerJumpActivity(BannerBean().apply {
            jumpType = 10; title = "活动说明"; jumpParam = "${backend.url()}obs/none"
        })
        val intent = nextStarted()
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("活动说明", page.findViewById<TextView>(R.id.title_tv).text.toString())
        // lastLoadedUrl is what Robolectric's WebView shadow recorded from loadUrl. Nothing is
        // fetched.
        assertEquals("${backend.url()}obs/none", shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theVideoPagePlaysTheGivenVideo() {
        // The lambda adds the extras to the route before it is followed.
        RouteUtils.jumpWithData(RouteUtils.WEB_VIEW_VIDEO) { it.withString("title", "使用教程").withString("url", "file:///tutorial.mp4") }
        val intent = nextStarted()
        val page = Robolectric.buildActivity(WebViewVideoActivity::class.java, intent).setup().get()
        val video = page.findViewById<android.widget.VideoView>(R.id.video_view)
        // The shadow reports the path the page handed to the VideoView.
        assertEquals("file:///tutorial.mp4", shadowOf(video).videoPath)
    }

    @Test
    fun anExpiredSessionClearsItAndReturnsToLogin() {
        MerchantSp.saveToken(TokenBean().apply { token = "expired-token" })
        MerchantSp.setMerchantBean(MerchantBean().apply { status = 0 })
        val review = Robolectric.buildActivity(ReviewStartActivity::class.java).setup().get()
        // Drops any starts made while the review screen was set up, so the next intent seen is the
        // one the refresh causes.
        shadowOf(app).clearNextStartedActivities()
        // Calling the listener directly sends a request with the expired token, and the backend's
        // rejection is what leads to login.
        review.findViewById<com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout>(com.mitetix.merchant.R.id.refresh_layout)
            .onRefreshListener!!.onRefresh()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // The token is cleared asynchronously, so the test waits for it. The merchant bean is
        // checked once the token is gone.
        assertTrue(AppHost.waitUntil { MerchantSp.getTokenBean() == null })
        assertNull(MerchantSp.getMerchantBean())
    }

    @Test
    fun loggingOutResetsThePushIdAtTheBackend() {
        MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })
        // Gives the approved token a push id at the backend, so logout has something to reset.
        ApiManager.merchantService.uploadPushId(mapOf("pushId" to "reg-1", "pushTag" to "tag-1")).blockingFirst()
        assertEquals("reg-1", backend.merchant("seed-token-approved")["pushId"].asString)
        GlobalUtils.exitLogin()
        assertTrue(AppHost.waitUntil { MerchantSp.getTokenBean() == null })
        // After logout the merchant record has no pushId key at all, not just an empty value.
        assertEquals(false, backend.merchant("seed-token-approved").has("pushId"))
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }
}
