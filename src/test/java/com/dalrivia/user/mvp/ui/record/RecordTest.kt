/*
 * Checks two record screens under Robolectric against a backend that AppHost.startOwn launches
 * when the test instance is built. The first screen is the purchase details, with totals, shares,
 * a per-species chart and a detail list. The second is the detection records, with read marking
 * and a date filter. JUnit builds a new instance for each test, so each test gets its own backend.
 * setUp stores an approved token, and tearDown stops that backend.
 */
package com.dalrivia.user.mvp.ui.record

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Purchase details, food-safety detection records. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app)

    @Before
    fun setUp() = MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })

    @After
    fun tearDown() = backend.stop()

    /**
     * Rows are counted through BaseQuickAdapter's data, not through laid-out children, so rows off
     * screen count too. A list with any other adapter, or none, counts as 0.
     */
    private fun count(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    @Test
    fun purchasesShowTotalsChartAndDetails() {
        // Puts the backend's merchant record for the seeded token into MerchantSp before the Mine
        // tab opens.
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant("seed-token-approved"), MerchantBean::class.java))
        UserHost.mine().tap("进货明细")
        val activity = AppHost.started(app, NewStockRecordActivity::class.java)
        val total = activity.findViewById<TextView>(R.id.stock_weight_tv)
        // The total is the summed weight of all purchases. Pork's share is then 143.5 / 173.5 =
        // 0.82709…, which shows as 82.71%.
        assertTrue(AppHost.waitUntil { total.text.toString() == "173.5" })
        assertEquals(3, count(activity.findViewById(R.id.all_count_rv)))
        // pork's share: 143.5 of 173.5 kg
        assertTrue(AppHost.waitUntil { activity.window.decorView.shownText("82.71%") != null })
        // last seven days: pork, beef, mutton; the first (pork, bought on two days) is charted
        assertTrue(AppHost.waitUntil { count(activity.findViewById(R.id.species_rv)) == 3 })
        val chart = activity.findViewById<LineChart>(R.id.line_chat)
        // entryCount counts the chart's points: one point for each day the species was bought.
        assertTrue(AppHost.waitUntil { chart.data?.entryCount == 2 })
        activity.findViewById<View>(R.id.species_rv).tap("羊肉") // bought on one day
        assertTrue(AppHost.waitUntil { chart.data?.entryCount == 1 })

        activity.tap("明细")
        assertTrue(AppHost.waitUntil { count(activity.findViewById(R.id.record_rv)) == 4 })
        // isShown also needs every parent to be visible, so this catches a hidden container as
        // well.
        assertFalse(chart.isShown)
        activity.tap("库存变动")
        assertTrue(chart.isShown)
    }

    @Test
    fun finishedUnreadRecordIsMarkedRead() {
        val activity = Robolectric.buildActivity(DetectionRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.record_rv)
        assertTrue(AppHost.waitUntil { count(list) == 2 })
        // the passed check (pork, yesterday 07:00) shows its time; a pending one would show "-"
        val pork = activity.dataList.indexOfFirst { it.foodName == "猪肉" }
        // LocalDate.toString gives yyyy-MM-dd, so the expected text is yesterday's date followed
        // by the fixed time.
        val time = LocalDate.now().minusDays(1).toString() + " 07:00:00"
        assertTrue(AppHost.waitUntil {
            list.findViewHolderForAdapterPosition(pork)?.itemView?.findViewById<TextView>(R.id.detection_time_tv)?.text?.toString() == time
        })
        val row = list.findViewHolderForAdapterPosition(pork)!!.itemView
        val label = row.shownText("检测时间")!!
        val shown = row.shownText(time)!!
        // Both views are found by their text inside the row. The time must begin at or right of
        // the label's right edge and overlap it vertically, so it sits on the same line.
        assertTrue("the time beside its label", shown.left >= label.right && shown.top < label.bottom && shown.bottom > label.top)
        // The check is polled at the backend until every record's isRead is set.
        assertTrue(AppHost.waitUntil {
            ApiManager.merchantService.getFoodCheckList("", 1, 20).blockingFirst().data!!.all { it.isRead }
        })
        // the same day a year back: no checks that month
        activity.tap("全部")
        // Moves the date dialog's first wheel back one step, which the comment above takes as the
        // year.
        dialogWith("选择日期").turn(0, -1)
        dialogWith("选择日期").tap("确定")
        assertTrue(AppHost.waitUntil { count(list) == 0 })
    }
}
