/*
 * Checks the asset screens against the approved merchant's seeded data. One test returns an asset
 * from the list; the other covers the history screen's two pages, the asset log and the return
 * applications. Only the token is stored before each test, and each test has its own backend,
 * stopped afterwards. Results are confirmed both on screen and through ApiManager calls against
 * the same backend.
 */
package com.dalrivia.user.mvp.ui.assets

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalrivia.user.R
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.dalrivia.user.mvp.ui.assets.fragment.AssetsAccessFragment
import com.dalrivia.user.mvp.ui.assets.fragment.AssetsHistoryFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Returning an asset, the asset log and the return application it leaves. */
@RunWith(RobolectricTestRunner::class)
class AssetsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app)

    @Before
    fun setUp() = MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })

    @After
    fun tearDown() = backend.stop()

    /**
     * Null while the row at that position has no bound view holder, so waits poll on it.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun returnedAssetLeavesTheList() {
        val activity = Robolectric.buildActivity(UserAssetsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.assets_rv)
        val using = activity.findViewById<TextView>(R.id.tool_using_text_tv)
        // Waiting for row 1 makes sure both seeded assets are bound before they are counted.
        assertTrue(AppHost.waitUntil { list.row(1) != null })
        assertTrue(using.text.startsWith("2"))
        // only the returnable one (the cold cabinet) offers "归还"
        assertEquals(1, (0..1).count { list.row(it)!!.shownText("归还") != null })
        // Taps the single 归还 button, then 确定 to confirm.
        activity.tap("归还")
        activity.tap("确定")

        assertTrue(AppHost.waitUntil {
            // The toast is read through its view's text field and compared with the success
            // string.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text == activity.getString(R.string.res_back_success_text)
        })
        // The in-use count drops from 2 to 1 once the return succeeds.
        assertTrue(using.text.startsWith("1"))
        // The server's own asset list agrees: one asset is left.
        assertEquals(1, ApiManager.merchantService.getAssetsList(1, 20).blockingFirst().data!!.size)
    }

    @Test
    fun recordsShowTheLogAndTheApplication() {
        // Returns asset 2 through the API first, which adds the third log entry and the return
        // application shown on the second page.
        ApiManager.merchantService.returnAssets(2L).blockingFirst()
        val activity = Robolectric.buildActivity(UserAssetsHistoryActivity::class.java).setup().get()
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val fragments = activity.supportFragmentManager.fragments
        val log = fragments.filterIsInstance<AssetsHistoryFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppHost.waitUntil { (log.adapter as BaseQuickAdapter<*, *>).data.size == 3 }) // two seeded entries and the return
        pager.currentItem = 1
        val applies = fragments.filterIsInstance<AssetsAccessFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppHost.waitUntil { applies.row(0) != null })
        val application = applies.row(0)!!
        // The status labels carry a prefix, so only their endings are compared.
        assertTrue(application.findViewById<TextView>(R.id.device_borrow_status).text.endsWith("归还"))
        assertTrue(application.findViewById<TextView>(R.id.device_access_status).text.endsWith("待审核"))
    }
}
