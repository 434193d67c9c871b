/*
 * Takes a self-produced merchant through grabbing a stall on the SeatTable floor plan, then
 * backing out or paying from balance, and checks the booking records list. ARouter is initialised
 * right after the backend starts, when the test instance is built. route() or a tap asks for a
 * screen, and next() builds it from the intent Robolectric recorded and keeps its controller.
 * tearDown destroys every kept screen before it stops the backend. signIn stores a token together
 * with the backend's merchant record for it, while balance() and orderStatus() read results back
 * from the backend and the API.
 */
package com.dalrivia.user.mvp.ui.stallSelect

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import com.dalrivia.user.adapter.TakePositionRecordAdapter
import com.dalrivia.user.mvp.ui.record.TakePositionRecordActivity
import com.dalrivia.user.weight.dialog.SelfProductSoldRuleDialog
import com.dalrivia.weight.SeatTable
import com.google.gson.Gson
import com.lxj.xpopup.impl.ConfirmPopupView
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.mitetix.framework.utils.DateUtils
import com.mitetix.merchant.AppHost
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A self-produced merchant grabs a floor-plan stall, then pays or backs out. */
@RunWith(RobolectricTestRunner::class)
class StallTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }
    /**
     * The self-produced merchant's token. seed-token-approved plays a second merchant, used to see
     * whether a paid stall is taken for others.
     */
    private val self = "seed-token-self"

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts the screen the last navigation asked for; screens are destroyed after the test, so none keeps listening on the event bus. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The controller is kept before setup runs, so a screen whose setup throws is still
        // destroyed in tearDown.
        return Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()
    }

    private fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation(app)
        return next(cls)
    }

    @After
    fun tearDown() {
        // runCatching keeps one screen that is already finished, or that fails while closing, from
        // blocking the others and the backend shutdown.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    private fun signIn(token: String) {
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    /**
     * Read from the backend's merchant JSON rather than from the app, so the payment is checked
     * where it is booked.
     */
    private fun balance() = backend.merchant(self).getAsJsonObject("balance").get("availableBalance").asDouble

    /** Status of the merchant's newest grab order: 0 unpaid, 10 paid, -1 cancelled. */
    private fun orderStatus() = ApiManager.merchantService.getGrabOrderList("", "", 1, 20).blockingFirst().data!![0].status

    /** Taps a seat of the map the way a finger does (seats 32dp wide with 4dp gaps, rows 48dp apart). */
    private fun tap(activity: Activity, row: Int, column: Int) {
        val seat = activity.findViewById<SeatTable>(R.id.seatViewId)
        val d = seat.resources.displayMetrics.density
        val viewH = seat.height - seat.paddingTop - seat.paddingBottom
        // The map is taken as four rows 48dp apart, less a trailing 8dp: 4*48-8 = 184dp.
        val mapH = (4 * 48 - 8) * d
        // Column c's seat spans c*36 to c*36+32dp, so adding 16 hits its middle: column 0 at 16dp,
        // column 1 at 52dp.
        val x = seat.paddingLeft + (column * 36 + 16) * d
        // A map that fits is centred, so half the spare height is added. With d = 1 and viewH =
        // 300, the offset is (300-184)/2 = 58, and row 2 lands at paddingTop + 58 + 116 =
        // paddingTop + 174. A taller map starts at the top.
        val y = seat.paddingTop + (if (mapH <= viewH) (viewH - mapH) / 2 else 0f) + (row * 48 + 20) * d
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN followed by an UP at the same point with time 0 is what the view reads as a
            // tap. Each event is recycled after it is dispatched.
            MotionEvent.obtain(0, 0, action, x, y, 0).also { seat.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun chooseStall() = route("/user/chooseStall", ChooseStallActivity::class.java)

    /** From the start: the Mine tab's 选择摊位 card, which a self-produced seller without a stall sees. */
    private fun chooseFromMine(): ChooseStallActivity {
        UserHost.mine().tap("选择摊位")
        return next(ChooseStallActivity::class.java)
    }

    /** Whether stall B-101 can be picked on a fresh map: B-102 is picked first, then B-101. */
    private fun firstStallIsFree(): Boolean {
        val choose = chooseStall()
        val number = choose.findViewById<TextView>(R.id.show_stall_num_tv)
        // The tap is repeated inside the wait because the map may not be laid out or loaded yet.
        // Picking B-102 first means that B-101 showing later can only come from the second tap.
        assertTrue(AppHost.waitUntil { tap(choose, 2, 1); number.text.toString() == "B-102" })
        tap(choose, 2, 0)
        // False when the tap on B-101 leaves the label at B-102, meaning that stall cannot be
        // picked.
        return number.text.toString() == "B-101"
    }

    /**
     * Searches only the direct children of the window's decor view. single() fails if no
     * ConfirmPopupView is open, or if several are.
     */
    private fun popup(activity: Activity) = (activity.window.decorView as ViewGroup)
        .let { d -> (0 until d.childCount).map(d::getChildAt) }.filterIsInstance<ConfirmPopupView>().single()

    /** Picks stall B-101 on the map and confirms it: the grabbed order opens the confirm screen. */
    private fun grab(): ConfirmStallActivity {
        val choose = chooseFromMine()
        val number = choose.findViewById<TextView>(R.id.show_stall_num_tv)
        assertTrue(AppHost.waitUntil { tap(choose, 2, 0); number.text.toString() == "B-101" })
        // The label carries the price, the same 30 that the balance test expects to be taken.
        choose.tap("30.0元 确认摊位")
        // peek leaves the intent queued, so next() below can still take it.
        assertTrue(AppHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        choose.finish()
        return next(ConfirmStallActivity::class.java)
    }

    @Test
    fun backingOutCancelsTheOrderAndFreesTheStall() {
        signIn(self)
        val confirm = grab()
        assertEquals(0, orderStatus())
        confirm.onBackPressed()
        // The popup's confirm button is tapped by its own text, so the test does not depend on
        // that wording.
        confirm.tap(popup(confirm).confirmTextView.text.toString())
        assertTrue(confirm.isFinishing)
        // Cancelling is applied at the backend, so the status is polled until it reads -1 before
        // the map is reopened.
        assertTrue(AppHost.waitUntil { orderStatus() == -1 })
        // A new map screen shows that B-101 can be picked again.
        assertTrue(firstStallIsFree())
        // the booking records show it cancelled
        chooseStall().tap("占位记录")
        val records = next(TakePositionRecordActivity::class.java)
        assertTrue(AppHost.waitUntil { records.window.decorView.shownText("已取消") != null })
    }

    @Test
    fun balancePaymentTakesTheStallForOthers() {
        signIn(self)
        val before = balance()
        val confirm = grab()
        tap(confirm.findViewById(R.id.pay_app_tv))
        confirm.tap("去支付")
        (ShadowDialog.getLatestDialog() as PasswordDialog).completeCallback("123456")
        assertTrue(AppHost.waitUntil { confirm.isFinishing })
        // The balance drops by exactly the 30 on the button, within 0.001 to allow for
        // floating-point error.
        assertEquals(before - 30, balance(), 0.001)
        assertEquals(10, orderStatus())
        // holding a stall, the seller is shown the renewal card on the Mine tab
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(self), MerchantBean::class.java))
        // The Mine tab is rebuilt from the refreshed merchant record.
        assertTrue(UserHost.mine().window.decorView.shownText("续租") != null)
        signIn("seed-token-approved")
        // Signed in as the other merchant, a fresh map no longer lets B-101 be picked.
        assertFalse(firstStallIsFree())
    }

    @Test
    fun recordsFromAPickedDayListTheOrderGrabbedThatDay() {
        signIn(self)
        val choose = chooseFromMine()
        choose.tap("摊位分配规则")
        // The rule dialog is found by type among all shown dialogs. single() fails if it was
        // opened twice.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<SelfProductSoldRuleDialog>().single()
        val rules = dialog.window!!.decorView
        assertTrue(rules.shownText("摊位分配规则") != null)
        assertTrue(rules.findViewById<TextView>(R.id.content_tv).text.startsWith("1. 选位时间段开始后"))
        rules.tap("确定")
        assertFalse(dialog.isShowing)
        choose.tap("占位记录")
        val records = next(TakePositionRecordActivity::class.java)
        assertTrue(records.window.decorView.shownText("抢位记录") != null) // its title
        val data = (records.findViewById<RecyclerView>(R.id.record_rv).adapter as TakePositionRecordAdapter).data
        // isFirstLoad is cleared once the first load finishes. Only after that does the empty list
        // below mean anything.
        assertTrue(AppHost.waitUntil { !records.isFirstLoad })
        assertTrue(data.isEmpty())
        // Grabs a stall directly through the API. The returned order number must come back in the
        // reloaded list.
        val orderNo = ApiManager.merchantService.grabStall("3002", "1").blockingFirst().data!!
        // a start day picked a year back reloads the list from then on
        records.tap("开始日期")
        dialogWith("选择日期").turn(0, -1) // the year before
        dialogWith("选择日期").tap("确定")
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        // The expected start date is computed the same way, from Calendar one year back, and
        // formatted with DateUtils.sdfChineseYMD.
        assertTrue(records.window.decorView.shownText(DateUtils.sdfChineseYMD.format(yearAgo)) != null)
        // data was taken from the adapter before the reload, so this wait only sees the reload if
        // the adapter fills that same list instance.
        assertTrue(AppHost.waitUntil { data.size == 1 })
        assertEquals(orderNo, data[0].orderNo)
    }
}
