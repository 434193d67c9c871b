/*
 * Drives the wallet screens under Robolectric against a backend stub started fresh for each test,
 * covering the balance shown, recharge, withdrawal, and the bill and history lists end to end.
 * setUp starts the stub first and then stores the approved token and the stub's merchant JSON in
 * MerchantSp, so every screen built afterwards loads as that merchant; tearDown stops the stub.
 * Tests either build a screen directly or rebuild the screen the previous one started from its
 * intent. Network-driven UI is awaited with AppHost.waitUntil, whose result is asserted, so a
 * condition that never holds fails the test. Money is compared against the stub's own record
 * through `available`, not fixed figures.
 */
package com.dalrivia.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrivia.home.mvp.ui.recharge.RechargeActivity
import com.dalrivia.home.mvp.ui.recharge.RechargeHistoryActivity
import com.dalrivia.home.mvp.ui.withdraw.BillActivity
import com.dalrivia.home.mvp.ui.withdraw.BillDetailActivity
import com.dalrivia.home.mvp.ui.withdraw.WalletActivity
import com.dalrivia.home.mvp.ui.withdraw.WithdrawActivity
import com.dalrivia.home.mvp.ui.withdraw.WithdrawHistoryActivity
import com.dalrivia.home.mvp.ui.withdraw.WithdrawInfoActivity
import com.dalrivia.home.mvp.ui.withdraw.WithdrawPwdVerActivity
import com.dalrivia.home.mvp.ui.withdraw.WithdrawSuccessActivity
import com.dalrivia.home.mvp.ui.withdraw.fragment.BillListFragment
import com.dalrivia.weight.VerificationCode2View
import com.google.gson.Gson
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.field
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import java.util.Calendar
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment
import com.mitetix.merchant.mvp.ui.pay.PayConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import stubs.backend.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallet, recharge, withdrawal and bills, signed in as the seeded approved merchant. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same token is saved as the session and used to look the merchant up in the stub, so the
     * balance the screens load and the balance the asserts read come from one record.
     */
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub
    /**
     * Read from the stub on every access, never cached, so a value taken before an action and one
     * taken after show the backend's change; e.g. 80.0 before a paid 20 recharge reads 100.0
     * after.
     */
    private val available get() = backend.merchant(token).getAsJsonObject("balance").get("availableBalance").asDouble

    @Before
    fun setUp() {
        // Must run before the session is saved, because the merchant JSON stored below comes from
        // this run's stub.
        backend = AppHost.startOwn(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@WalletTest.token })
        // Parsed straight from the stub's JSON, so the stored merchant matches the backend without
        // going through a login screen.
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds the activity from an explicit intent with no extras and runs setup, so it comes back
     * created, started and resumed.
     */
    private inline fun <reified T : Activity> open() = Robolectric.buildActivity(T::class.java, Intent(app, T::class.java)).setup().get()

    /** The screen the app started last, brought up from the intent it sent. */
    private inline fun <reified T : Activity> started(): T = AppHost.started(app, T::class.java)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The cast requires the list to use a BaseQuickAdapter; any other adapter throws
     * ClassCastException here.
     */
    private fun RecyclerView.data() = (adapter as BaseQuickAdapter<*, *>).data

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out at a fixed exact size makes the RecyclerView bind rows now. A
        // position that is not bound within that height gives a null holder, and the !! below then
        // throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A year back from today, as a picker whose year wheel is turned back one row gives it. */
    private val yearAgo get() = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time

    /** Taps [button], turns the year wheel of the date picker it opens ([title]) back one year and confirms. */
    private fun Activity.pickAYearBack(button: String, title: String) {
        tap(button)
        // Wheel index 0 is the year, and -1 moves it one row back, which gives the date that
        // yearAgo computes from today.
        dialogWith(title).turn(0, -1)
        dialogWith(title).tap("确定")
    }

    /** Home's income card opens the wallet with the balance home loaded. */
    private fun walletBalance(): String {
        // Built with no intent. The home fragment attaches and loads asynchronously, so the loop
        // below looks it up again on each check instead of once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: MainHomeFragment? = null
        assertTrue(AppHost.waitUntil {
            home = main.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().firstOrNull()
            // home shows its stored data first: wait for the fresh home data
            home != null && MerchantSp.mainHomeBean?.balance?.availableBalance?.toDouble() == available
        })
        // Tapping the label on home starts the wallet by intent; started() rebuilds the wallet
        // from that intent, so it runs with whatever extras home sent.
        main.window.decorView.tap("账户余额（元）")
        val wallet = started<WalletActivity>()
        // Finding the label first makes sure the wallet layout is on screen before the balance
        // text is read.
        assertNotNull(wallet.window.decorView.shownText("可用余额"))
        return wallet.text(R.id.balance_tv)
    }

    @Test
    fun walletShowsTheBalance() {
        // The tolerance of 0.001 lets shown text such as "100.00" equal a stored 100.0.
        assertEquals(available, walletBalance().toDouble(), 0.001)
    }

    @Test
    fun rechargeGoesToTheCheckoutWithStatus0() {
        val recharge = open<RechargeActivity>().window.decorView
        recharge.field("请输入金额").setText("50")
        // Nothing is awaited: confirm must start the checkout at once, and nextStartedActivity
        // then takes that intent from the shadow application.
        recharge.tap("确定")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PayConfirmActivity::class.java.name, intent.component!!.className)
        // Status "0" marks a recharge checkout; the offline order in OrderTest expects "3" on the
        // same screen.
        assertEquals("0", intent.getStringExtra("status"))
        assertEquals("50", intent.getStringExtra("money"))
    }

    @Test
    fun aPaidRechargeRaisesTheBalanceAndShowsInTheHistory() {
        val before = available
        // The recharge is made through the API, not the screen, so its payOrderNo can be confirmed
        // on the stub; blockingFirst waits for the response.
        val payOrderNo = ApiManager.merchantService.recharge(3, "alipay", 20.0).blockingFirst().data!!.get("payOrderNo").asString
        backend.confirmPayment(payOrderNo)
        // No wait comes between the confirmation and this read, so the stub must already hold the
        // raised balance, e.g. 80.0 becomes 100.0.
        assertEquals(before + 20, available, 0.001)
        open<RechargeActivity>().window.decorView.tap("充值记录")
        val history = started<RechargeHistoryActivity>()
        val list = history.findViewById<RecyclerView>(R.id.withdraw_history_rv)
        assertTrue(AppHost.waitUntil { list.data().isNotEmpty() })
        assertEquals("充值成功", list.row(0).findViewById<TextView>(R.id.status_tv).text.toString())
        // the month a year back has none
        history.pickAYearBack("选择日期", "选择月份")
        assertNotNull(history.window.decorView.shownText(DateUtils.sdfChineseYM.format(yearAgo)))
        // Both the empty adapter data and the empty-state text are required, so a list that is
        // cleared without showing its empty view fails.
        assertTrue(AppHost.waitUntil { list.data().isEmpty() && history.window.decorView.shownText("暂无数据") != null })
    }

    /** Types [amount] on the withdraw screen once its account and available amount are shown. */
    private fun withdrawScreen(amount: String): WithdrawActivity {
        val withdraw = open<WithdrawActivity>()
        assertTrue(AppHost.waitUntil {
            // The bound card layout and the available-amount hint arrive separately, and the
            // amount is typed only after both are shown so it is checked against the loaded limit.
            withdraw.findViewById<View>(R.id.hasCardLayout).visibility == View.VISIBLE && withdraw.text(R.id.withdraw_money_hint_tv).contains("可提现金额")
        })
        withdraw.window.decorView.field("请输入提现金额").setText(amount)
        return withdraw
    }

    @Test
    fun withdrawWithThePasswordLowersTheWalletBalance() {
        // Both the before and after values are read through the home and wallet screens, so the
        // test checks what the UI shows, not only the stub.
        val before = walletBalance().toDouble()
        val withdraw = withdrawScreen("10")
        // Confirm is enabled only once the amount passes validation, so the test waits for it
        // before tapping.
        assertTrue(AppHost.waitUntil { withdraw.findViewById<View>(R.id.confirm_tv).isEnabled })
        withdraw.window.decorView.tap("确定")
        // Filling the code view with the whole password is the only step between the password
        // screen and the success screen that started() rebuilds next.
        started<WithdrawPwdVerActivity>().findViewById<VerificationCode2View>(R.id.code_pwd_view).setInputData("123456")
        // The success screen shows two decimals: the typed "10" reads "10.00".
        assertEquals("10.00", started<WithdrawSuccessActivity>().text(R.id.money_value_tv))
        // A second walletBalance builds a new home screen, so the balance is reloaded and not left
        // over from the first read.
        assertEquals(before - 10, walletBalance().toDouble(), 0.001)
    }

    @Test
    fun anAmountOverTheBalanceIsRefused() {
        // The amount is one above the stub's available amount, e.g. 100.0 gives "101.0". No wait
        // comes before the checks, so the refusal must show as soon as the text is set.
        val withdraw = withdrawScreen((available + 1).toString())
        assertEquals("输入金额超过当前可提现金额", withdraw.text(R.id.error_tv))
        assertFalse(withdraw.findViewById<View>(R.id.confirm_tv).isEnabled)
    }

    @Test
    fun anAmountBackAfterATurnIsCheckedBeforeTheAvailableAmountArrives() {
        // The controller is kept rather than only the activity, so configurationChange can apply
        // the new configuration to this same screen.
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java)).setup()
        screen.get().window.decorView.field("请输入提现金额").setText("10")
        // the phone turns: the new screen gets the amount back before its own available amount arrives
        RuntimeEnvironment.setQualifiers("+land")
        val withdraw = screen.configurationChange().visible().get()
        assertTrue(AppHost.waitUntil { withdraw.text(R.id.withdraw_money_hint_tv).contains("可提现金额") })
        // The restored amount must still be there after the turn. Typing 5 next must then validate
        // against the available amount that has since arrived, with no error showing.
        assertEquals("10", withdraw.window.decorView.field("请输入提现金额").text.toString())
        withdraw.window.decorView.field("请输入提现金额").setText("5")
        // This is checked straight after typing, so the error must already be hidden when the text
        // changes.
        assertEquals(View.GONE, withdraw.findViewById<View>(R.id.error_tv).visibility)
        assertTrue(AppHost.waitUntil { withdraw.findViewById<View>(R.id.confirm_tv).isEnabled })
    }

    @Test
    fun withdrawHistoryListsTheWithdrawal() {
        // A 5.0 withdrawal is made through the API so the history has a known row; the list shows
        // it as "5元", with the decimal dropped.
        ApiManager.merchantService.submitCashout(5.0, 1L, "123456", 1).blockingFirst()
        open<WithdrawActivity>().window.decorView.tap("提现记录")
        val history = started<WithdrawHistoryActivity>()
        val list = history.findViewById<RecyclerView>(R.id.withdraw_history_rv)
        assertTrue(AppHost.waitUntil { list.data().isNotEmpty() })
        // Row 0 is bound by row() before its amount text is read.
        assertEquals("5元", list.row(0).findViewById<TextView>(R.id.money_tv).text.toString())
        // the month a year back has none
        history.pickAYearBack("选择日期", "选择月份")
        // The month label after confirming must equal yearAgo in the same year-month format.
        assertNotNull(history.window.decorView.shownText(DateUtils.sdfChineseYM.format(yearAgo)))
        assertTrue(AppHost.waitUntil { list.data().isEmpty() && history.window.decorView.shownText("暂无数据") != null })
    }

    /**
     * Opens the bills, from a start date a year back if [yearBack], on the [tab] tab, and taps the
     * newest bill that [match] accepts.
     */
    private fun tapBill(yearBack: Boolean = false, tab: String = "全部", match: (BillListBean) -> Boolean) {
        // The bills screen opens on the all tab, so other tabs need the switch below.
        val bills = open<BillActivity>()
        if (tab != "全部") {
            // the user looks at the all tab's summary, then switches
            assertTrue(AppHost.waitUntil { bills.text(R.id.sum_tv).isNotEmpty() })
            bills.tap(tab)
            // the summary reads as the tab it sums
            AppHost.waitUntil { bills.text(R.id.income_tip_tv) == tab }
            assertEquals(tab, bills.text(R.id.income_tip_tv))
        }
        if (yearBack) {
            bills.pickAYearBack("开始日期", "选择日期")
            bills.tap("结束日期") // beside the start date
            // Confirming without turning a wheel keeps today as the end date.
            dialogWith("选择日期").tap("确定") // today
            val start = bills.findViewById<TextView>(R.id.start_time_tv)
            val end = bills.findViewById<TextView>(R.id.end_time_tv)
            assertEquals(DateUtils.sdfChineseMD.format(yearAgo), start.text.toString())
            assertEquals(DateUtils.sdfChineseMD.format(Calendar.getInstance().time), end.text.toString())
            // The two date buttons must share a row with start left of end, so a layout that
            // stacks or overlaps them fails.
            assertTrue(start.right <= end.left && start.top == end.top)
        }
        // The resumed BillListFragment is taken as the visible tab's list; first throws if none is
        // resumed.
        val shown = bills.supportFragmentManager.fragments.filterIsInstance<BillListFragment>().first { it.isResumed }
        val list = shown.requireView().findViewById<RecyclerView>(R.id.bill_list_rv)
        assertTrue(AppHost.waitUntil { list.data().isNotEmpty() && bills.text(R.id.sum_tv).isNotEmpty() })
        // The summary counts every row in the list, e.g. 4 bills read "共计4笔，合计".
        assertEquals("共计${list.data().size}笔，合计", bills.text(R.id.sum_tv))
        // If no bill matches, indexOfFirst gives -1, row() finds no holder there and its !!
        // throws.
        list.row(list.data().indexOfFirst { match(it as BillListBean) }).performClick()
    }

    @Test
    fun aWithdrawalBillOpensItsProgress() {
        ApiManager.merchantService.submitCashout(3.0, 1L, "123456", 1).blockingFirst()
        // recordType 2 together with the 3.0 amount picks out the withdrawal made just above.
        tapBill(tab = "提现") { it.recordType == 2 && it.amount == 3.0 }
        val info = started<WithdrawInfoActivity>()
        // The amount loads after the screen opens, so the test waits for it and then checks the
        // bank name.
        assertTrue(AppHost.waitUntil { info.text(R.id.withdraw_money_tv) == "3元" })
        assertEquals("中国工商银行", info.text(R.id.bank_name_tv))
    }

    @Test
    fun aUtilityBillOpensItsDetail() {
        // The range starting a year back is used so the list includes the recordType 4 bill.
        tapBill(yearBack = true) { it.recordType == 4 }
        // The detail shows the sign and one decimal, as "-225.0 元".
        assertEquals("-225.0 元", started<BillDetailActivity>().text(R.id.amount_tv))
    }
}
