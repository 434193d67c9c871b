package com.dalrivia.user.mvp.ui.stallSelect

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.adapter.TakePositionRecordAdapter
import com.dalrivia.user.mvp.ui.record.TakePositionRecordActivity
import com.dalrivia.weight.SeatTable
import com.google.gson.Gson
import com.lxj.xpopup.impl.ConfirmPopupView
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.mitetix.merchant.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J53-J55: a self-produced merchant grabs a floor-plan stall, then pays or backs out. */
@RunWith(RobolectricTestRunner::class)
class StallTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }
    private val self = "seed-token-self"

    @After
    fun tearDown() = backend.stop()

    private fun signIn(token: String) {
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    private fun balance() = backend.merchant(self).getAsJsonObject("balance").get("availableBalance").asDouble

    /** Status of the first floor-plan stall (B-101) as the server tells it: 0 free, 10 taken. */
    private fun firstStallStatus() = ApiManager.merchantService.getPlanPicConfig().blockingFirst().data!!["list1"]!![0].status

    /** Taps a seat of the map the way a finger does (seats 32dp wide with 4dp gaps, rows 48dp apart). */
    private fun tap(activity: Activity, row: Int, column: Int) {
        val seat = activity.findViewById<SeatTable>(R.id.seatViewId)
        val d = seat.resources.displayMetrics.density
        val viewH = seat.height - seat.paddingTop - seat.paddingBottom
        val mapH = (4 * 48 - 8) * d
        val x = seat.paddingLeft + (column * 36 + 16) * d
        val y = seat.paddingTop + (if (mapH <= viewH) (viewH - mapH) / 2 else 0f) + (row * 48 + 20) * d
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0, 0, action, x, y, 0).also { seat.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun chooseStall() = Robolectric.buildActivity(ChooseStallActivity::class.java).setup().get()

    /** Picks stall B-101 on the map and confirms it: the grabbed order opens the confirm screen. */
    private fun grab(): ConfirmStallActivity {
        val choose = chooseStall()
        val confirm = choose.findViewById<TextView>(R.id.confirm_tv)
        assertTrue(AppHost.waitUntil { tap(choose, 2, 0); confirm.isEnabled })
        assertEquals("B-101", choose.findViewById<TextView>(R.id.show_stall_num_tv).text.toString())
        confirm.performClick()
        assertTrue(AppHost.waitUntil { shadowOf(choose).peekNextStartedActivity() != null })
        val intent: Intent = shadowOf(choose).nextStartedActivity
        assertEquals(ConfirmStallActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ConfirmStallActivity::class.java, intent).setup().get()
    }

    @Test
    fun backingOutCancelsTheOrderAndFreesTheStall() {
        signIn(self)
        val confirm = grab()
        assertEquals(10, firstStallStatus())
        confirm.onBackPressed()
        val popup = (confirm.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt) }
            .filterIsInstance<ConfirmPopupView>().single()
        popup.confirmTextView.performClick()
        assertTrue(AppHost.waitUntil { firstStallStatus() == 0 })
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun balancePaymentTakesTheStallForOthers() {
        signIn(self)
        val before = balance()
        val confirm = grab()
        confirm.findViewById<View>(R.id.pay_app_tv).performClick()
        confirm.findViewById<View>(R.id.do_pay_tv).performClick()
        (ShadowDialog.getLatestDialog() as PasswordDialog).completeCallback("123456")
        assertTrue(AppHost.waitUntil { confirm.isFinishing })
        assertEquals(before - 30, balance(), 0.001)

        signIn("seed-token-approved")
        val other = chooseStall()
        val number = other.findViewById<TextView>(R.id.show_stall_num_tv)
        assertTrue(AppHost.waitUntil { tap(other, 2, 1); number.text.toString() == "B-102" })
        tap(other, 2, 0)
        assertEquals("B-102", number.text.toString())
    }

    @Test
    fun recordsListTheGrabbedOrder() {
        signIn(self)
        val orderNo = ApiManager.merchantService.grabStall("3002", "1").blockingFirst().data!!
        val records = Robolectric.buildActivity(TakePositionRecordActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.record_rv)
        assertTrue(AppHost.waitUntil { (list.adapter as TakePositionRecordAdapter).data.size == 1 })
        assertEquals(orderNo, (list.adapter as TakePositionRecordAdapter).data[0].orderNo)
    }
}
