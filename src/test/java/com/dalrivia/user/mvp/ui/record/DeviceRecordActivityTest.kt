/*
 * Exercises the speaker list screen under Robolectric: copying the ICCID, refreshing, switching
 * and unbinding between two bound speakers, and a scanned QR code that either leads to the bind
 * application or is refused. Each test signs in through UserHost and stops its backend afterwards.
 * start() opens the list from the Mine tab and waits for the first speaker's name, so later taps
 * never meet an empty screen. Outcomes are checked on screen and again at the backend through
 * ApiManager.merchantService, which uses the same session.
 */
package com.dalrivia.user.mvp.ui.record

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.type
import com.dalrivia.user.mvp.ui.QrCodeActivity
import com.dalrivia.user.mvp.ui.access.AccessBindDeviceActivity
import com.mitetix.framework.extension.isAnimating
import com.mitetix.framework.net.ApiManager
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The speaker list (switch, unbind), a scanned speaker QR leading to the bind application. */
@RunWith(RobolectricTestRunner::class)
class DeviceRecordActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = UserHost.signIn(app)
    }

    @After
    fun tearDown() = backend.stop()

    /** From the start: the Mine tab's 我的云音箱 entry. */
    private fun start(): DeviceRecordActivity {
        UserHost.mine().tap("我的云音箱")
        val activity = AppHost.started(app, DeviceRecordActivity::class.java)
        val name = activity.findViewById<TextView>(R.id.tv_device_name)
        // Every test starts from 云音箱A1. The switch and unbind steps below depend on it being the
        // current speaker.
        assertTrue(AppHost.waitUntil { name.text.toString() == "云音箱A1" })
        return activity
    }

    @Test
    fun copyRefreshSwitchAndUnbindASpeaker() {
        // a second speaker, bound once the back office approves its application
        ApiManager.merchantService.applyDeviceBind("SPK0002", "新买的音箱").blockingFirst()
        // The approval is made on the backend with the user's token. Only after it does the device
        // list hold two speakers, which both dialogs below need.
        backend.approveDeviceBind(UserHost.TOKEN, "SPK0002")
        val activity = start()
        // the application list has room below the speaker, its empty state included
        assertTrue(AppHost.waitUntil { activity.findViewById<View>(R.id.assets_rv).height > 0 })
        activity.tap("复制")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("89860000000000000001", clip.getItemAt(0).text.toString())
        activity.tap("刷新")
        // This is read right after the tap without waiting, so the refresh icon must start
        // animating inside the click itself.
        assertTrue(activity.findViewById<View>(R.id.iv_refresh).isAnimating)

        activity.tap("切换设备")
        val switch = dialogWith("切换设备")
        // Scrolling makes RecyclerView lay out the second row, so that tap can find 云音箱A2 by its
        // text.
        switch.findViewById<RecyclerView>(R.id.rv).scrollToPosition(1) // swiped on to the second
        switch.tap("云音箱A2")
        switch.tap("确定")
        val name = activity.findViewById<TextView>(R.id.tv_device_name)
        assertTrue(AppHost.waitUntil { name.text.toString() == "云音箱A2" })

        activity.tap("解绑设备")
        val rows = dialogWith("选择要解绑的设备").findViewById<RecyclerView>(R.id.rv)
        rows.scrollToPosition(1) // swiped on to the second
        // findViewHolderForAdapterPosition returns null until the layout pass after the scroll,
        // which is why the test waits before the !! below.
        assertTrue(AppHost.waitUntil { rows.findViewHolderForAdapterPosition(1) != null })
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_unbind_device)) // 云音箱A2's
        activity.tap("确定")
        // Unbinding the current speaker makes the screen fall back to the remaining one, and the
        // backend list confirms that only 云音箱A1 is left.
        assertTrue(AppHost.waitUntil { name.text.toString() == "云音箱A1" })
        assertEquals(listOf("云音箱A1"), ApiManager.merchantService.getDeviceList().blockingFirst().data!!.map { it.deviceName })
    }

    /** Starts the scan from the list and answers it as the zxing capture screen does. */
    private fun scan(activity: DeviceRecordActivity, text: String) {
        // With CAMERA already granted, the tap goes straight to starting QrCodeActivity instead of
        // asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.tap("扫码添加云音箱")
        val scanner = shadowOf(app).nextStartedActivity
        assertEquals(QrCodeActivity::class.java.name, scanner.component!!.className)
        // The result is delivered to the activity as the answer to the scanner intent, with the
        // decoded text in the SCAN_RESULT extra.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
    }

    @Test
    fun aSpeakerQrLeadsToTheBindApplication() {
        val activity = start()
        scan(activity, """{"bizCode":1,"content":{"deviceId":"SPK0002","deviceName":"云音箱A2"}}""")
        var next: Intent? = null
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(AccessBindDeviceActivity::class.java.name, next!!.component!!.className)
        // Robolectric does not start the next activity by itself, so the bind screen is built from
        // the captured intent. Its device id field shows the id carried over from the QR code.
        val apply = Robolectric.buildActivity(AccessBindDeviceActivity::class.java, next).setup().get()
        assertEquals("SPK0002", apply.findViewById<TextView>(R.id.tv_device_id).text.toString())
        apply.type("请输入申请原因", "新买的音箱")
        apply.tap("提交")
        assertTrue(AppHost.waitUntil { apply.window.decorView.shownText("提交成功，等待审核") != null })
        // single() also asserts that submitting created exactly one bind record.
        val record = ApiManager.merchantService.getDeviceBindRecordPage(1, 20).blockingFirst().data!!.single()
        assertEquals("云音箱A2", record.deviceName)
        assertEquals("新买的音箱", record.applyReason)
    }

    @Test
    fun aQrThatIsNoSpeakerIsRefused() {
        val activity = start()
        // Same JSON shape with bizCode 2 and no deviceName. The screen answers it with a 提示
        // dialog.
        scan(activity, """{"bizCode":2,"content":{"deviceId":"SPK0002"}}""")
        assertTrue(AppHost.waitUntil { activity.window.decorView.shownText("提示") != null })
        // The scanner intent was already taken in scan(), so null here means nothing else was
        // started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
