/*
 * Tests the main screen's four tabs (home, rank, statistics and mine) while signed in as the
 * seeded approved merchant. Each test starts its own backend with AppHost.startOwn and stops it
 * afterwards. setUp stores the token and the merchant record in MerchantSp before any activity is
 * built; start then builds MainActivity and waits until the pager holds four pages. Where a figure
 * on screen depends on backend data, the test asks the same backend directly with OkHttp and
 * compares the two. Conditions are polled with AppHost.waitUntil because the screens load
 * asynchronously.
 */
package com.mitetix.merchant.mvp.ui.main

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.dalrivia.user.mvp.ui.QrCodeActivity
import com.dalrivia.user.mvp.ui.message.MessageActivity
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.pictureLoaded
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.RankAdapter
import com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment
import com.mitetix.merchant.mvp.ui.main.fragment.MainUserFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** The main shell and its four tabs, signed in as the seeded approved merchant. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub
    /**
     * A getter rather than a stored value: backend is only assigned in setUp, and every read asks
     * backend.merchant afresh.
     */
    private val seeded get() = backend.merchant(token)

    @Before
    fun setUp() {
        backend = AppHost.startOwn(app)
        ARouter.init(app)
        // Inside apply, a bare token would name the TokenBean's own property, so the test's token
        // is reached through this@MainActivityTest.
        MerchantSp.saveToken(TokenBean().apply { token = this@MainActivityTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(seeded, MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.main_fragment_container)
        // Every test passes through this wait, so the tab views exist before anything is clicked.
        assertTrue(AppHost.waitUntil { pager.adapter?.count == 4 })
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Switches tabs by clicking the tab's view by id, the same way a user tap would.
     */
    private fun MainActivity.tab(id: Int) = findViewById<View>(id).performClick()

    /** Opens the month picker that shows this month ("N月") and turns its wheel to the month before. */
    private fun MainActivity.pickTheMonthBefore() {
        // Calendar.MONTH counts from zero, so the label adds 1: in March MONTH is 2 and the label
        // tapped is 3月.
        val month = Calendar.getInstance()
        tap("${month[Calendar.MONTH] + 1}月")
        dialogWith("选择月份").turn(0, 1) // the months run back from this one
        dialogWith("选择月份").tap("确定")
        // add(-1) also rolls the year back, so from 1月 the expected label becomes 12月.
        month.add(Calendar.MONTH, -1)
        assertTrue(AppHost.waitUntil { window.decorView.shownText("${month[Calendar.MONTH] + 1}月") != null })
    }

    @Test
    fun fourTabsAndTheCallButtonWithoutAManager() {
        // The stored merchant is changed before start, so the screen is built with no manager
        // phone and the call button has no number to use.
        MerchantSp.setMerchantBean(MerchantSp.getMerchantBean()!!.apply { managerPhone = null })
        val activity = start()
        activity.findViewById<View>(R.id.ll_call).performClick()
        assertTrue(AppHost.waitUntil { ShadowToast.getLatestToast() != null })
        // The toast's text is read from the standard text view inside the toast's own view.
        assertEquals("暂未分配客服", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes the room it takes on a device
    fun homeShowsTheBalanceAndTheLatestNotice() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().first()
        // A filled newestMsgTv shows that the home data has arrived; the checks after it only hold
        // once that has happened.
        assertTrue(AppHost.waitUntil { home.binding.newestMsgTv.text.isNotEmpty() })
        // the market shows whole under the merchant's name, on one line
        assertEquals(1, activity.window.decorView.shownText(seeded.get("marketName").asString)!!.lineCount)
        // amounts start hidden; the eye shows them
        assertEquals("****", activity.text(R.id.money_tv))
        home.binding.eyeCv.performClick()
        val available = seeded.getAsJsonObject("balance").get("availableBalance").asDouble
        // After the eye is tapped, the amount shows as a plain number and is compared with the
        // backend's availableBalance to within 0.001.
        assertEquals(available, activity.text(R.id.money_tv).toDouble(), 0.001)
        assertTrue(home.binding.messageDotIv.visibility == View.VISIBLE)
        // the top row leads to the message centre and the scanner
        activity.window.decorView.tap("消息")
        // nextStartedActivity takes the intent that the tap just started, so each check reads the
        // result of the tap right before it.
        assertEquals(MessageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The test expects the scanner to start directly, so the camera permission is granted
        // before 扫码 is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.window.decorView.tap("扫码")
        assertEquals(QrCodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes the room it takes on a device
    fun rankTabListsTheMarketsMerchants() {
        val activity = start()
        activity.tab(R.id.ll_rank)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rank_rv)
        // Waits for at least two merchants in the list; an adapter that is not yet set counts as
        // 0.
        assertTrue(AppHost.waitUntil { ((list.adapter as RankAdapter?)?.data?.size ?: 0) >= 2 })
        // "--" is what the sales rank shows until its value arrives.
        assertTrue(AppHost.waitUntil { activity.text(R.id.sales_rank_num_tv) != "--" })
        // a rank's rise or fall arrow sits clear of the rank's digits
        for (id in listOf(R.id.evaluation_rank_num_tv, R.id.comprehensive_score_rank_num_tv)) {
            val rank = activity.findViewById<TextView>(id)
            // getTextBounds measures the digits' ink box from x = 0 of the text; adding
            // compoundPaddingLeft below moves it into the view's coordinates.
            val digits = Rect().also { rank.paint.getTextBounds(rank.text.toString(), 0, rank.length(), it) }
            // Index 2 of compoundDrawablesRelative is the end drawable, which is the arrow.
            val arrow = rank.compoundDrawablesRelative[2]!!
            // The digits' right edge plus half the stroke must stay left of where the arrow
            // begins. For example, with width 100, paddingEnd 4 and an arrow 12 wide, the digits
            // must end before 84.
            assertTrue(rank.compoundPaddingLeft + digits.right + rank.paint.strokeWidth / 2 < rank.width - rank.paddingEnd - arrow.bounds.width())
        }
        // Also checks that the rank tab's month picker moves back one month.
        activity.pickTheMonthBefore()
    }

    @Test
    fun aSortTabChosenWhileTheRankListLoadsIsTheOneListed() {
        val activity = start()
        activity.tab(R.id.ll_rank)
        // before the first answer lands: 评价排名, then 综合排名
        activity.tab(R.id.evaluation_rank_ll)
        activity.tab(R.id.comprehensive_rank_ll)
        // the stand-in's own ranking by the composite score this month (not the sales ranking the tab opens on)
        val body = "{\"queryType\":4,\"monthDate\":\"${DateUtils.sdfYM.format(Date())}\",\"type\":2," +
            "\"stallTypeId\":${seeded.get("stallTypeId")},\"pageNo\":1,\"pageSize\":20}"
        val request = Request.Builder().url(backend.url() + "rank/queryRankList2").header("header", "{\"token\":\"$token\"}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // The call runs on the test thread and blocks until the backend answers.
        val answer = JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
        val ranking = answer.getAsJsonArray("data").map { it.asJsonObject.get("stallName").asString }
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rank_rv)
        // A lambda, so that each call reads the adapter's current data.
        val shown = { (list.adapter as RankAdapter).data.map { it.stallName } }
        // The wait's result is not asserted; the assertEquals after it reports the difference if
        // the list never matched.
        AppHost.waitUntil { shown() == ranking }
        assertEquals(ranking, shown())
    }

    @Test
    fun statisticsTabCountsTheYearsOrders() {
        val activity = start()
        activity.tab(R.id.ll_statistics)
        // A lambda reused for both totals; VISIBLE is taken as the sign that a chart's total has
        // filled in.
        val shown = { id: Int -> activity.findViewById<View>(id).visibility == View.VISIBLE }
        // the order and income charts load the same month at once: both fill, with no busy toast
        assertTrue(AppHost.waitUntil { shown(R.id.order_total_tv) && shown(R.id.flow_total_tv) })
        // A toast without a view maps to the string "null", which can never match the busy
        // message.
        val toasts = shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(R.id.text)?.text.toString() }
        assertFalse("网络繁忙，稍后重试" in toasts)
        val year = Calendar.getInstance()[Calendar.YEAR]
        // Tab 1 of the order chart switches it to the whole year, which the year count below is
        // compared against.
        activity.findViewById<TabLayout>(R.id.tl_order).getTabAt(1)!!.select()
        // the stand-in's own count for the year
        val request = Request.Builder().url(backend.url() + "merchant/queryYearCount?monthSearch=$year-01-01")
            .header("header", "{\"token\":\"$token\"}").post(ByteArray(0).toRequestBody()).build()
        val answer = OkHttpClient().newCall(request).execute().body!!.string()
        val orders = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data").get("totalOrderNum").asInt
        // The label reads 共N单, so with 37 orders the expected text is 共37单.
        assertTrue(AppHost.waitUntil { activity.text(R.id.order_total_tv) == "共${orders}单" })
        activity.pickTheMonthBefore() // on the income chart, still by month
    }

    @Test
    fun mineTabShowsTheMerchantAndItsOpenAlarms() {
        val activity = start()
        activity.tab(R.id.ll_user)
        // the seeded merchant has one pending alarm
        assertTrue(AppHost.waitUntil { activity.text(R.id.message_doc_iv) == "1" })
        assertEquals(seeded.get("name").asString, activity.text(R.id.merchant_name_tv))
        // the logo the stand-in serves
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MainUserFragment>().first()
        // The logo loads asynchronously, so pictureLoaded is polled rather than checked once.
        assertTrue(AppHost.waitUntil { mine.requireView().findViewById<ImageView>(R.id.user_avatar_iv).pictureLoaded() })
    }
}
