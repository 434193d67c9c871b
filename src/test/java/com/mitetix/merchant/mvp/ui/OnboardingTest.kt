/*
 * Walks a new merchant's path against the shared backend: the guide pages, the status page for
 * ReviewStartActivity and its refresh by EventBus, the merchant-type choice and the application
 * form. The form is filled through its area and category pickers and its photo uploads, followed
 * by the market screens for nearby, city and search. Tests sign in through the app's own
 * ApiManager with the backend's last SMS code and drive screens with the Tap helpers. Each started
 * intent is followed with waitForStart and the next activity built from it, then the stored record
 * is read back from the backend. Only the reapplication test uses its own backend, stopped in
 * finally.
 */
package com.mitetix.merchant.mvp.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.banner.view.BannerView
import com.dalrivia.register.mvp.ui.ChooseMerchantTypeActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mitetix.framework.bean.CityBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.R
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.mvp.ui.market.MarketPositionActivity
import com.mitetix.merchant.mvp.ui.market.NearbyMarketActivity
import com.mitetix.merchant.mvp.ui.market.SelectMarketActivity
import com.mitetix.merchant.mvp.ui.review.ReviewInfoActivity
import com.mitetix.merchant.mvp.ui.review.ReviewStartActivity
import com.mitetix.merchant.dialogWith
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.turn
import com.mitetix.merchant.type
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Guide, review status, application, market choice. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.start(app)
        ARouter.init(app)
    }

    /**
     * Unlike AppHost.started, starts of other classes are consumed and skipped until one for cls
     * comes, and the intent itself is returned for the caller to build from.
     */
    private fun waitForStart(cls: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue(AppHost.waitUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null
        })
        return intent!!
    }

    /** A merchant that has logged in once and has not applied yet. */
    private fun signedInNewMerchant(): String {
        // A random 8-digit suffix makes an 11-digit number such as 13712345678, so separate calls
        // get different phones except by rare chance.
        val phone = "137" + (10_000_000..99_999_999).random()
        // blockingFirst makes both calls synchronous on the test thread; the SMS request must have
        // reached the backend before lastSmsCode can return the code issued to this phone.
        ApiManager.merchantService.sendLoginMessage(mapOf("phoneMob" to phone, "codeType" to "2")).blockingFirst()
        val token = ApiManager.merchantService.login(
            mapOf("phoneMob" to phone, "codeValue" to AppHost.backend.lastSmsCode(phone))
        ).blockingFirst().data!!.token
        // The token is stored so that every screen built afterwards acts as this merchant.
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        return token
    }

    private fun RecyclerView.click(position: Int) {
        // A holder exists only for a bound row, so the list scrolls first and the wait lets layout
        // run.
        scrollToPosition(position)
        assertTrue(AppHost.waitUntil { findViewHolderForAdapterPosition(position) != null })
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun guideShowsStartOnTheLastPageAndEndsFirstUse() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val screen = guide.window.decorView
        val pager = guide.findViewById<BannerView>(R.id.guide_ViewPager).viewPager2
        // 200 ms of real time lets the first page lay out before checking that the start button is
        // absent.
        AppHost.waitUntil(200) { false }
        assertNull(screen.shownText("立即体验"))
        pager.setCurrentItem(2, false) // swiped on
        AppHost.waitUntil(200) { false }
        assertNull(screen.shownText("立即体验"))
        // Jumping without a smooth scroll leaves no page animation for the tap to wait out.
        pager.setCurrentItem(3, false) // the last page
        screen.tap("立即体验")
        assertFalse(GlobalSp.isFirstUse())
        waitForStart(ReviewStartActivity::class.java)
    }

    @Test
    fun reviewPageShowsThePanelOfTheStatus() {
        val token = signedInNewMerchant()
        // The backend record, the cached bean and the intent extra all carry the same status, and
        // the reason text set here is what the page must show.
        AppHost.backend.setMerchantStatus(token, 11, "营业执照不清晰")
        MerchantSp.setMerchantBean(Gson().fromJson(AppHost.backend.merchant(token), MerchantBean::class.java))
        val intent = Intent(app, ReviewStartActivity::class.java).putExtra("reviewStatus", 11)
        val screen = Robolectric.buildActivity(ReviewStartActivity::class.java, intent).setup().get().window.decorView
        assertNotNull(screen.shownText("营业执照不清晰"))
        assertNull(screen.shownText("资料审核中"))
        screen.tap("重新提交")
        waitForStart(ChooseMerchantTypeActivity::class.java)

        // The back office takes the new application; its push refreshes the page.
        AppHost.backend.setMerchantStatus(token, 0, null)
        // Posting the message by hand does what the push would; the page then reloads and finds
        // the backend's new status 0.
        EventBus.getDefault().post(EventBusMessage("settle_in_notice"))
        assertTrue(AppHost.waitUntil { screen.shownText("资料审核中") != null })
        assertNull(screen.shownText("审核未通过"))
        assertNull(screen.shownText("重新提交"))
    }

    @Test
    fun withoutASessionThePageOffersRegistrationAndACommonProblemOpensItsAnswers() {
        // No token is stored in this test, so the page offers only 重新入驻 and none of the status
        // panels.
        val screen = Robolectric.buildActivity(ReviewStartActivity::class.java).setup().get().window.decorView
        assertNotNull(screen.shownText("重新入驻"))
        listOf("审核未通过", "重新提交", "资料审核中").forEach { assertNull(screen.shownText(it)) }
        screen.tap("入驻问题")
        val answers = Robolectric.buildActivity(ProblemActivity::class.java, waitForStart(ProblemActivity::class.java)).setup().get()
        // The answer screen puts its bean's type name in the title and adds one child of
        // content_layout per entry of its list.
        val bean = answers.problemBean
        assertEquals(bean.typeName, answers.findViewById<TextView>(R.id.problem_title_tv).text.toString())
        assertEquals(bean.list.size, answers.findViewById<ViewGroup>(R.id.content_layout).childCount)
    }

    /** Chooses the merchant type and opens the application form it leads to. */
    private fun applicationForm(type: String): ReviewInfoActivity {
        val choose = Robolectric.buildActivity(ChooseMerchantTypeActivity::class.java).setup().get()
        // The type is picked by its label and 下一步 starts the form, which is built from the intent
        // the app sent.
        choose.tap(type)
        choose.tap("下一步")
        val form = Robolectric.buildActivity(ReviewInfoActivity::class.java, waitForStart(ReviewInfoActivity::class.java)).setup().get()
        // The area field is filled by the form itself; waiting for it ensures the form has loaded
        // before fields are touched.
        assertTrue(AppHost.waitUntil { form.viewBinding.firstInclude.areaLayout.getValueText().isNotEmpty() })
        return form
    }

    /** Taps the photo slot and picks a picture of its own (a PNG [width] pixels wide) in the selector it opens. */
    private fun pickPhoto(form: ReviewInfoActivity, slot: String, width: Int): File {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)) // taps closer than 800 ms are dropped
        form.tap(slot)
        waitForStart(PictureSelectorSupporterActivity::class.java)
        val photo = File.createTempFile("photo", ".png")
        // Each photo is a PNG width × 3 pixels, so widths 4 to 7 give four different files whose
        // bytes assertHolds can tell apart.
        ImageIO.write(BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", photo)
        // The selector's own screens are skipped: its result listener is called directly with the
        // file, as if the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
        return photo
    }

    /** Storefront photo, the next step, ID card front and back and (with a [licence]) licence photos, then [submit]: the photos by field. */
    private fun submitWithPhotos(form: ReviewInfoActivity, submit: String = "提交", licence: Boolean = true): Map<String, File> {
        // With the media and camera permissions already granted, the photo slots do not stop to
        // ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.CAMERA)
        val first = form.viewBinding.firstInclude
        val storefront = pickPhoto(form, "上传门头照片", 4)
        // shown from the address the object storage handed back
        assertTrue(AppHost.waitUntil { first.ivCurrent.drawable != null })
        form.tap("下一步")
        val photos = mutableMapOf("logoUrl" to storefront, "cardFrontImg" to pickPhoto(form, "身份证人像面", 5),
            "cardBackImg" to pickPhoto(form, "身份证国徽面", 6))
        if (licence) photos["licenseImg"] = pickPhoto(form, "上传营业执照", 7)
        else assertNull(form.window.decorView.shownText("营业执照"))
        form.tap(submit)
        return photos
    }

    /** The stand-in holds each photo at the https address its object storage handed back, and serves it there. */
    private fun assertHolds(merchant: JsonObject, photos: Map<String, File>) {
        // Each address must lie under the backend's object-storage URL and download, over https
        // with the certificate AppHost installed, to exactly the picked file's bytes.
        photos.forEach { (field, photo) ->
            val address = merchant.get(field).asString
            assertTrue(address, address.startsWith(AppHost.backend.obsUrl()))
            assertArrayEquals(photo.readBytes(), URL(address).readBytes())
        }
    }

    private fun assertReviewPageShowsUnderReview() {
        val page = Robolectric.buildActivity(ReviewStartActivity::class.java, waitForStart(ReviewStartActivity::class.java)).setup().get()
        // commitResultLayout turning visible is the page's panel for a submitted application.
        assertTrue(AppHost.waitUntil { page.findViewById<View>(R.id.commitResultLayout).visibility == View.VISIBLE })
    }

    @Test
    fun aPermanentMerchantPicksItsCategoryAndAppliesWithItsPhotos() {
        val token = signedInNewMerchant()
        // A current market is stored first, without a toast, so the application has a market to
        // carry.
        MerchantSp.saveMarket(MarketBean().apply { id = 1L; name = "东湖农贸市场" }, showToast = false)
        val form = applicationForm("固定商户")
        val first = form.viewBinding.firstInclude
        first.stallNameLayout.setValueText("李四果蔬")
        first.nameLayout.setValueText("李四")
        first.idCardNumLayout.setValueText("420102198503151234")
        // With the text fields filled but no category chosen, the next button stays disabled.
        assertFalse(first.nextTv.isEnabled) // no category yet
        form.tap("所在地区")
        // turn(1, -1) drags the second wheel down one row, moving back one city, so the area reads
        // the province, city and district of that city.
        dialogWith("选择地区").turn(1, -1) // the city before the one it opens on, 江西省萍乡市
        dialogWith("选择地区").tap("确定")
        assertEquals("江西省景德镇市昌江区", first.areaLayout.getValueText().toString())
        form.tap("经营品类")
        // turn(0, 1) drags the first wheel up one row, from the first category to the second.
        dialogWith("选择经营品类").turn(0, 1) // the second category
        dialogWith("选择经营品类").tap("确定")
        val category = first.foodTypeLayout.getValueText().toString()
        assertEquals("肉类", category)

        // The returned map keys each photo by the record field that must hold its address.
        val photos = submitWithPhotos(form)
        assertReviewPageShowsUnderReview()
        val merchant = AppHost.backend.merchant(token)!!
        assertEquals(0, merchant.get("status").asInt)
        assertEquals(category, merchant.get("stallTypeName").asString)
        assertEquals("景德镇市", merchant.get("city").asString)
        assertHolds(merchant, photos)
    }

    @Test
    fun aSelfProducedSellerAppliesWithItsPhotosAndABadIdNumberIsFlagged() {
        val token = signedInNewMerchant()
        MerchantSp.saveMarket(MarketBean().apply { id = 1L; name = "东湖农贸市场" }, showToast = false)
        // The 临时商户 form hides the category field, so only the text fields and photos are filled.
        val form = applicationForm("临时商户")
        val first = form.viewBinding.firstInclude
        assertEquals(View.GONE, first.foodTypeLayout.visibility)
        first.stallNameLayout.setValueText("王五鲜菜")
        first.nameLayout.setValueText("王五")
        first.idCardNumLayout.setValueText("110105194912310021")
        assertEquals(View.VISIBLE, first.idCardNumLayout.getErrorTipVisiable())
        first.idCardNumLayout.setValueText("11010519491231002X")
        assertEquals(View.GONE, first.idCardNumLayout.getErrorTipVisiable())

        // what the code names its button for this type; a seller needs no business licence
        val photos = submitWithPhotos(form, "获取验证码", licence = false)
        // Self-produced sellers need no review: the stand-in approves at once and the app opens its main page.
        waitForStart(MainActivity::class.java)
        val merchant = AppHost.backend.merchant(token)!!
        assertEquals(40, merchant.get("status").asInt)
        assertEquals("王五鲜菜", merchant.get("name").asString)
        assertEquals("11010519491231002X", merchant.get("idCardNo").asString)
        assertEquals(1L, merchant.get("marketId").asLong)
        assertHolds(merchant, photos)
    }

    @Test
    fun aRejectedMerchantReappliesWithItsSavedImagesNotUploadedAgainAndTheDefaultStorefront() {
        // startOwn gives a freshly seeded backend, so changes to the rejected merchant's record
        // stay out of AppHost.backend, which the other tests use.
        val backend = AppHost.startOwn(app)
        try {
            // The record is kept before reapplying, so that its photo fields can be compared with
            // the new one.
            val saved = backend.merchant("seed-token-rejected")!!
            MerchantSp.saveToken(TokenBean().apply { token = "seed-token-rejected" })
            MerchantSp.setMerchantBean(Gson().fromJson(saved, MerchantBean::class.java))
            val intent = Intent(app, ReviewStartActivity::class.java).putExtra("reviewStatus", 11)
            Robolectric.buildActivity(ReviewStartActivity::class.java, intent).setup().get().tap("重新提交")
            val choose = Robolectric.buildActivity(ChooseMerchantTypeActivity::class.java, waitForStart(ChooseMerchantTypeActivity::class.java)).setup().get()
            choose.tap("下一步")
            val form = Robolectric.buildActivity(ReviewInfoActivity::class.java, waitForStart(ReviewInfoActivity::class.java)).setup().get()
            val first = form.viewBinding.firstInclude
            // The next button becomes enabled with no typing, so every required field is filled
            // from the cached merchant.
            assertTrue(AppHost.waitUntil { first.nextTv.isEnabled })
            form.tap("默认门头图片") // the stall's default image instead of the saved storefront photo
            form.tap("下一步")
            form.tap("提交")
            assertReviewPageShowsUnderReview()
            val merchant = backend.merchant("seed-token-rejected")!!
            assertEquals(0, merchant.get("status").asInt)
            // The ID card and licence addresses equal the saved ones, so those images were sent as
            // saved rather than uploaded again.
            for (field in listOf("cardFrontImg", "cardBackImg", "licenseImg")) assertEquals(saved.get(field), merchant.get(field))
            // The storefront address is checked only for its object-storage prefix.
            assertTrue(merchant.get("logoUrl").asString.startsWith(backend.obsUrl()))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aMerchantWithASavedAreaConfirmsItInThePicker() {
        MerchantSp.setMerchantBean(Gson().fromJson(AppHost.backend.merchant("seed-token-approved"), MerchantBean::class.java))
        val form = applicationForm("固定商户")
        val area = form.viewBinding.firstInclude.areaLayout
        // The cached approved merchant brings its saved area into the form, and confirming the
        // picker without turning a wheel keeps that area.
        assertEquals("湖北省武汉市武昌区", area.getValueText().toString())
        form.tap("所在地区")
        dialogWith("选择地区").tap("确定")
        assertEquals("湖北省武汉市武昌区", area.getValueText().toString())
    }

    @Test
    fun aNearbyMarketTapGoesToTheHistory() {
        val nearby = Robolectric.buildActivity(NearbyMarketActivity::class.java).setup().get()
        nearby.window.decorView.tap("取消") // no location for now
        val list = nearby.findViewById<RecyclerView>(R.id.nearby_market_tv)
        // At least two rows must load for the two distance checks below.
        assertTrue(AppHost.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
        // nearest first, in metres up to 1000 and whole kilometres beyond
        fun distance(row: Int): String? {
            list.scrollToPosition(row)
            AppHost.waitUntil { list.findViewHolderForAdapterPosition(row) != null }
            return list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(R.id.distance)?.text?.toString()
        }
        // Row 1 is read before row 0, so the second scroll leaves the list back at the top for
        // click(0).
        assertEquals("6km", distance(1))
        assertEquals("800.0m", distance(0))
        list.click(0)
        // Picking a market puts it first in the history and closes the screen.
        assertEquals(1L, MerchantSp.getHistoryMarket().first().id)
        assertTrue(nearby.isFinishing)
    }

    @Test
    fun aMarketOfTheChosenCityBecomesCurrent() {
        val nearby = Robolectric.buildActivity(NearbyMarketActivity::class.java).setup().get().window.decorView
        nearby.tap("取消") // no location for now
        nearby.tap("重新选择")
        val cities = Robolectric.buildActivity(MarketPositionActivity::class.java, waitForStart(MarketPositionActivity::class.java)).setup().get()
        val cityList = cities.findViewById<RecyclerView>(R.id.city_rv)
        @Suppress("UNCHECKED_CAST")
        val data = { (cityList.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<CityBean, *>)?.data.orEmpty() }
        assertTrue(AppHost.waitUntil { data().any { it.itemType == 1 && it.cityName == "武汉市" } })
        // the letters stand beside the list; a finger slides down them until the W cities show
        val letters = cities.findViewById<View>(R.id.city_side_bar)
        val at = IntArray(2).also(letters::getLocationInWindow)
        // The side bar must lie wholly to the right of the list, so the finger on it cannot land
        // on a list row.
        assertTrue(at[0] >= IntArray(2).also(cityList::getLocationInWindow)[0] + cityList.width)
        val w = { cities.window.decorView.shownText("W")?.getGlobalVisibleRect(Rect()) == true }
        fun finger(action: Int, y: Float) {
            // Events go to the window root at the bar's horizontal centre, so the window routes
            // them to the bar; idling lets the list jump before the next check.
            MotionEvent.obtain(0, 0, action, at[0] + letters.width / 2f, y, 0).also { letters.rootView.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        var y = at[1] + 1f
        finger(MotionEvent.ACTION_DOWN, y)
        // The finger moves 4 px per step and stops at the first step where W shows, or near the
        // bar's bottom: for a 400 px bar, at most 99 moves.
        while (!w() && y < at[1] + letters.height - 4) { y += 4; finger(MotionEvent.ACTION_MOVE, y) }
        finger(MotionEvent.ACTION_UP, y)
        assertTrue(w())
        cities.window.decorView.tap("武汉市")

        val intent = waitForStart(SelectMarketActivity::class.java)
        // The city's id travels in the intent as the cityId string extra.
        assertEquals("420100", intent.getStringExtra("cityId"))
        val back = Robolectric.buildActivity(SelectMarketActivity::class.java, intent).setup().get()
        // This first SelectMarketActivity only checks the back button; a second one built from the
        // same intent is used for the pick.
        back.window.decorView.tap("返回")
        assertTrue(back.isFinishing)
        val select = Robolectric.buildActivity(SelectMarketActivity::class.java, intent).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.nearby_market_tv)
        assertTrue(AppHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // The last row is clicked, whichever market it holds, and the current market must then lie
        // in 武汉市.
        list.click(list.adapter!!.itemCount - 1)
        assertEquals("武汉市", MerchantSp.getCurrentMarket()!!.cityName)
        assertEquals(100, shadowOf(select).resultCode)
        assertTrue(select.isFinishing)
    }

    @Test
    fun aSearchTypedWhileTheFirstPageLoadsListsOnlyItsMarkets() {
        val nearby = Robolectric.buildActivity(NearbyMarketActivity::class.java).setup().get()
        // Typing before 取消 sets the query while the first, unfiltered page is still loading.
        nearby.type("搜索", "汉口") // while the first page is on its way
        nearby.window.decorView.tap("取消") // no location for now
        val list = nearby.findViewById<RecyclerView>(R.id.nearby_market_tv)
        val names = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.market_name_tv)?.text?.toString() } }
        assertTrue(AppHost.waitUntil { names().isNotEmpty() })
        // The extra second lets any late reply for the unfiltered page arrive; afterwards the list
        // must still hold only the search's market.
        AppHost.waitUntil(1000) { false } // any later reply has come too
        assertEquals(listOf("汉口菜市场"), names())
    }
}
