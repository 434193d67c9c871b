/*
 * Walks the sign-in and onboarding screens against the shared backend that AppHost.start provides.
 * ARouter is initialised and any stored token and merchant are cleared before each test, so every
 * run starts signed out. Tests read the SMS code the backend last issued for a phone, type it into
 * the screens, and then wait for results that arrive asynchronously: a toast, the stored merchant,
 * or the next activity started. Each test draws a fresh phone number, which gives it a merchant no
 * earlier run has touched. Tests that try a wrong input first pause past the click debounce before
 * the right attempt.
 */
package com.dalrivia.register

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.register.mvp.ui.ChooseMerchantTypeActivity
import com.dalrivia.register.mvp.ui.LoginActivity
import com.dalrivia.register.mvp.ui.SetCashierPwdActivity
import com.dalrivia.register.mvp.ui.VerificationActivity
import com.dalrivia.weight.VerificationCode2View
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.field
import com.mitetix.merchant.tap
import com.mitetix.merchant.mvp.ui.review.ReviewInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by SMS code, login on the code screen, merchant type, cashier password. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.start(app)
        ARouter.init(app)
        // Both the token and the merchant are cleared, because login is judged by their
        // reappearing.
        MerchantSp.saveToken(null)
        MerchantSp.setMerchantBean(null)
    }

    /**
     * Builds an 11-digit mobile number such as 13912345678: the prefix followed by eight digits
     * drawn from 10000000 to 99999999.
     */
    private fun newPhone() = "139" + (10_000_000..99_999_999).random()

    /**
     * Reads the text view with id R.id.text inside the latest toast's view. The result is null
     * when there is no toast yet.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next started
     * screen, or null when none is left.
     */
    private fun startedActivity(): Intent? = shadowOf(app).nextStartedActivity

    private fun waitForStart(cls: Class<*>): Intent {
        var intent: Intent? = null
        // Each poll pops one started intent and keeps it only if its component is cls. Intents for
        // other screens are dropped along the way, and the assertion fails if the wait ends
        // without a match.
        assertTrue(AppHost.waitUntil { startedActivity()?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null })
        return intent!!
    }

    /** A merchant that has logged in once and has not applied yet. */
    private fun signedInNewMerchant(): String {
        val phone = newPhone()
        // A code is requested first so the backend has one to hand back for this phone. The login
        // then uses that code, and the returned token becomes the session.
        ApiManager.merchantService.sendLoginMessage(mapOf("phoneMob" to phone, "codeType" to "2")).blockingFirst()
        val token = ApiManager.merchantService.login(
            mapOf("phoneMob" to phone, "codeValue" to AppHost.backend.lastSmsCode(phone))
        ).blockingFirst().data!!.token
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        return token
    }

    @Test
    fun loginWithSmsCodeStoresTokenAndRoutesByStatus() {
        val phone = newPhone()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phone_et).setText(phone)
        login.findViewById<View>(R.id.register_rule_select_rl).performClick()
        login.findViewById<View>(R.id.again_code).findViewById<View>(R.id.get_code_tv).performClick()
        // The code is sent asynchronously after the click, so the test polls until the backend has
        // one for this phone.
        assertTrue(AppHost.waitUntil { AppHost.backend.lastSmsCode(phone) != null })
        val code = AppHost.backend.lastSmsCode(phone)!!

        // A wrong code is refused: no token is kept.
        val codeEt = login.findViewById<EditText>(R.id.code_et)
        val next = login.findViewById<TextView>(R.id.next_tv)
        // The test picks a six-digit code that can never equal the real one. If the real code
        // happens to be 000000, it types 111111 instead.
        codeEt.setText(if (code == "000000") "111111" else "000000")
        // The next button must be enabled by the typed code, otherwise the click below would test
        // nothing.
        assertTrue(next.isEnabled)
        next.performClick()
        assertTrue(AppHost.waitUntil { lastToast() == "验证码错误" })
        assertNull(MerchantSp.getToken())

        AppHost.waitUntil(1000) { false } // clicks closer than 800 ms are dropped
        codeEt.setText(code)
        next.performClick()
        assertTrue(AppHost.waitUntil { MerchantSp.getMerchantBean() != null })
        // The stored merchant's id must equal the id the backend keeps for this phone, which shows
        // the login stored the right record.
        assertEquals(AppHost.backend.merchant(phone)!!.get("id").asString, MerchantSp.getMerchantBean()!!.id.toString())
        assertTrue(MerchantSp.getToken() != null)
        // A merchant that never applied (no status) goes on to choose its type.
        waitForStart(ChooseMerchantTypeActivity::class.java)
    }

    @Test
    fun codeScreenSendsTheCodeAndLogsInWithTheCurrentMarket() {
        val phone = newPhone()
        // Market 2 is stored quietly before the screen opens, and the backend later shows this id
        // on the merchant, proving the login sent it.
        MerchantSp.saveMarket(MarketBean().apply { id = 2L; name = "汉口菜市场" }, showToast = false)
        // ARouter navigation here only records the start intent. The activity is then built from
        // that intent, so its phone extra arrives the way it would on a device.
        ARouter.getInstance().build("/register/verification").withString("telephoneNumber", phone).navigation(app)
        val screen = Robolectric.buildActivity(VerificationActivity::class.java, waitForStart(VerificationActivity::class.java)).setup().get()
        assertEquals("+86 $phone", screen.findViewById<TextView>(R.id.phone_tv).text.toString())
        // The code screen requests an SMS code on opening, without any tap.
        assertTrue(AppHost.waitUntil { AppHost.backend.lastSmsCode(phone) != null })

        // Filling every box of the code view triggers the login without any button; the wait for
        // the stored merchant proves this.
        screen.findViewById<VerificationCode2View>(R.id.verificationCodeView).setInputData(AppHost.backend.lastSmsCode(phone))
        assertTrue(AppHost.waitUntil { MerchantSp.getMerchantBean() != null })
        assertEquals(2L, AppHost.backend.merchant(phone)!!.get("marketId").asLong)
        waitForStart(ChooseMerchantTypeActivity::class.java)
    }

    @Test
    fun choosingSelfProducedOpensTheApplicationAsType2() {
        val screen = Robolectric.buildActivity(ChooseMerchantTypeActivity::class.java).setup().get()
        // Picking this option and going on must carry settleinType 2 in the MerchantBean extra to
        // the application screen.
        screen.findViewById<View>(R.id.rb_temporary).performClick()
        screen.findViewById<View>(R.id.next_tv).performClick()
        val intent = waitForStart(ReviewInfoActivity::class.java)
        assertEquals(2, (intent.getSerializableExtra("merchantBean") as MerchantBean).settleinType)
    }

    @Test
    fun cashierPasswordShorterThan8IsRefused() {
        // The password screen acts for a signed-in merchant, so one is created and its token
        // stored first.
        signedInNewMerchant()
        val screen = Robolectric.buildActivity(SetCashierPwdActivity::class.java).setup().get()
        // The field is found by its hint text, which also serves as the toast text when a password
        // is refused.
        val pwd = screen.window.decorView.field("请输入不少于8位的密码")
        // Seven digits is one short of the minimum, so this attempt must be refused and the screen
        // must stay open.
        pwd.setText("1234567")
        screen.window.decorView.tap("确定")
        assertTrue(AppHost.waitUntil { lastToast() == "请输入不少于8位的密码" })
        assertFalse(screen.isFinishing)

        AppHost.waitUntil(1000) { false } // clicks closer than 800 ms are dropped
        pwd.setText("12345678")
        screen.window.decorView.tap("确定")
        // Eight digits meets the minimum, and the screen finishes once the password is accepted.
        assertTrue(AppHost.waitUntil { screen.isFinishing })
    }
}
