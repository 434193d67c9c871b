/*
 * Covers the merchant's plate screens reached from the Mine tab. One test checks the plate as
 * shown. Another types a change request on the plate keyboard, then finds it in the history and on
 * its detail page. A third has a second request refused while one is pending. Each test starts its
 * own backend and signs in as the approved merchant. Every navigation is followed with next, which
 * asserts the started class and builds that screen from its intent.
 */
package com.dalrivia.user.mvp.ui.car

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.merchant.tap
import com.dalrivia.user.adapter.ReplaceHistoryAdapter
import com.dalrivia.weight.CarKeyBoardView
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The merchant's plate, a change request and its history. */
@RunWith(RobolectricTestRunner::class)
class CarTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }

    @Before
    fun signIn() {
        val token = "seed-token-approved"
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    /** The screen the last navigation started. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // Each call consumes one started intent, so calls must follow the navigations in order.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** From the start: the Mine tab's 我的车辆 entry. */
    private fun myCar(): MyCarActivity {
        UserHost.mine().tap("我的车辆")
        return next(MyCarActivity::class.java)
    }

    @Test
    fun myCarShowsThePlateWithItsDot() {
        // The plate is shown with a dot after its first two characters.
        assertEquals("鄂A·12345", myCar().findViewById<TextView>(R.id.car_id_value_tv).text.toString())
    }

    @Test
    fun aPlateChangeIsListedWithItsDetail() {
        val car = myCar()
        car.tap("鄂A·12345")
        val replace = next(ReplaceCarNumActivity::class.java)
        val commit = replace.findViewById<TextView>(R.id.commit_tv)
        // Submit starts disabled and is enabled only after the new number below is keyed in.
        assertFalse(commit.isEnabled)
        // the plate's keyboard: the old number deleted key by key, the new one keyed in
        replace.tap("鄂")
        // Tapping the province character opens the plate keyboard as a popup, and its content view
        // holds the keys.
        val keys = shadowOf(app).latestPopupWindow.contentView
        // Five deletes strip 12345 and leave 鄂A; keying 5, 4, 3, 2, 1 then gives 鄂A54321.
        repeat(5) { keys.tap("删除") }
        "54321".forEach { keys.tap(it.toString()) }
        assertEquals("鄂A54321", replace.findViewById<CarKeyBoardView>(R.id.car_input_kb).text)
        assertTrue(commit.isEnabled)
        commit.performClick()
        // The screen finishing is the sign that the request was accepted.
        assertTrue(AppHost.waitUntil { replace.isFinishing })

        car.tap("变更记录")
        val history = next(ReplaceHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.history_rv)
        // The history holds exactly the request just made.
        assertTrue(AppHost.waitUntil { (list.adapter as ReplaceHistoryAdapter).data.size == 1 })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = next(ReplaceHistoryInfoActivity::class.java)
        assertEquals("鄂A54321", info.findViewById<TextView>(R.id.new_car_num_tv).text.toString())
        assertEquals("审核状态：待审核", info.findViewById<TextView>(R.id.status_tv).text.toString())
    }

    @Test
    fun aSecondChangeWhileOneIsPendingIsRefused() {
        // A pending change made first through the API is what makes the screen's submit be
        // refused.
        ApiManager.merchantService.addEditLicense("鄂A11111", "").blockingFirst()
        myCar().tap("鄂A·12345")
        val replace = next(ReplaceCarNumActivity::class.java)
        // Sets the text directly instead of keying it in, as the keyboard is not under test here.
        replace.findViewById<CarKeyBoardView>(R.id.car_input_kb).setText("鄂A54321")
        replace.findViewById<View>(R.id.commit_tv).performClick()
        assertTrue(AppHost.waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "已有待审核的车牌修改申请" })
        // After the refusal the screen stays open and no dialog is left showing.
        assertFalse(replace.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
