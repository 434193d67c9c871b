/*
 * Robolectric tests drive the order list, the order detail's refund decision, the evaluation list
 * and the offline order entry against a backend that AppHost starts before each test and stops
 * after it. setUp signs in by storing a token together with the merchant bean parsed from that
 * backend's record for the token. Screens open through open, and most checks poll with
 * AppHost.waitUntil because lists, totals and statuses arrive asynchronously. The refund tests
 * share decideRefund, which walks the order detail through its confirmation popup, and they read
 * balance from the backend before and after to compare.
 */
package com.dalrivia.home.mvp.ui.order

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.home.R
import com.dalrivia.home.mvp.ui.order.fragment.OrderFragment
import com.google.gson.Gson
import com.lxj.xpopup.impl.ConfirmPopupView
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import com.mitetix.merchant.mvp.ui.pay.PayConfirmActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Order list, refund decision, evaluations and the offline ("补零") order. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub
    /**
     * Read afresh from the backend on every access, so a test copies it into a val before acting
     * and reads it again afterwards to see the change.
     */
    private val balance get() = backend.merchant(token).getAsJsonObject("balance").get("availableBalance").asDouble

    @After
    fun tearDown() = backend.stop()

    @Before
    fun setUp() {
        // The backend has to be running first, because the merchant bean stored below is parsed
        // from its record for this token.
        backend = AppHost.startOwn(app)
        ARouter.init(app)
        // The qualified this is needed: inside apply a bare token would name the TokenBean's own
        // property, not the test's token.
        MerchantSp.saveToken(TokenBean().apply { token = this@OrderTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned activity
     * already has its views and has started loading.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, T::class.java)
        // Only Int values keep their type; any other value, such as a Long or a Boolean, reaches
        // the activity as its string, so getStringExtra must be used to read it.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Reads the latest toast's text from the TextView with id R.id.text in its view; gives null
     * when no toast was shown or its view lacks that id.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * Collects TextViews depth first through nested ViewGroups, so subclasses such as buttons and
     * edit texts are included in layout order.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tabsListTheOrdersOfTheirStatus() {
        // currentPosition 2 makes the third tab current, the one whose fragment has
        // homeOrderStatus 40.
        val activity = open<OrderActivity>("currentPosition" to 2)
        val tab = { status: Int -> activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
            .single { it.arguments!!.getInt("homeOrderStatus") == status } }
        // status / 10 == 4 below accepts any status from 40 to 49, so this tab lists every order
        // of that group and exactly two of them.
        assertTrue(AppHost.waitUntil { tab(40).dataList.size == 2 })
        assertTrue(tab(40).dataList.all { it.status / 10 == 4 })
        // the fee of the pending refund's 32.00 (the refunded one earns none)
        val summary = tab(40).requireView()
        // The fee is 0.6% of 32.00, which is 0.192, shown rounded to 0.19.
        assertTrue(AppHost.waitUntil { summary.findViewById<TextView>(R.id.order_server_price_tv).text.toString() == "0.19 元" })
        assertEquals("服务费(0.6%)", summary.findViewById<TextView>(R.id.order_server_remind_tv).text.toString())
        // tapping an order opens its detail
        tab(40).adapter.run { getOnItemClickListener()!!.onItemClick(this, View(app), 0) }
        assertEquals(tab(40).dataList[0].orderNo, shadowOf(app).nextStartedActivity.getStringExtra("orderNo"))
        // Moving the pager to its second page brings up the fragment with homeOrderStatus 10.
        activity.findViewById<ViewPager>(R.id.order_view_pager).currentItem = 1
        assertTrue(AppHost.waitUntil { tab(10).dataList.size == 7 })
        assertTrue(tab(10).dataList.all { it.status == 10 })
        // a filter without rows takes the totals away with them
        val screen = activity.window.decorView
        assertTrue(AppHost.waitUntil { screen.shownText("7 笔") != null })
        screen.tap("订单类型")
        screen.tap("补零订单")
        // Both conditions are awaited together so the test passes only when the list emptied and
        // the "7 笔" total went with it.
        assertTrue(AppHost.waitUntil { tab(10).dataList.isEmpty() && screen.shownText("7 笔") == null })
        // a start date picked a year back shows on its button
        screen.tap("开始日期")
        dialogWith("选择日期").turn(0, -1) // the year before
        dialogWith("选择日期").tap("确定")
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        // The button shows the picked date in the sdfChineseMD format, so the expected text is
        // built with the same formatter from the date one year back.
        assertTrue(screen.shownText(DateUtils.sdfChineseMD.format(yearAgo)) != null)
    }

    @Test
    fun theSummaryCountsTheOrdersListedUpToThePickedEndDate() {
        val activity = open<OrderActivity>()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
            .single { it.arguments!!.getInt("homeOrderStatus") == -1 }
        val screen = activity.window.decorView
        // Without extras the screen opens on the fragment with homeOrderStatus -1, which holds all
        // ten orders.
        assertTrue(AppHost.waitUntil { all.dataList.size == 10 && screen.shownText("10 笔") != null })
        screen.tap("结束日期")
        dialogWith("选择日期").turn(2, -1) // the day before today (today, on the first of a month)
        dialogWith("选择日期").tap("确定")
        assertTrue(AppHost.waitUntil {
            // The first ten characters of createTimes are compared with endTime as strings, which
            // orders them by date only while both use the same zero-padded pattern; the total must
            // then match however many rows are left.
            all.dataList.isNotEmpty() && all.dataList.all { it.createTimes.take(10) <= activity.endTime } &&
                screen.shownText("${all.dataList.size} 笔") != null
        })
    }

    @Test
    fun homesTodaysOrdersListOnlyToday() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment has to be attached before its "今日订单" entry can be tapped.
        assertTrue(AppHost.waitUntil { main.supportFragmentManager.fragments.any { it is MainHomeFragment } })
        main.window.decorView.tap("今日订单")
        val activity = AppHost.started(app, OrderActivity::class.java)
        val all = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
            .single { it.arguments!!.getInt("homeOrderStatus") == -1 }
        // the stand-in has 2 of its 10 orders today
        assertTrue(AppHost.waitUntil { all.dataList.isNotEmpty() })
        // Sorting first lets the rows arrive in any order.
        assertEquals(listOf("DD10001", "DD10002"), all.dataList.map { it.orderNo }.sorted())
    }

    /**
     * Opens order DD10005, waits for its pending refund status, taps the given button, confirms in
     * the popup and waits for the shown status; the returned activity lets callers read the
     * amounts on the detail.
     */
    private fun decideRefund(button: String, shown: String): OrderInfoActivity {
        val activity = open<OrderInfoActivity>("orderNo" to "DD10005")
        val status = activity.findViewById<TextView>(R.id.order_info_status_tv)
        assertTrue(AppHost.waitUntil { status.text == "申请退款中，待确认" })
        activity.window.decorView.tap(button)
        val decor = activity.window.decorView as ViewGroup
        // The popup is looked for only among the decor view's direct children, and single() fails
        // when there is none or more than one.
        val popup = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<ConfirmPopupView>().single()
        texts(popup).single { it.text == activity.getString(R.string.confirm_text) }.performClick()
        assertTrue(AppHost.waitUntil { status.text == shown })
        // Once decided, the block with id return_ll is hidden whichever way the refund went.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.return_ll).visibility)
        return activity
    }

    @Test
    fun confirmingAPendingRefundPaysItFromTheBalance() {
        val before = balance
        val order = decideRefund("确认退款", "退款成功")
        // the customer paid 32.00; the platform kept 0.6% and the merchant pays back the rest
        assertEquals("平台服务费（0.6%）", order.findViewById<TextView>(R.id.platform_rate_title_tv).text.toString())
        assertEquals("￥0.19", order.findViewById<TextView>(R.id.platform_rate_value_tv).text.toString())
        // 32.00 minus the 0.19 fee leaves 31.81.
        assertEquals("￥31.81", order.findViewById<TextView>(R.id.actual_income_value_tv).text.toString())
        // The balance falls by the 31.81 that was refunded; the 0.001 delta absorbs double
        // rounding.
        assertEquals(before - 31.81, balance, 0.001)
    }

    @Test
    fun rejectingAPendingRefundKeepsTheBalance() {
        val before = balance
        decideRefund("拒绝退款", "申请退款已拒绝")
        assertEquals(before, balance, 0.001)
    }

    @Test
    fun evaluationsFilterByScore() {
        val activity = open<OrderEvaluationActivity>()
        // Three evaluations in all; the good filter keeps the two scored 4 or more, the middle
        // filter one, the bad filter none.
        assertTrue(AppHost.waitUntil { activity.dataList.size == 3 })
        activity.findViewById<View>(R.id.rb_good).performClick()
        assertTrue(AppHost.waitUntil { activity.dataList.size == 2 })
        assertTrue(activity.dataList.all { it.score >= 4 })
        activity.findViewById<View>(R.id.rb_mid).performClick()
        assertTrue(AppHost.waitUntil { activity.dataList.size == 1 })
        // the row that showed a tagged review shows none for this review, which has no tag list
        val rows = activity.findViewById<RecyclerView>(R.id.order_evaluation_rv)
        // The row's view holder exists only once the RecyclerView has laid it out, so the test
        // waits for it.
        assertTrue(AppHost.waitUntil { rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals(0, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.evaluation_tag_layout).childCount)
        activity.findViewById<View>(R.id.rb_bad).performClick()
        assertTrue(AppHost.waitUntil { activity.dataList.isEmpty() })
    }

    @Test
    fun offlineOrderOpensTheCheckoutWithStatus3() {
        val activity = open<OrderOfflinePayActivity>()
        val confirm = activity.findViewById<View>(R.id.confirm_tv)
        confirm.performClick()
        // Confirming with no amount typed shows this hint and starts nothing.
        assertTrue(AppHost.waitUntil { toast() == activity.getString(R.string.res_zero_padding_hint_text) })
        Thread.sleep(800) // the button ignores a second tap within 800 ms
        activity.findViewById<EditText>(R.id.input_money_et).setText("12.5")
        confirm.performClick()
        var next: Intent? = null
        // The started intent is taken inside the wait so it is captured as soon as the activity
        // starts one.
        assertTrue(AppHost.waitUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(PayConfirmActivity::class.java.name, next!!.component!!.className)
        // Status is sent as the string "3", so getStringExtra reads it.
        assertEquals("3", next!!.getStringExtra("status"))
        // The order is fetched from the API with the number the checkout received, to show the
        // backend created it with type 2 and the typed amount.
        val order = ApiManager.merchantService.confirmOrderInfo(next!!.getStringExtra("orderNo")).blockingFirst().data!!
        assertEquals(2, order.orderType)
        assertEquals(12.5, order.totalAmount.toDouble(), 0.001)
        // The entry screen finishes once it has started the checkout.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAmountLeftWithoutDigitsKeepsConfirmOff() {
        val activity = open<OrderOfflinePayActivity>()
        val money = activity.findViewById<EditText>(R.id.input_money_et)
        money.setText("5.")
        // a dot typed over the selected 5: the field refuses a second dot and the 5 goes, leaving "."
        money.setSelection(0, 1)
        money.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD))
        money.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PERIOD))
        assertEquals(".", money.text.toString())
        // A lone dot holds no digits, so confirm stays disabled and the screen stays open.
        assertFalse(activity.findViewById<View>(R.id.confirm_tv).isEnabled)
        assertFalse(activity.isFinishing)
    }
}
