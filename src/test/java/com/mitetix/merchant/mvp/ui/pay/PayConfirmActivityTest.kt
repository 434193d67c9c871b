/*
 * Pays an unpaid bill from the balance through PayConfirmActivity, against a backend that each
 * test starts and stops. payWith opens the checkout from an intent, selects balance payment,
 * confirms, and passes a password straight to the PasswordDialog's completion callback instead of
 * typing digits. The balance is read from the backend before and after, so a correct password must
 * lower it and a wrong one must leave it unchanged.
 */
package com.mitetix.merchant.mvp.ui.pay

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.dialog.PasswordDialog
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** The unpaid water/power bill paid from the balance with the 6-digit pay password. */
@RunWith(RobolectricTestRunner::class)
class PayConfirmActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub
    /**
     * A getter: each read asks the backend for the merchant again, so the value read before a
     * payment differs from the one read after it.
     */
    private val balance get() = backend.merchant(token).getAsJsonObject("balance").get("availableBalance").asDouble

    @Before
    fun setUp() {
        backend = AppHost.startOwn(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@PayConfirmActivityTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the bill's checkout, picks the balance and types [password] into the dialog. */
    private fun payWith(password: String): PayConfirmActivity {
        val intent = Intent(app, PayConfirmActivity::class.java)
            .putExtra("status", "2").putExtra("money", "1").putExtra("orderNoRoute", "SD10001")
        val activity = Robolectric.buildActivity(PayConfirmActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.pay_app_tv).performClick()
        activity.findViewById<View>(R.id.confirm_tv).performClick()
        (ShadowDialog.getLatestDialog() as PasswordDialog).completeCallback(password)
        return activity
    }

    @Test
    fun balancePayLowersTheBalance() {
        val before = balance
        val activity = payWith("123456")
        val success = activity.findViewById<TextView>(R.id.success_tv)
        // The success text only fills once the payment answer arrives, so it is polled.
        assertTrue(AppHost.waitUntil { success.text.isNotEmpty() })
        assertEquals(activity.getString(R.string.res_pay_success), success.text.toString())
        // Only a strictly lower balance is required, not a drop of exactly the amount.
        assertTrue(balance < before)
    }

    @Test
    fun aWrongPasswordPaysNothing() {
        val before = balance
        val activity = payWith("000000")
        // Any toast will do here; the real checks are that no success text is shown and the
        // balance is unchanged to within 0.001.
        assertTrue(AppHost.waitUntil { ShadowToast.getLatestToast() != null })
        assertTrue(activity.findViewById<TextView>(R.id.success_tv).text.isEmpty())
        assertEquals(before, balance, 0.001)
    }
}
