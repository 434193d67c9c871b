/*
 * Checks the reward task screens against a backend stub started fresh for each test: the task tabs
 * reached from home, a share task's count once WeChat's answer arrives, and an invite task's
 * participant list. Every controller built is kept in `opened`, and tearDown destroys them all
 * before it stops the stub, so no screen outlives its test. Tests follow the intent each screen
 * starts by rebuilding the next activity from it, then wait on AppHost.waitUntil for the loaded
 * lists before checking rows and views.
 */
package com.dalrivia.home.mvp.ui.promotion

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.home.R
import com.dalrivia.home.mvp.ui.promotion.fragment.PromotionFragment
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** Reward tasks by status, a share task's detail and share, and a task's participants. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub
    /**
     * Holds every controller this test builds, because tearDown must destroy each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { it.destroy() } // a live detail screen would answer WeChat's next reply too
        backend.stop()
    }

    @Before
    fun setUp() {
        backend = AppHost.startOwn(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@PromotionTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, T::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // The controller is recorded before the activity is returned, so tearDown can reach it.
        return Robolectric.buildActivity(T::class.java, intent).setup().also { opened += it }.get()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun homesRewardTaskEntryListsTheTasksByStatus() {
        // Home is recorded as well, so it is destroyed with the rest.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.window.decorView.tap("奖励任务")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RewardPromotionActivity::class.java.name, intent.component!!.className)
        // Built from the intent home started, so any extras home set reach the task screen.
        val activity = Robolectric.buildActivity(RewardPromotionActivity::class.java, intent).setup().also { opened += it }.get()
        // Each tab's fragment is found by its promotionStatus argument, and single throws if none
        // or more than one has it.
        val tab = { status: Int -> activity.supportFragmentManager.fragments.filterIsInstance<PromotionFragment>()
            .single { it.arguments!!.getInt("promotionStatus") == status } }
        val screen = activity.window.decorView
        // no task waits to start: the first tab says so
        assertTrue(AppHost.waitUntil { screen.shownText("暂无数据") != null })
        // Checked only after the empty view has shown, so the tab has finished loading.
        assertTrue(tab(0).dataList.isEmpty())
        screen.tap("进行中")
        assertTrue(AppHost.waitUntil { tab(10).dataList.size == 2 })
        // an ongoing task shows how far it has come as a filled bar
        val invite = tab(10).dataList.indexOfFirst { it.taskId == 1 }
        val list = tab(10).requireView().findViewById<RecyclerView>(R.id.reward_list_rv)
        // The holder for that row is awaited, because rows bind only after the list has been laid
        // out.
        assertTrue(AppHost.waitUntil { list.findViewHolderForAdapterPosition(invite) != null })
        val progress = list.findViewHolderForAdapterPosition(invite)!!.itemView.findViewById<ProgressBar>(R.id.progress_bar)
        assertTrue(tab(10).dataList[invite].rate > 0)
        // The bar holds the rate as an Int, e.g. a rate of 37.5 shows as 37.
        assertEquals(tab(10).dataList[invite].rate.toInt(), progress.progress)
        // isShown and a positive width require the bar to be on screen with real size, not only to
        // have its value set.
        assertTrue(progress.isShown && progress.width > 0)
        screen.tap("已结束")
        assertTrue(AppHost.waitUntil { tab(-1).dataList.size == 1 })
        assertEquals(3, tab(-1).dataList[0].taskId)
    }

    @Test
    fun aSharedTaskIsRecordedOnWeChatsAnswer() {
        val activity = open<PromotionDetailActivity>("taskId" to "2")
        val done = activity.findViewById<TextView>(R.id.finish_num_tv)
        activity.window.decorView.tap("去分享")
        // Right after the tap the count must still be 0, because it changes only when the answer
        // arrives.
        assertEquals("0", done.text.toString())
        // no WeChat on this host: the SDK says so and nothing is sent
        assertTrue(AppHost.waitUntil { toast() == "微信未安装" })
        // WeChat's answer to a sent share arrives at WXEntryActivity
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendMessageToWX.Resp().apply { errCode = 0 })
        // errCode 0 is the SDK's success code; once WXEntryActivity receives it, the still-live
        // detail screen records the share and its count becomes 1.
        assertTrue(AppHost.waitUntil { done.text.toString() == "1" })
    }

    @Test
    fun participantsOfAnInviteTask() {
        val detail = open<PromotionDetailActivity>("taskId" to "1")
        // The detail screen's button must show before the test taps through to the participants.
        assertTrue(AppHost.waitUntil { detail.window.decorView.shownText("去邀请") != null })
        detail.window.decorView.tap("参与详情")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ParticipateDetailActivity::class.java, intent).setup().also { opened += it }.get()
        val list = activity.findViewById<RecyclerView>(R.id.participate_rv)
        // Both the loaded data and a bound first row are awaited before the row's views are read.
        assertTrue(AppHost.waitUntil { activity.dataList.size == 1 && list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("王阿姨", row.findViewById<TextView>(R.id.user_title_tv).text.toString())
        // the row shows the member, not bare bars
        fun bars(view: View): List<View> = when {
            // Hidden subtrees are skipped. Only visible views whose class is exactly View are
            // collected, so an empty result means the row shows no bare bars.
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { bars(view.getChildAt(it)) }
            else -> listOfNotNull(view.takeIf { it.javaClass == View::class.java })
        }
        assertEquals(emptyList<View>(), bars(row))
    }
}
