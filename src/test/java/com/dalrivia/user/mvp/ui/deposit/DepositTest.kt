/*
 * Two deposit flows, each on its own backend. The first refunds the deposit to a payout account
 * picked in the bank list dialog. The second pays an unpaid deposit from the balance through the
 * shared pay confirmation screen. signIn stores a token and the stub's merchant profile for it.
 * The second test stores the token alone first, so the top-up calls go out under it, and only then
 * signs in fully. Outcomes are checked through getDepositInfo on the same backend.
 */
package com.dalrivia.user.mvp.ui.deposit

import android.app.Application
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.dialog.BankListDialog
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.mitetix.merchant.AppHost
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
import stubs.backend.BackendStub

/** Deposit refund to a chosen payout account, deposit paid from the balance. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend: BackendStub = AppHost.startOwn(app)

    private fun signIn(token: String) {
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun refundGoesToTheChosenAccount() {
        val token = "seed-token-approved"
        signIn(token)
        backend.setMerchantStatus(token, 90, null) // the refund is open to a closed merchant only
        // Adds a payout account of type 3 through the API; the test then takes the last card in
        // the list as that account.
        ApiManager.merchantService.addBankCard(mapOf("type" to 3, "openid" to "o-test", "nickname" to "小王")).blockingFirst()
        val wechat = ApiManager.merchantService.getBankCardList(1, 20).blockingFirst().data!!.last()

        val activity = Robolectric.buildActivity(DepositManagerActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.bank_card_name_tv)
        // Waits until the deposit screen has loaded and shows a default account name.
        assertTrue(AppHost.waitUntil { name.visibility == View.VISIBLE && name.text.isNotEmpty() })
        activity.tap(name.text.toString()) // the account shown opens the list of accounts
        assertTrue(AppHost.waitUntil { ShadowDialog.getLatestDialog() is BankListDialog })
        val list = (ShadowDialog.getLatestDialog() as BankListDialog).binding.bankCardRv
        assertTrue(AppHost.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        // The second row is picked, and the shown name must turn to 微信.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(AppHost.waitUntil { name.text == "微信" })

        activity.tap("申请退款") // below the account row and the deposit amount
        activity.tap("确定")
        // After confirming, the refund button reads 审核中 instead of offering a refund.
        assertTrue(AppHost.waitUntil { activity.findViewById<TextView>(R.id.request_refund_tv).text == "审核中" })
        // The server records the refund against the account added above.
        assertEquals(wechat.id, ApiManager.merchantService.getDepositInfo().blockingFirst().data!!.bankCard.id)
    }

    @Test
    fun depositPaidFromTheBalance() {
        val token = "seed-token-peer" // deposit 2000 unpaid, balance 860: topped up first
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        // Recharges 1200.0 and confirms the payment on the stub, so the balance of 860 becomes
        // 2060, enough for the 2000 deposit.
        val recharge = ApiManager.merchantService.recharge(1, "alipay", 1200.0).blockingFirst().data!!
        backend.confirmPayment(recharge.get("payOrderNo").asString)
        // Signing in again after the top-up stores a profile that already holds the new balance.
        signIn(token)
        ARouter.init(app)

        val activity = Robolectric.buildActivity(PayDepositActivity::class.java).setup().get()
        val amount = activity.findViewById<TextView>(R.id.input_money_et)
        // The deposit amount is filled in from the server: 2000.
        assertTrue(AppHost.waitUntil { amount.text.toString() == "2000" })
        activity.findViewById<View>(R.id.confirm_tv).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The started pay screen gets status 1 as a string extra.
        assertEquals("1", intent.getStringExtra("status"))

        val pay = Robolectric.buildActivity(PayConfirmActivity::class.java, intent).setup().get()
        // Chooses the balance option and confirms, which opens the password dialog fed below.
        pay.findViewById<View>(com.mitetix.merchant.R.id.pay_app_tv).performClick()
        pay.findViewById<View>(com.mitetix.merchant.R.id.confirm_tv).performClick()
        (ShadowDialog.getLatestDialog() as PasswordDialog).completeCallback("654321")
        val success = pay.findViewById<TextView>(com.mitetix.merchant.R.id.success_tv)
        assertTrue(AppHost.waitUntil { success.text.isNotEmpty() })
        assertEquals(pay.getString(com.mitetix.merchant.R.string.res_payment_success), success.text.toString())
        // The server's deposit status now reads 10.
        assertEquals(10, ApiManager.merchantService.getDepositInfo().blockingFirst().data!!.status)
    }
}
