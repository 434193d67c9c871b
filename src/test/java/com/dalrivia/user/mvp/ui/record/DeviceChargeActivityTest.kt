/*
 * Drives the speaker recharge screen under Robolectric and checks what two of its buttons do.
 * Before each test, UserHost.signIn starts a backend and signs in, and tearDown stops that
 * backend. charge() walks the same path from the Mine tab every time, so both tests start from a
 * freshly started DeviceChargeActivity. The first test checks where the pay button leads, and the
 * second checks that the QR code picture is written to the gallery.
 */
package com.dalrivia.user.mvp.ui.record

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import com.dalrivia.user.UserHost
import com.mitetix.merchant.tap
import com.mitetix.framework.base.WebViewActivity
import com.mitetix.merchant.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** The SIM recharge page is the vendor's; without a browser it opens in the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class DeviceChargeActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        // The backend returned here belongs to this test instance, and tearDown needs it to stop
        // the server.
        backend = UserHost.signIn(app)
    }

    @After
    fun tearDown() = backend.stop()

    /** From the start: Mine tab, 我的云音箱, then the speaker's 设备充值. */
    private fun charge(): DeviceChargeActivity {
        UserHost.mine().tap("我的云音箱")
        AppHost.started(app, DeviceRecordActivity::class.java).tap("设备充值")
        // AppHost.started returns the activity that the previous tap launched, so these three
        // calls must stay in this order.
        return AppHost.started(app, DeviceChargeActivity::class.java)
    }

    @Test
    fun withoutABrowserThePayPageOpensInTheAppWebPage() {
        val page = charge()
        // With this check on, Robolectric throws ActivityNotFoundException for an intent that no
        // registered activity resolves. A browser intent therefore fails as it would on a device
        // without a browser, and the screen has to fall back to WebViewActivity.
        shadowOf(app).checkActivities(true)
        page.tap("立即充值")
        var next: Intent? = null
        // The intent is captured inside the wait because nextStartedActivity removes it from the
        // queue, and a second call would return the next intent or null.
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(WebViewActivity::class.java.name, next!!.component!!.className)
        assertEquals("https://pay.vendor.example/pages/detail/index?iccid=89860000000000000001", next!!.getStringExtra("url"))
        // getBooleanExtra defaults to false here, so this passes only if the screen put the extra
        // in explicitly.
        assertTrue(next!!.getBooleanExtra("finishWhenJumped", false))
    }

    @Test
    fun theOfficialAccountCodeIsSavedToTheGallery() {
        // the device's gallery: the first picture inserted gets id 1 and is written to this stream
        val gallery = ByteArrayOutputStream()
        // If the screen inserts the picture under any other id, the stream stays empty and the
        // index read below throws instead of failing the assertion.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        charge().tap("公众号二维码")
        // The toast is read only after the tap returns, so it has to be shown on the same pass as
        // the save.
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        assertEquals(0xFF.toByte(), gallery.toByteArray()[0]) // a JPEG
    }
}
