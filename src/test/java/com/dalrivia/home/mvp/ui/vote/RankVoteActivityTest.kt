/*
 * Drives the vote campaign screen, reached through RouteUtils' banner routing, against a backend
 * stub started fresh for each test. It covers the refusal when no photo is picked, a full sign-up
 * with a photo and a slogan, and a quick double tap on a photo's delete button. setUp starts the
 * stub, initialises ARouter and stores the approved token and merchant record. Each test rebuilds
 * RankVoteActivity from the intent the route started. Photos go straight into the screen's adapter
 * as temp files, not through a picker.
 */
package com.dalrivia.home.mvp.ui.vote

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.home.R
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.type
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** Signing up for the vote campaign with a photo and a slogan. */
@RunWith(RobolectricTestRunner::class)
class RankVoteActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub

    @After
    fun tearDown() = backend.stop()

    @Before
    fun setUp() {
        backend = AppHost.startOwn(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@RankVoteActivityTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun signUpWithAPhoto() {
        // a banner of jumpType 1 leads here
        RouteUtils.toBannerJumpActivity(BannerBean().apply { jumpType = 1; jumpParam = "1" })
        // The route starts the activity by intent, and the test rebuilds the screen from that
        // intent so it gets the campaign id the banner carried.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(RankVoteActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        screen.tap("我要参赛")
        // Before sign-up the share entry is not shown.
        assertNull(screen.shownText("分享"))
        val form = activity.findViewById<View>(R.id.commit_include)
        assertEquals(View.VISIBLE, form.visibility)
        val commit = activity.findViewById<View>(R.id.commit_tv)
        commit.performClick()
        // Submitting with no photo is refused with a toast.
        assertTrue(AppHost.waitUntil { toast() == "请选择照片" })

        // A small non-empty temp file gives the picked photo a real path on disk.
        val photo = File.createTempFile("stall", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The photo is added straight to the adapter at index 0 instead of through the picker.
        activity.mAdapter.addData(0, LocalMedia().apply { path = photo.absolutePath })
        activity.type("请输入宣传语", "新鲜实惠")
        Thread.sleep(800) // the button ignores a second tap within 800 ms
        commit.performClick()
        assertTrue(AppHost.waitUntil { toast() == "报名成功" })
        // A successful sign-up hides the form.
        assertEquals(View.GONE, form.visibility)
        // signed up: sharing replaces the entry button
        assertTrue(AppHost.waitUntil { screen.shownText("分享") != null })
        assertNull(screen.shownText("我要参赛"))
        // the signed-up campaign shows the merchant's number
        val entry = activity.findViewById<TextView>(R.id.entry_id_tv)
        // The entry number arrives after the campaign reloads, so the test waits for it.
        assertTrue(AppHost.waitUntil { entry.text.toString() == "参赛编号：A-101" })
        // with no votes yet, behind the seeded peer's sign-up that has some
        assertEquals("当前排名：2", activity.findViewById<TextView>(R.id.rank_tv).text.toString())
        val signup = ApiManager.merchantService.getActivityInfo("1").blockingFirst().data!!
        assertEquals(true, signup.isSignup)
        // The stored image URL must start with the stub's obsUrl, so the photo was uploaded there
        // and not left as the local path.
        assertTrue(signup.signupModel["imageUrl"].toString().startsWith(backend.obsUrl()))
    }

    @Test
    fun aQuickDoubleTapOnDeleteRemovesOnePhoto() {
        RouteUtils.toBannerJumpActivity(BannerBean().apply { jumpType = 1; jumpParam = "1" })
        val activity = Robolectric.buildActivity(RankVoteActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.tap("我要参赛")
        // Two distinct temp files, so the remaining path tells which one was kept.
        val photos = (1..2).map { File.createTempFile("stall", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        for (photo in photos) activity.mAdapter.addData(0, LocalMedia().apply { path = photo.absolutePath })
        // Idling the main looper binds the rows, so position 0 has a holder below.
        shadowOf(Looper.getMainLooper()).idle()

        // the second tap lands before the first photo's removal is laid out
        val firstRow = activity.findViewById<RecyclerView>(R.id.show_image_rv).findViewHolderForAdapterPosition(0)!!.itemView
        val delete = firstRow.findViewById<View>(R.id.iv_del)
        delete.performClick()
        // Both clicks land on the same delete button before the looper runs.
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each photo went in at index 0, so the list was [photos[1], photos[0]]. Deleting position
        // 0 exactly once leaves only photos[0].
        assertEquals(listOf(photos[0].absolutePath), activity.mAdapter.getPaths())
    }
}
