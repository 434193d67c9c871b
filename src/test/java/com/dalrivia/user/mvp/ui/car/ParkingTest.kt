/*
 * Buys a parking card type with the approved merchant's balance and checks where it shows up
 * afterwards. Screens are opened by ARouter path, or by following the last started intent through
 * next. next records each controller so tearDown can destroy them before stopping the backend. The
 * balance is read straight from the backend stub, so the charge is checked against the server
 * rather than the screen.
 */
package com.dalrivia.user.mvp.ui.car

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.adapter.ParkingCardAdapter
import com.dalrivia.user.adapter.PayParkingRecordAdapter
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A parking card type bought from the balance, then shown as my card and in the records. */
@RunWith(RobolectricTestRunner::class)
class ParkingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }
    private val token = "seed-token-approved"

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts the screen the last navigation asked for; screens are destroyed after the test, so none keeps listening on the event bus. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()
    }

    /**
     * Navigates with the application context, then builds the screen that navigation started.
     */
    private fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation(app)
        return next(cls)
    }

    @After
    fun tearDown() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    /**
     * Reads availableBalance from the balance object of the stub's merchant record for the token.
     */
    private fun balance() = backend.merchant(token).getAsJsonObject("balance").get("availableBalance").asDouble

    @Test
    fun aCardPaidFromTheBalanceBecomesMine() {
        MerchantSp.saveToken(TokenBean().apply { token = this@ParkingTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
        val before = balance()
        val cards = route("/user/parkingCardType", ParkingCardTypeActivity::class.java)
        val list = cards.findViewById<RecyclerView>(R.id.parkingCard_rv)
        val adapter = list.adapter as ParkingCardAdapter
        // Both card types must be loaded and the first row bound before it can be clicked.
        assertTrue(AppHost.waitUntil { adapter.data.size == 2 && list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val pay = next(PayParkingActivity::class.java)
        // The pay screen loads the price of the chosen card, 150.0.
        assertTrue(AppHost.waitUntil { pay.findViewById<TextView>(R.id.money_value_tv).text.toString() == "150.0" })
        pay.findViewById<View>(R.id.pay_app_tv).performClick()
        // Paying opens the password dialog, whose completion callback is then fed the password as
        // if typed.
        pay.findViewById<View>(R.id.do_pay_tv).performClick()
        (ShadowDialog.getLatestDialog() as PasswordDialog).completeCallback("123456")
        assertTrue(AppHost.waitUntil { pay.isFinishing })
        // The balance falls by exactly the price, within 0.001 for double rounding; for example, a
        // balance of 1000.0 would become 850.0.
        assertEquals(before - 150, balance(), 0.001)
        // The card list refreshes to three entries, with the bought card first as itemType 1.
        assertTrue(AppHost.waitUntil { adapter.data.size == 3 && adapter.data[0].itemType == 1 })
        // The bought card carries the merchant's plate.
        assertEquals("鄂A12345", adapter.data[0].plateNo)

        cards.findViewById<View>(R.id.tv_pay_record).performClick()
        val records = next(PayParkingRecordActivity::class.java)
        val recordAdapter = records.findViewById<RecyclerView>(R.id.parkingCard_rv).adapter as PayParkingRecordAdapter
        // The record list holds the one purchase, which names the market.
        assertTrue(AppHost.waitUntil { recordAdapter.data.size == 1 })
        assertEquals("东湖农贸市场", recordAdapter.data[0].marketName)
    }
}
