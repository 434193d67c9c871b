/*
 * Robolectric tests exercise the user section: the environment switch, points, invitations, the
 * profile and its picture uploads, sign-out, the about and contact screens, the withdraw password,
 * the pay QR code and the video tutorials. setUp starts the backend through AppHost; each test
 * then signs in either with a fixed token, which the shared tests only read, or with
 * signInNewMerchant, which logs in a freshly generated phone for tests that change state. Screens
 * are reached by tapping entries on the "mine" page from UserHost or by building the activity
 * directly, and intents the app starts are picked out with started. Results are checked both on
 * screen and in the backend's merchant record.
 */
package com.dalrivia.user

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalrivia.register.mvp.ui.LoginActivity
import com.mitetix.merchant.pictureLoaded
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import com.dalrivia.user.mvp.ui.InviteMembersActivity
import com.dalrivia.user.mvp.ui.PayQrCodeActivity
import com.dalrivia.user.mvp.ui.UserInfoActivity
import com.dalrivia.user.mvp.ui.VideoUseListActivity
import com.dalrivia.user.mvp.ui.assessment.MyAssessmentActivity
import com.dalrivia.user.mvp.ui.setting.AboutActivity
import com.dalrivia.user.mvp.ui.setting.ContactUsActivity
import com.dalrivia.user.mvp.ui.setting.DebugActivity
import com.dalrivia.user.mvp.ui.setting.SettingActivity
import com.dalrivia.user.mvp.ui.withdraw.WithdrawPwdReplaceActivity
import com.dalrivia.user.mvp.ui.withdraw.WithdrawPwdSetActivity
import com.dalrivia.weight.VerificationCode2View
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lxj.xpopup.impl.ConfirmPopupView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mitetix.framework.base.WebViewActivity
import com.mitetix.framework.base.WebViewVideoActivity
import com.mitetix.framework.bean.DebugMode
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.http.UrlConstant
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.merchant.AppHost
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** Environment switch, points, invites, profile, settings, pay password, QR code, tutorials. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppHost.start(app)

    /**
     * Stores the token first and only then asks for the merchant info, so the bean saved is the
     * one the backend returns for this session; nothing is fetched when the token is unknown
     * beyond what the call returns.
     */
    private fun signIn(token: String) {
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(ApiManager.merchantService.getMerchantInfo().blockingFirst().data)
    }

    /** A merchant of its own, for the jobs that change the stand-in's state. */
    private fun signInNewMerchant(): String {
        // "137" and eight random digits make an 11-digit number from 13710000000 to 13799999999,
        // so parallel state-changing tests are unlikely to share a merchant.
        val phone = "137" + (10_000_000..99_999_999).random()
        ApiManager.merchantService.sendLoginMessage(mapOf("phoneMob" to phone, "codeType" to "2")).blockingFirst()
        // The login uses the last code the backend recorded for this phone, the one the request
        // above made it send.
        val token = ApiManager.merchantService.login(
            mapOf("phoneMob" to phone, "codeValue" to AppHost.backend.lastSmsCode(phone))
        ).blockingFirst().data!!.token
        signIn(token)
        return phone
    }

    /**
     * Gives null when no toast was shown since the last reset or its view lacks the R.id.text
     * TextView.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * Each poll pops the next started intent, so intents for other classes are discarded on the
     * way; the first one whose component matches cls is returned, and the assertion fails when
     * none comes within the wait.
     */
    private fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue(AppHost.waitUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null
        })
        return intent!!
    }

    /**
     * Searches depth first and returns the first ConfirmPopupView found, or null when the tree has
     * none.
     */
    private fun View.popup(): ConfirmPopupView? = when (this) {
        is ConfirmPopupView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).popup() }
        else -> null
    }

    @Test
    fun switchingToLocalClearsTheSessionStoresTheModeAndExits() {
        signIn("seed-token-approved")
        // The mode starts at DEBUG so the test can see it change to LOCAL.
        GlobalSp.setDebugMode(DebugMode.DEBUG)
        val screen = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // Clearing earlier kills makes wasKilled below report only a kill caused by this submit.
        ShadowProcess.clearKilledProcesses()
        screen.window.decorView.tap("本地环境")
        screen.window.decorView.tap("提交")
        // Submitting kills the app's own process, which is how the screen exits.
        assertTrue(AppHost.waitUntil { ShadowProcess.wasKilled(Process.myPid()) })
        assertNull(MerchantSp.getToken())
        assertNull(MerchantSp.getMerchantBean())
        assertEquals(DebugMode.LOCAL.value, GlobalSp.getDebugMode())
        // LOCAL reaches the backend through the stored setting (the stand-in here).
        assertEquals(AppHost.backend.url(), UrlConstant.baseUrl)
    }

    @Test
    fun pointsShowTheMonthCountsAndFilterTheLogByType() {
        signIn("seed-token-approved")
        // The first day of the current month is requested, matching the month the points screen
        // opens on.
        val month = DateUtils.sdfYM.format(Date())
        val count = ApiManager.merchantService.getPointCount("$month-01").blockingFirst().data!!
        UserHost.mine().tap("我的积分")
        val screen = AppHost.started(app, MyAssessmentActivity::class.java)
        // The screen's totals must equal the counts fetched directly from the API for the same
        // month.
        assertTrue(AppHost.waitUntil { screen.findViewById<TextView>(R.id.total_score_tv).text.toString() == count["totalPoint"] })
        assertEquals(count["lessPoint"], screen.findViewById<TextView>(R.id.less_score_value_tv).text.toString())
        // isFirstLoad turns false once the first page has arrived, so the list can then be
        // checked; before any tab is tapped it holds only entries with operateType 1.
        assertTrue(AppHost.waitUntil { !screen.isFirstLoad })
        assertTrue(screen.dataList.all { it.operateType == 1 })

        screen.tap("扣分")
        assertTrue(AppHost.waitUntil { screen.dataList.isNotEmpty() && screen.dataList.all { it.operateType == 2 } })
        // The list has been laid out with a non-zero height, so its rows are on screen.
        assertTrue(screen.findViewById<View>(R.id.load_more_rv).height > 0)
        // the month a year back has no points
        screen.tap(DateUtils.sdfChineseYM.format(Date()))
        dialogWith("选择月份").turn(0, -1)
        dialogWith("选择月份").tap("确定")
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        assertTrue(AppHost.waitUntil { screen.window.decorView.shownText(DateUtils.sdfChineseYM.format(yearAgo)) != null })
        assertTrue(AppHost.waitUntil { screen.dataList.isEmpty() })
        screen.tap("积分规则")
        // The rules open in a dialog rather than a new screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun inviteShowsTheCountsAndSharesOnlyWhenApproved() {
        signIn("seed-token-approved")
        val screen = Robolectric.buildActivity(InviteMembersActivity::class.java).setup().get()
        // The approved merchant's record gives two invited people and 20 points.
        assertEquals("2人", screen.findViewById<TextView>(R.id.person_quantity_tv).text.toString())
        assertEquals("20积分", screen.findViewById<TextView>(R.id.score_quantity_tv).text.toString())
        assertTrue(screen.findViewById<View>(R.id.share_tv).isEnabled)
    }

    @Test
    fun profileShowsTheMerchantAndKeepsAnUploadedAvatar() {
        val phone = signInNewMerchant()
        ApiManager.merchantService.updateMerchantInfo(MerchantBean().apply { name = "小李果蔬"; idCardNo = "420106199001011234" }).blockingFirst()
        MerchantSp.setMerchantBean(ApiManager.merchantService.getMerchantInfo().blockingFirst().data)
        // Both media permissions are granted so the picture selector opens without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertTrue(AppHost.waitUntil { screen.findViewById<TextView>(R.id.merchant_name_tv).text.toString() == "小李果蔬" })

        // the picture selector refuses to open within 600 ms of device boot (elapsedRealtime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // its screen comes from the library's manifest, as on a device
        shadowOf(app).checkActivities(true)
        screen.tap("头像")
        // The tap starts the selector's activity from the library; nothing runs it, so the pick is
        // simulated below.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val photo = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The selector's result listener is called directly with a three-byte temporary file, as
        // if the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
        assertTrue(AppHost.waitUntil {
            // The avatar counts as uploaded once the merchant's tempModel holds a logoUrl under
            // the backend's object storage address.
            AppHost.backend.merchant(phone)!!.getAsJsonObject("tempModel")?.get("logoUrl")?.asString?.startsWith(AppHost.backend.obsUrl()) == true
        })
        assertTrue(AppHost.waitUntil { screen.findViewById<TextView>(R.id.user_avatar_value_tv).text.toString() == screen.getString(R.string.agin_upload_text) })

        // the ID card's front is replaced the same way
        ShadowToast.reset()
        // Advanced again before the next pick so the selector opens as it did for the avatar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.id_card_front_photo_iv).performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
        // The success toast marks the ID card upload as done; the backend record is then checked
        // for the stored address.
        assertTrue(AppHost.waitUntil { lastToast() == screen.getString(R.string.upload_success_text) })
        assertTrue(AppHost.backend.merchant(phone)!!.getAsJsonObject("tempModel").get("cardFrontImg").asString.startsWith(AppHost.backend.obsUrl()))
    }

    @Test
    fun selectedPhotosAloneOpenThePictureSelector() {
        signIn("seed-token-approved")
        // Android 14: the user allowed only the photos they pick
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).checkActivities(true)
        screen.tap("头像")
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun profileOfAMerchantWithoutAnIdNumberOpens() {
        signIn("seed-token-self")
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertTrue(AppHost.waitUntil { screen.findViewById<TextView>(R.id.merchant_name_tv).text.toString() == "赵伯自家菜" })
        // A merchant without an ID number shows an empty field instead of failing to open.
        assertEquals("", screen.findViewById<TextView>(R.id.user_card_id_value_tv).text.toString())
        // The phone number shows with its middle four digits masked.
        assertEquals("138****0005", screen.findViewById<TextView>(R.id.user_phone_value_tv).text.toString())
    }

    @Test
    fun signingOutReturnsToLoginAndResetsThePushId() {
        val phone = signInNewMerchant()
        ApiManager.merchantService.uploadPushId(mapOf("pushId" to "push-1")).blockingFirst()
        // The push id is checked on the backend first, so the null after sign-out shows that
        // sign-out reset it.
        assertEquals("push-1", AppHost.backend.merchant(phone)!!.get("pushId").asString)
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.tap("退出登录")
        // Sign-out asks for confirmation in a popup; its confirm text is clicked to go ahead.
        screen.window.decorView.popup()!!.confirmTextView.performClick()
        started(LoginActivity::class.java)
        // The token is cleared asynchronously, after the login screen has started.
        assertTrue(AppHost.waitUntil { MerchantSp.getToken() == null })
        assertNull(MerchantSp.getMerchantBean())
        assertNull(AppHost.backend.merchant(phone)!!.get("pushId"))
    }

    @Test
    fun settingsOpenAboutAndContactUs() {
        signIn("seed-token-approved")
        UserHost.mine().tap("设置")
        val settings = AppHost.started(app, SettingActivity::class.java)
        settings.tap("关于我们")
        // Robolectric records the started intent without running the activity, so the screen is
        // built from that intent to go on.
        val about = Robolectric.buildActivity(AboutActivity::class.java, started(AboutActivity::class.java)).setup().get()
        about.tap("用户协议")
        val agreement = AppHost.started(app, WebViewActivity::class.java).findViewById<WebView>(R.id.web_view)
        // The agreement is loaded as HTML data, not from an address, so its content is checked in
        // the data passed to loadDataWithBaseURL.
        assertTrue(AppHost.waitUntil { shadowOf(agreement).lastLoadDataWithBaseURL?.data?.contains("本协议由后台替身在本机提供") == true })
        about.tap("隐私政策")
        val policy = shadowOf(AppHost.started(app, WebViewActivity::class.java).findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Robolectric's web view fetches nothing: the page at the address it loads is the stand-in's
        assertTrue(URL(policy).readText().contains("商户端隐私政策"))

        settings.tap("联系我们")
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, started(ContactUsActivity::class.java)).setup().get()
        assertTrue(AppHost.waitUntil { contact.findViewById<TextView>(R.id.contact_us_url_value_tv).text.toString() == "https://www.market.stub" })
    }

    @Test
    fun setAndResetTheWithdrawPassword() {
        val phone = signInNewMerchant()
        // approved as a permanent merchant, still without a pay password
        ApiManager.merchantService.updateMerchantInfo(MerchantBean().apply { name = "小李果蔬"; settleinType = 1; marketId = 1L }).blockingFirst()
        AppHost.backend.setMerchantStatus(phone, 40, null)
        // The stored bean is refreshed so the mine page sees the new status.
        MerchantSp.setMerchantBean(ApiManager.merchantService.getMerchantInfo().blockingFirst().data)
        UserHost.mine().tap("密码设置")
        val set = AppHost.started(app, WithdrawPwdSetActivity::class.java)
        assertTrue(set.window.decorView.shownText("请设置6位数字提现密码") != null)
        // setInputData fills all six boxes as if typed.
        val code = set.findViewById<VerificationCode2View>(R.id.set_pwd_code_view).apply { setInputData("135790") }
        // the typed digit shows in its box
        assertEquals(255, Color.alpha(code.shownText("1")!!.currentTextColor))
        set.tap("确定")
        assertTrue(AppHost.waitUntil { set.isFinishing })
        // The backend keeps the password masked as "******", while the stored bean's
        // balance.password holds "success".
        assertEquals("******", AppHost.backend.merchant(phone)!!.getAsJsonObject("balance").get("password").asString)
        assertEquals("success", MerchantSp.getMerchantBean()!!.balance!!.password)

        // With a password set, the same entry now opens the reset screen.
        UserHost.mine().tap("密码设置")
        val reset = AppHost.started(app, WithdrawPwdReplaceActivity::class.java)
        // The code on record is read before requesting a new one, so a changed code proves a new
        // SMS was sent.
        val oldCode = AppHost.backend.lastSmsCode(phone)
        reset.findViewById<View>(R.id.again_code).findViewById<View>(R.id.get_code_tv).performClick()
        assertTrue(AppHost.waitUntil { lastToast() == reset.getString(R.string.phone_code_send_text) })
        assertTrue(AppHost.backend.lastSmsCode(phone) != oldCode)
        reset.findViewById<EditText>(R.id.phone_code_et).setText(AppHost.backend.lastSmsCode(phone))
        reset.findViewById<EditText>(R.id.new_pwd_et).setText("246810")
        // The confirmation differs from the new password in its last digit, so the screen refuses
        // with a toast and stays open.
        reset.findViewById<EditText>(R.id.new_pwd_again_et).setText("246811")
        val confirm = reset.findViewById<View>(R.id.confirm_tv)
        confirm.performClick()
        assertTrue(AppHost.waitUntil { lastToast() == reset.getString(R.string.res_pwd_different_text) })
        assertFalse(reset.isFinishing)
        Thread.sleep(900) // the confirm button ignores a second click within 800 ms

        // With both fields matching and the 800 ms window past, the second click completes the
        // reset.
        reset.findViewById<EditText>(R.id.new_pwd_again_et).setText("246810")
        confirm.performClick()
        assertTrue(AppHost.waitUntil { reset.isFinishing })
        // the passwords travel in the request bodies, not in the addresses
        assertTrue(AppHost.backend.requestUris().none { "135790" in it || "246810" in it })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code's pixels are read back
    fun payQrCodeShowsOnlyForAnApprovedMerchant() {
        signIn("seed-token-approved")
        UserHost.mine().tap("我的收款码")
        val approved = AppHost.started(app, PayQrCodeActivity::class.java)
        val code = approved.findViewById<ImageView>(R.id.code_iv)
        // The approved merchant sees the code image.
        assertEquals(View.VISIBLE, code.visibility)
        // the QR code the stand-in serves, of the merchant's pay link (read where the circle crop left it clear)
        assertTrue(AppHost.waitUntil { code.pictureLoaded() })
        val shown = (code.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
            .map { if (Color.alpha(it) == 0) Color.WHITE else it }.toIntArray()
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shown.width, shown.height, pixels))))
        assertEquals("https://qr.stub/merchant/1001", read.text)
        signIn("seed-token-review")
        val review = Robolectric.buildActivity(PayQrCodeActivity::class.java).setup().get()
        // A merchant still in review gets no code image, only the "暂无收款码" text.
        assertEquals(View.GONE, review.findViewById<View>(R.id.code_iv).visibility)
        assertTrue(review.window.decorView.shownText("暂无收款码") != null)
    }

    @Test
    fun tutorialsListTheVideosAndOpenOne() {
        signIn("seed-token-approved")
        val screen = Robolectric.buildActivity(VideoUseListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.record_rv)
        // Waiting for position 1 makes sure at least two rows are bound before they are used.
        assertTrue(AppHost.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        // each cover is the picture the stand-in serves
        assertTrue(AppHost.waitUntil { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.video_pic_iv).pictureLoaded() })
        // The first row is the withdraw tutorial, which opens the video screen with its title and
        // address.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val video = started(WebViewVideoActivity::class.java)
        assertEquals("如何提现", video.getStringExtra("title"))
        assertEquals("https://video.stub/withdraw.mp4", video.getStringExtra("url"))
    }
}
