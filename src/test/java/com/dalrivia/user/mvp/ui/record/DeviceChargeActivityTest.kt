package com.dalrivia.user.mvp.ui.record

import android.app.Application
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.framework.base.WebViewActivity
import com.mitetix.merchant.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** J73: the SIM recharge page is the vendor's; without a browser it opens in the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class DeviceChargeActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = UserHost.signIn(app)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun withoutABrowserThePayPageOpensInTheAppWebPage() {
        shadowOf(app).checkActivities(true)
        val intent = Intent(app, DeviceChargeActivity::class.java).putExtra("iccId", "89860000000000000001")
        val activity = Robolectric.buildActivity(DeviceChargeActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.tv_pay).performClick()
        var next: Intent? = null
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(WebViewActivity::class.java.name, next!!.component!!.className)
        assertEquals("https://pay.vendor.example/pages/detail/index?iccid=89860000000000000001", next!!.getStringExtra("url"))
        assertTrue(next!!.getBooleanExtra("finishWhenJumped", false))
    }
}
