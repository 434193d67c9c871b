/*
 * Drives the entry-pass screens from the Mine tab with the approved merchant signed in. Each test
 * instance starts its own backend and stores the token and profile before each test. Screens are
 * opened only through next, which checks the last started intent and records the controller so
 * tearDown can destroy it. The first test expects no pass and no toast. The second applies for two
 * gates and checks the pending review state.
 */
package com.dalrivia.user.mvp.ui.access

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.type
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The entry pass, none yet, then applied for. */
@RunWith(RobolectricTestRunner::class)
class AccessTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh backend, and ARouter
     * is ready before any navigation.
     */
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }

    @Before
    fun signIn() {
        val token = "seed-token-approved"
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    /**
     * Controllers of every screen that next started, in start order; they are torn down after each
     * test.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts the screen the last navigation asked for; screens are destroyed after the test, so none keeps listening on the event bus. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()
    }

    @After
    fun tearDown() {
        // runCatching keeps one failing lifecycle step from skipping the other screens or leaving
        // the backend running.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    /** From the start: the Mine tab's 出入凭证 entry. */
    private fun permission(): AccessPermissionActivity {
        UserHost.mine().tap("出入凭证")
        return next(AccessPermissionActivity::class.java)
    }

    @Test
    fun noPassYetOffersToApply() {
        val activity = permission()
        val pass = activity.findViewById<View>(R.id.access_pass_group)
        // A hidden pass group means the pass query finished with no pass to show.
        assertTrue(AppHost.waitUntil { pass.visibility == View.GONE })
        assertTrue(activity.window.decorView.shownText("出入权限申请") != null)
        // Runs pending main-looper work, so a toast posted late would already be there when the
        // test checks that none appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anApplicationIsPendingReview() {
        val permission = permission()
        assertTrue(AppHost.waitUntil { permission.findViewById<View>(R.id.access_pass_group).visibility == View.GONE })
        permission.tap("出入权限申请")
        val replace = next(AccessReplaceActivity::class.java)
        replace.tap("东门通道")
        replace.tap("地下车库")
        replace.type("请输入申请原因", "新到货车需要进出")
        replace.tap("提交")
        assertTrue(AppHost.waitUntil { replace.isFinishing })
        assertTrue(AppHost.waitUntil { permission.window.decorView.shownText("待审核") != null })
        // Both chosen gates come back joined by 、.
        assertEquals("东门通道、地下车库", permission.findViewById<TextView>(R.id.access_permission_value_tv).text.toString())
    }
}
