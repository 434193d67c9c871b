/*
 * Exercises the payout account screens under Robolectric against AppHost's backend, signed in as a
 * seeded merchant in setUp. The Activity helpers act like a user: fill and press use onward to
 * assert that each field or button lies below the previous one, then tap or type. addAccount goes
 * through the account management dialog and builds the screen it launches, keeping manage for
 * later list checks. Each outcome is awaited with AppHost.waitUntil and confirmed on screen and
 * through cards, which asks the backend directly.
 */
package com.dalrivia.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.H5OpenAuthActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrivia.home.mvp.ui.withdraw.AccountManageActivity
import com.dalrivia.home.mvp.ui.withdraw.AddAlipayAccountActivity
import com.dalrivia.home.mvp.ui.withdraw.AddNewBankCardActivity
import com.dalrivia.home.mvp.ui.withdraw.AddWxAccountActivity
import com.dalrivia.home.mvp.ui.withdraw.WithdrawActivity
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.bean.eventbus.WxAuthMessage
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import java.time.Duration
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.field
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.type
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The payout accounts of the seeded approved merchant. */
@RunWith(RobolectricTestRunner::class)
class PayoutAccountTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private val phone = "13800000001"
    /**
     * A getter, so every read calls getBankCardList(1, 20) again and blocks for its first
     * emission; a response without data fails the test through !!.
     */
    private val cards get() = ApiManager.merchantService.getBankCardList(1, 20).blockingFirst().data!!

    @Before
    fun setUp() {
        // AppHost has to start before its backend supplies the merchant JSON that Gson turns into
        // the stored MerchantBean.
        AppHost.start(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@PayoutAccountTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(AppHost.backend.merchant(token), MerchantBean::class.java))
    }

    /**
     * setup() drives the activity through create, start and resume before it is returned.
     */
    private inline fun <reified T : Activity> open() = Robolectric.buildActivity(T::class.java, Intent(app, T::class.java)).setup().get()

    /** How far down its form [view] sits, however far the form is scrolled. */
    private fun depth(view: View) = generateSequence(view) { it.parent as? View }.sumOf { it.top }

    /**
     * Starts at Int.MIN_VALUE so the first view checked always passes. JUnit builds a new instance
     * for each test, so each test starts afresh.
     */
    private var reached = Int.MIN_VALUE

    /** A user works down the form: [view] comes below what was used before it. */
    private fun onward(view: View) = view.also { assertTrue("$view is above what came before", depth(it) > reached); reached = depth(it) }

    /** A finger on the field that prompts with [hint], then [text] typed into it. */
    private fun Activity.fill(hint: String, text: String) {
        // onward checks the position before the tap, so a field out of order fails the test before
        // anything is typed.
        tap(onward(window.decorView.field(hint)))
        type(hint, text)
    }

    /** A finger on the button that shows [label], below the fields it acts on. */
    private fun Activity.press(label: String) {
        // !! fails the test when no view shows the label.
        onward(window.decorView.shownText(label)!!)
        window.decorView.tap(label)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private lateinit var manage: AccountManageActivity

    /** Account management's "add" dialog, with the option [name] tapped; the screen it opens. */
    private inline fun <reified T : Activity> addAccount(name: String): T {
        manage = open<AccountManageActivity>()
        // This label matches the Alipay form's submit button, but here it is tapped on the
        // management screen.
        manage.window.decorView.tap("添加账户")
        dialogWith(name).tap(name)
        // nextStartedActivity pops the intent the tap started, and building T from it keeps
        // whatever extras the management screen passed.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Null when no toast was shown or when its view has no text child with that id.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    private fun RecyclerView.row(position: Int): View {
        // An exact 1080 by 4000 pixel pass makes the RecyclerView lay out and bind its rows.
        // Without it there is no holder and !! fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aSwipedAccountBecomesDefaultThenIsDeleted() {
        val no = "6228481111222233334"
        // The card is added through the API with the code the backend last sent, so the screen
        // opens on an existing account.
        ApiManager.merchantService.sendLoginMessage(mapOf("phoneMob" to phone, "codeType" to "2")).blockingFirst()
        ApiManager.merchantService.addBankCard(mapOf("type" to "1", "bankCardNo" to no, "name" to "王大力", "phoneMob" to phone,
            "codeValue" to AppHost.backend.lastSmsCode(phone))).blockingFirst()
        val list = open<AccountManageActivity>().findViewById<RecyclerView>(R.id.bank_list_rv)
        val data = (list.adapter as BaseQuickAdapter<*, *>).data
        // Looks the row up by card number on every call instead of keeping one position.
        fun row() = list.row(data.indexOfFirst { (it as MerchantBankCardBean).bankCardNo == no })
        // The list loads asynchronously, so the card is awaited before its row is touched.
        assertTrue(AppHost.waitUntil { data.any { (it as MerchantBankCardBean).bankCardNo == no } })
        row().findViewById<View>(R.id.default_tv).performClick()
        assertTrue(AppHost.waitUntil { data.any { (it as MerchantBankCardBean).bankCardNo == no && it.isDefault == 1 } })
        row().findViewById<View>(R.id.delete_tv).performClick()
        assertTrue(AppHost.waitUntil { data.none { (it as MerchantBankCardBean).bankCardNo == no } })
        // The deletion is confirmed on the backend as well as in the adapter.
        assertTrue(cards.none { it.bankCardNo == no })
    }

    @Test
    fun aBankCardIsRecognisedAndBound() {
        val no = "6217001111222233334"
        val add = addAccount<AddNewBankCardActivity>("银行卡")
        add.fill("请输入银行卡号", no)
        add.fill("请输入持卡人姓名", "王大力") // the finger lifting from the next field looks the card up
        // The bank name field is filled by the lookup from the card number.
        assertTrue(AppHost.waitUntil { add.text(R.id.bank_card_name_et) == "中国建设银行" })
        // The lookup has to leave the form open.
        assertFalse(add.isFinishing)
        add.fill("请输入手机号", phone)
        add.press("获取验证码")
        assertTrue(AppHost.waitUntil { toast() == "验证码已发送" })
        add.fill("请输入验证码", AppHost.backend.lastSmsCode(phone))
        add.press("绑定")
        assertTrue(AppHost.waitUntil { add.isFinishing })
        // the account list reloads with it
        assertTrue(AppHost.waitUntil { manage.dataList.any { it.bankCardNo == no } })
        // The bank the backend stored for the card must match what the lookup showed.
        assertEquals("中国建设银行", cards.first { it.bankCardNo == no }.bankName)
    }

    @Test
    fun aNumberChangedAfterItsLookupIsBoundWithItsOwnBank() {
        val no = "6222021111222233334"
        val add = addAccount<AddNewBankCardActivity>("银行卡")
        // This first number is looked up and shown before the code step; a later step replaces it.
        add.fill("请输入银行卡号", "6217001111222233334")
        add.fill("请输入持卡人姓名", "王大力")
        assertTrue(AppHost.waitUntil { add.text(R.id.bank_card_name_et) == "中国建设银行" })
        add.fill("请输入手机号", phone)
        add.press("获取验证码")
        assertTrue(AppHost.waitUntil { toast() == "验证码已发送" })
        add.fill("请输入验证码", AppHost.backend.lastSmsCode(phone))
        // back up to the card number, changed to a card of another bank
        tap(add.window.decorView.field("请输入银行卡号"))
        // The number field is reached with a bare tap and type, because onward would fail for a
        // field above the code field. reached stays at the code field for the bind press.
        add.type("请输入银行卡号", no)
        add.press("绑定")
        assertTrue(AppHost.waitUntil { add.isFinishing })
        assertTrue(AppHost.waitUntil { manage.dataList.any { it.bankCardNo == no } })
        // The stored bank follows the final number, not the earlier lookup.
        assertEquals("中国工商银行", cards.first { it.bankCardNo == no }.bankName)
    }

    /**
     * Fills the Alipay form top to bottom with the given ID number and submits it; callers check
     * what follows.
     */
    private fun addAlipay(idCardNo: String): AddAlipayAccountActivity {
        val add = addAccount<AddAlipayAccountActivity>("支付宝")
        add.fill("请输入姓名", "王大力")
        add.fill("请输入身份证号", idCardNo)
        add.fill("请输入手机号", phone)
        add.press("获取验证码")
        assertTrue(AppHost.waitUntil { toast() == "验证码已发送" })
        add.fill("请输入验证码", AppHost.backend.lastSmsCode(phone))
        add.press("添加账户")
        return add
    }

    @Test
    fun aBadIdNumberIsRefused() {
        addAlipay("110105194912310021")
        // The invalid ID toast is the expected outcome of this submission.
        assertTrue(AppHost.waitUntil { toast() == "请输入有效的身份证号码" })
    }

    @Test
    fun withoutTheAlipayAppTheAuthOpensAlipaysPage() {
        // the page comes from the Alipay SDK's manifest, as on a device
        shadowOf(app).checkActivities(true)
        // the SDK takes a call within 3 s of device boot (elapsedRealtime) for a repeated one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        addAlipay("11010519491231002X")
        var next: Intent? = null
        // nextStartedActivity removes what it returns, so the first non-null intent is kept in
        // next for the check below.
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(H5OpenAuthActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aWechatAuthAddsTheWechatAccount() {
        // Starts from the withdraw screen, where tapping the shown account opens a dialog that
        // offers to add an account.
        val withdraw = open<WithdrawActivity>().window.decorView
        withdraw.tap("中国工商银行 (尾号0123储蓄卡)")
        dialogWith("添加提现账户").tap("添加提现账户")
        dialogWith("微信").tap("微信")
        // no WeChat on this host: the SDK says so
        assertTrue(AppHost.waitUntil { toast() == "微信未安装" })
        // what WXEntryActivity posts after WeChat grants the auth
        EventBus.getDefault().post(WxAuthMessage(0, "wx-auth-code"))
        // The auth message makes the app start AddWxAccountActivity, and that intent is built into
        // a live activity below.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AddWxAccountActivity::class.java.name, intent.component!!.className)
        val wx = Robolectric.buildActivity(AddWxAccountActivity::class.java, intent).setup().get()
        // The name field fills in once the account details load, and the test waits for its
        // prefix.
        assertTrue(AppHost.waitUntil { wx.text(R.id.name_et).startsWith("微信用户") })
        wx.window.decorView.tap("添加账户")
        assertTrue(AppHost.waitUntil { wx.isFinishing })
        // The nickname stored for the type 3 account must equal the name the form showed.
        assertEquals(wx.text(R.id.name_et), cards.first { it.type == 3 }.nickname)
    }
}
