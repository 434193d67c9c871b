package com.dalrivia.user.mvp.ui.access

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.google.android.flexbox.FlexboxLayout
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

/** J62-J63: the entry pass, none yet, then applied for. */
@RunWith(RobolectricTestRunner::class)
class AccessTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }

    @Before
    fun signIn() {
        val token = "seed-token-approved"
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts the screen the last navigation asked for; screens are destroyed after the test, so none keeps listening on the event bus. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()
    }

    private fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation(app)
        return next(cls)
    }

    @After
    fun tearDown() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    private fun permission() = route("/user/accessPermission", AccessPermissionActivity::class.java)

    @Test
    fun noPassYetOffersToApply() {
        val activity = permission()
        val pass = activity.findViewById<View>(R.id.access_pass_group)
        assertTrue(AppHost.waitUntil { pass.visibility == View.GONE })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bind_add_access_group).visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anApplicationIsPendingReview() {
        val permission = permission()
        val status = permission.findViewById<TextView>(R.id.access_status_tv)
        assertTrue(AppHost.waitUntil { permission.findViewById<View>(R.id.access_pass_group).visibility == View.GONE })
        permission.findViewById<View>(R.id.request_bg_view).performClick()
        val replace = next(AccessReplaceActivity::class.java)
        val passes = replace.findViewById<FlexboxLayout>(R.id.access_replace_fbl)
        assertTrue(AppHost.waitUntil { passes.childCount == 3 })
        // two of the three passes ticked
        passes.getChildAt(0).findViewById<CheckBox>(R.id.checkbox).performClick()
        passes.getChildAt(2).findViewById<CheckBox>(R.id.checkbox).performClick()
        replace.findViewById<EditText>(R.id.reason_et).setText("新到货车需要进出")
        replace.findViewById<View>(R.id.commit_tv).performClick()
        assertTrue(AppHost.waitUntil { replace.isFinishing })
        assertTrue(AppHost.waitUntil { status.text.toString() == "待审核" })
        assertEquals("东门通道、地下车库", permission.findViewById<TextView>(R.id.access_permission_value_tv).text.toString())
    }
}
