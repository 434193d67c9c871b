/*
 * Pays the unpaid bill SD10001 from the approved merchant's balance and checks both the bill row's
 * layout and its status change. The test finds the row by order number in the first
 * HydroPowerFragment's data and reads its status through the bound view holder. It then follows
 * the 去缴费 button to the pay confirmation screen and waits for the list to show the bill as done.
 */
package com.dalrivia.user.mvp.ui.hydropower

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.mvp.ui.hydropower.fragment.HydroPowerFragment
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.mvp.ui.pay.PayConfirmActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The unpaid water/power bill SD10001 paid from the balance shows as paid in the list. */
@RunWith(RobolectricTestRunner::class)
class HydroPowerActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun unpaidBillPaidByBalanceShowsPaid() {
        val token = "seed-token-approved"
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
        ARouter.init(app)
        val activity = Robolectric.buildActivity(HydroPowerActivity::class.java).setup().get()
        // The first HydroPowerFragment is taken as the list under test.
        val all = activity.supportFragmentManager.fragments.filterIsInstance<HydroPowerFragment>().first()
        val list = all.requireView().findViewById<RecyclerView>(R.id.list_rv)
        // Index of the bill in the fragment's data, or -1 until it has loaded.
        fun row() = all.dataList.indexOfFirst { it.orderNo == "SD10001" }
        // Null while the bill's row is not bound, so the waits simply keep polling.
        fun status() = list.findViewHolderForAdapterPosition(row())?.itemView?.findViewById<TextView>(R.id.status_tv)?.text
        assertTrue(AppHost.waitUntil { row() >= 0 && status() == "待支付" })
        // the meter readings of the period, each beside its label
        val bill = list.findViewHolderForAdapterPosition(row())!!.itemView
        for ((label, value) in listOf("上期水表读数" to "120.0吨", "本期水表读数" to "132.0吨", "上期电表读数" to "3400.0度", "本期电表读数" to "3610.0度")) {
            // The label must be shown; a missing reading fails the assert below.
            val name = bill.shownText(label)!!
            val reading = bill.shownText(value)
            // Beside means starting at or right of the label's right edge, with the vertical
            // ranges overlapping. For example, a label at top 10, bottom 40 and a reading at top
            // 15, bottom 45 overlap.
            assertTrue("$value beside $label", reading != null && reading.left >= name.right && reading.top < name.bottom && reading.bottom > name.top)
        }

        bill.tap("去缴费")
        val intent = shadowOf(app).nextStartedActivity
        // The pay screen receives the bill number as orderNoRoute.
        assertEquals("SD10001", intent.getStringExtra("orderNoRoute"))
        val pay = Robolectric.buildActivity(PayConfirmActivity::class.java, intent).setup().get()
        pay.findViewById<View>(com.mitetix.merchant.R.id.pay_app_tv).performClick()
        pay.findViewById<View>(com.mitetix.merchant.R.id.confirm_tv).performClick()
        (ShadowDialog.getLatestDialog() as PasswordDialog).completeCallback("123456")

        assertTrue(AppHost.waitUntil { status() == "已完成" })
    }
}
