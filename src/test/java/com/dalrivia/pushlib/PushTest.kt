/*
 * Drives push handling end to end under Robolectric: each test stores a signed-in merchant taken
 * from a backend it starts for itself in setUp and stops in tearDown, then feeds messages through
 * JPushStandIn and checks what the app does. A notification carries its kind as a messageType
 * number in its extras JSON. That number decides whether a payment is spoken aloud, a notice
 * dialog appears on the main screen, or a tap opens the message screen. The sound test depends on
 * ClipSoundPool, which is registered as the SoundPool shadow for the whole class and records
 * played ids in a list that all tests share. The token test runs the SDK init before the vendor
 * command arrives, then lets the main screen upload what was stored.
 */
package com.dalrivia.pushlib

import android.app.Application
import android.content.res.AssetFileDescriptor
import android.media.SoundPool
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushStandIn
import com.dalrivia.pushlib.sdk.PushSdk
import com.dalrivia.user.mvp.ui.message.MessageActivity
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.SoundUtil
import com.mitetix.framework.weight.dialog.NoticeDialog
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSoundPool
import stubs.backend.BackendStub

/** What a push does on arrival and on tap, the vendor token, and its upload from the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClipSoundPool::class])
class PushTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This token is both saved as the session and used to look up the merchant on the backend, so
     * the two always refer to the same record.
     */
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        // startOwn gives this test a backend of its own, and tearDown stops it, so no merchant
        // state carries into the next test.
        backend = AppHost.startOwn(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@PushTest.token })
        // The backend's JSON for the merchant is parsed into a MerchantBean, so screens that read
        // the stored merchant see the same record the backend holds.
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The type goes into the extras as a quoted string; type 8, for example, gives
     * {"messageType":"8"}. The value deliverNotification returns is what the tap test later passes
     * to openNotification.
     */
    private fun push(type: Int, title: String = "通知", content: String = "") =
        JPushStandIn.deliverNotification(app, title, content, "{\"messageType\":\"$type\"}")

    @Test
    fun aPaymentIsReadAloud() {
        // the clips load into a pool of this run, as in a fresh process
        SoundUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // played is a static list that outlives each test, so it is emptied before this push.
        ClipSoundPool.played.clear()
        push(8, "收款到账", "1205.5")
        // The amount 1205.5 is read place by place: one, thousand, two, hundred, a zero for the
        // empty tens, five, then dot and five. The success clip comes before these and yuan comes
        // after.
        val clips = listOf("success", "1", "thousand", "2", "hundred", "0", "5", "dot", "5", "yuan")
        // The wait only needs enough plays to have happened; the exact ids and their order are
        // compared next.
        assertTrue(AppHost.waitUntil(15_000) { ClipSoundPool.played.size >= clips.size })
        @Suppress("UNCHECKED_CAST")
        val ids = SoundUtil::class.java.getDeclaredField("soundIds").apply { isAccessible = true }.get(null) as Map<String, Int>
        assertEquals(clips.map { ids[it] }, ClipSoundPool.played)
    }

    @Test
    fun aWarningShowsTheNoticeDialogOnTheMainScreen() {
        // The main screen must be running for the warning push to have a screen to show its dialog
        // on.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        push(3, "摊位预警", "冷柜温度过高")
        // The cast fails if the latest dialog is of any other kind, so this line also checks which
        // dialog was shown.
        val dialog = ShadowDialog.getLatestDialog() as NoticeDialog
        assertTrue(dialog.isShowing)
        assertEquals("摊位预警", dialog.binding.tvTitle.text.toString())
        assertEquals("冷柜温度过高", dialog.binding.tvMsg.text.toString())
    }

    @Test
    fun tappingAMessageNotificationOpensTheMessageScreen() {
        val id = push(4, "系统消息")
        // openNotification returns true only when the id matches a notification delivered earlier;
        // here that is the one just pushed.
        assertTrue(JPushStandIn.openNotification(app, id))
        // The start may be posted rather than immediate, so the test peeks without consuming, then
        // reads the intent once it is there.
        AppHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MessageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVendorTokenIsStoredAndTheMainScreenUploadsIt() {
        // what the splash screen does once the privacy terms are accepted
        MerchantSp.setReadPrivacy(true)
        // init runs first, as the splash screen does, so that a receiver is in place when the
        // command below arrives.
        PushSdk.getInstance().init(app)
        JPushStandIn.deliverCommand(app, 10000, 0, "", Bundle().apply {
            putString("token", "mi-token-1")
            putInt("platform", 1)
        })
        // The token from the command bundle is kept as the stored register id.
        assertEquals("mi-token-1", SPUtils.getInstance().getRegisterId(app))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The upload happens after the main screen starts and completes asynchronously, so the
        // test polls the backend record until its pushId matches.
        assertTrue(AppHost.waitUntil { backend.merchant(token)!!.get("pushId")?.asString == "mi-token-1" })
        // pushTag carries the JPush registration id, so the merchant ends up with both the vendor
        // token and that id.
        assertEquals(JPushInterface.getRegistrationID(app), backend.merchant(token)!!.get("pushTag").asString)
    }
}

/** As on a device, each clip loaded from the assets gets its own id; the ids played are kept in order. */
@Implements(SoundPool::class)
class ClipSoundPool : ShadowSoundPool() {
    /**
     * Each shadow instance counts its own loads, so clip ids start at 1 for every new pool.
     */
    private val lastId = AtomicInteger()

    /**
     * No asset is read; each load returns the next number, so the first clip gets 1 and the second
     * gets 2.
     */
    @Implementation
    protected fun load(afd: AssetFileDescriptor, priority: Int): Int = lastId.incrementAndGet()

    @Implementation
    override fun _play(soundID: Int, leftVolume: Float, rightVolume: Float, priority: Int, loop: Int, rate: Float, playerIId: Int): Int {
        // The id is recorded before the real shadow plays, which keeps the list in call order.
        played.add(soundID)
        return super._play(soundID, leftVolume, rightVolume, priority, loop, rate, playerIId)
    }

    companion object {
        /**
         * A copy-on-write list lets plays be added from another thread while the test reads the
         * list.
         */
        val played = CopyOnWriteArrayList<Int>()
    }
}
