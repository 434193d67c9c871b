package com.mitetix.merchant.mvp.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.banner.view.BannerView
import com.google.gson.Gson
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
import com.mitetix.merchant.databinding.ReviewFirstViewBinding
import com.mitetix.merchant.databinding.ReviewSecondViewBinding
import com.mitetix.merchant.mvp.ui.market.MarketPositionActivity
import com.mitetix.merchant.mvp.ui.market.NearbyMarketActivity
import com.mitetix.merchant.mvp.ui.market.SelectMarketActivity
import com.mitetix.merchant.mvp.ui.review.ReviewInfoActivity
import com.mitetix.merchant.mvp.ui.review.ReviewStartActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2 guide, J9 review status, J11 application, J12-J14 market choice. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.start(app)
        ARouter.init(app)
    }

    private fun waitForStart(cls: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue(AppHost.waitUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null
        })
        return intent!!
    }

    /** A merchant that has logged in once and has not applied yet. */
    private fun signedInNewMerchant(): String {
        val phone = "137" + (10_000_000..99_999_999).random()
        ApiManager.merchantService.sendLoginMessage(mapOf("phoneMob" to phone, "codeType" to "2")).blockingFirst()
        val token = ApiManager.merchantService.login(
            mapOf("phoneMob" to phone, "codeValue" to AppHost.backend.lastSmsCode(phone))
        ).blockingFirst().data!!.token
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        return token
    }

    private fun RecyclerView.click(position: Int) {
        scrollToPosition(position)
        assertTrue(AppHost.waitUntil { findViewHolderForAdapterPosition(position) != null })
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun guideShowsStartOnTheLastPageAndEndsFirstUse() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.findViewById<BannerView>(R.id.guide_ViewPager).viewPager2
        val start = guide.findViewById<View>(R.id.guide_start_cv)
        pager.setCurrentItem(2, false)
        AppHost.waitUntil(200) { false }
        assertNotEquals(View.VISIBLE, start.visibility)
        pager.setCurrentItem(3, false)
        assertTrue(AppHost.waitUntil { start.visibility == View.VISIBLE })
        guide.findViewById<View>(R.id.guide_start_tv).performClick()
        assertFalse(GlobalSp.isFirstUse())
        waitForStart(ReviewStartActivity::class.java)
    }

    @Test
    fun reviewPageShowsThePanelOfTheStatus() {
        val token = signedInNewMerchant()
        AppHost.backend.setMerchantStatus(token, 11, "营业执照不清晰")
        MerchantSp.setMerchantBean(Gson().fromJson(AppHost.backend.merchant(token), MerchantBean::class.java))
        val intent = Intent(app, ReviewStartActivity::class.java).putExtra("reviewStatus", 11)
        val page = Robolectric.buildActivity(ReviewStartActivity::class.java, intent).setup().get()
        assertEquals("营业执照不清晰", page.findViewById<TextView>(R.id.reason_tv).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.again_review_tv).visibility)

        // The back office takes the new application; its push refreshes the page.
        AppHost.backend.setMerchantStatus(token, 0, null)
        EventBus.getDefault().post(EventBusMessage("settle_in_notice"))
        assertTrue(AppHost.waitUntil { page.findViewById<View>(R.id.commitResultLayout).visibility == View.VISIBLE })
        assertEquals(View.GONE, page.findViewById<View>(R.id.review_failure_layout).visibility)
    }

    @Test
    fun aCommonProblemOpensItsAnswers() {
        val intent = Intent(app, ReviewStartActivity::class.java).putExtra("reviewStatus", 0)
        val page = Robolectric.buildActivity(ReviewStartActivity::class.java, intent).setup().get()
        val problems = page.findViewById<ViewGroup>(R.id.problem_layout)
        assertTrue(AppHost.waitUntil { problems.childCount > 0 && problems.getChildAt(0).hasOnClickListeners() })
        problems.getChildAt(0).performClick()
        val answers = Robolectric.buildActivity(ProblemActivity::class.java, waitForStart(ProblemActivity::class.java)).setup().get()
        val bean = answers.problemBean
        assertEquals(bean.typeName, answers.findViewById<TextView>(R.id.problem_title_tv).text.toString())
        assertEquals(bean.list.size, answers.findViewById<ViewGroup>(R.id.content_layout).childCount)
    }

    @Test
    fun applicationIsSubmittedAndABadIdNumberIsFlagged() {
        val token = signedInNewMerchant()
        MerchantSp.saveMarket(MarketBean().apply { id = 1L; name = "东湖农贸市场" }, showToast = false)
        val bean = MerchantBean().apply { settleinType = 2; logoUrl = "https://img.stub/merchant/new.png" }
        val intent = Intent(app, ReviewInfoActivity::class.java).putExtra("merchantBean", bean)
        val form = Robolectric.buildActivity(ReviewInfoActivity::class.java, intent).setup().get()
        val first = ReviewFirstViewBinding.bind(form.findViewById(R.id.first_include))
        assertTrue(AppHost.waitUntil { first.areaLayout.getValueText().isNotEmpty() })
        first.stallNameLayout.setValueText("王五鲜菜")
        first.nameLayout.setValueText("王五")
        first.idCardNumLayout.setValueText("110105194912310021")
        assertEquals(View.VISIBLE, first.idCardNumLayout.getErrorTipVisiable())
        first.idCardNumLayout.setValueText("11010519491231002X")
        assertEquals(View.GONE, first.idCardNumLayout.getErrorTipVisiable())

        first.nextTv.performClick()
        val second = ReviewSecondViewBinding.bind(form.findViewById(R.id.second_include))
        assertEquals(View.VISIBLE, second.root.visibility)
        second.commitTv.performClick()
        // Self-produced sellers need no review: the stand-in approves at once.
        assertTrue(AppHost.waitUntil { AppHost.backend.merchant(token)!!.get("status")?.takeIf { !it.isJsonNull }?.asInt == 40 })
        val merchant = AppHost.backend.merchant(token)!!
        assertEquals("王五鲜菜", merchant.get("name").asString)
        assertEquals("11010519491231002X", merchant.get("idCardNo").asString)
        assertEquals(1L, merchant.get("marketId").asLong)
    }

    @Test
    fun aNearbyMarketTapGoesToTheHistory() {
        val nearby = Robolectric.buildActivity(NearbyMarketActivity::class.java).setup().get()
        val list = nearby.findViewById<RecyclerView>(R.id.nearby_market_tv)
        assertTrue(AppHost.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
        // nearest first, in metres up to 1000 and whole kilometres beyond
        fun distance(row: Int): String? {
            list.scrollToPosition(row)
            AppHost.waitUntil { list.findViewHolderForAdapterPosition(row) != null }
            return list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(R.id.distance)?.text?.toString()
        }
        assertEquals("6km", distance(1))
        assertEquals("800.0m", distance(0))
        list.click(0)
        assertEquals(1L, MerchantSp.getHistoryMarket().first().id)
        assertTrue(nearby.isFinishing)
    }

    @Test
    fun aMarketOfTheChosenCityBecomesCurrent() {
        val cities = Robolectric.buildActivity(MarketPositionActivity::class.java).setup().get()
        val cityList = cities.findViewById<RecyclerView>(R.id.city_rv)
        @Suppress("UNCHECKED_CAST")
        val data = { (cityList.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<CityBean, *>)?.data.orEmpty() }
        assertTrue(AppHost.waitUntil { data().any { it.itemType == 1 && it.cityName == "武汉市" } })
        val wuhan = data().indexOfFirst { it.itemType == 1 && it.cityName == "武汉市" }
        cityList.scrollToPosition(wuhan)
        assertTrue(AppHost.waitUntil { cityList.findViewHolderForAdapterPosition(wuhan) != null })
        cityList.findViewHolderForAdapterPosition(wuhan)!!.itemView.findViewById<View>(R.id.city_name_tv).performClick()

        val intent = waitForStart(SelectMarketActivity::class.java)
        assertEquals("420100", intent.getStringExtra("cityId"))
        val select = Robolectric.buildActivity(SelectMarketActivity::class.java, intent).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.nearby_market_tv)
        assertTrue(AppHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.click(list.adapter!!.itemCount - 1)
        assertEquals("武汉市", MerchantSp.getCurrentMarket()!!.cityName)
        assertEquals(100, shadowOf(select).resultCode)
        assertTrue(select.isFinishing)
    }
}
