/*
 * Checks the message centre with the approved merchant signed in through UserHost. It covers
 * notices fetched from the backend, system messages whose read state is kept in Room, and the two
 * detail screens. startedActivity polls the started-activity queue, because a tap may start the
 * next screen only after async work. list finds a page's RecyclerView by fragment class. Read
 * state is checked on the server for notices and in the database for system messages.
 */
package com.dalrivia.user.mvp.ui.message

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.dalrivia.user.mvp.ui.message.fragment.MessageFragment
import com.dalrivia.user.mvp.ui.message.fragment.NoticeFragment
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.db.AppDatabase
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.net.ApiManager
import com.mitetix.merchant.AppHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The message centre (notices, system messages kept read in Room), the two detail pages. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp, which starts a new backend stub for each test.
     */
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = UserHost.signIn(app)
    }

    @After
    fun tearDown() = backend.stop()

    private fun startedActivity(): Intent {
        var next: Intent? = null
        // The first non-null intent is kept and returned; the wait fails if none appears.
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        return next!!
    }

    private fun MessageActivity.list(fragment: Class<*>): RecyclerView =
        supportFragmentManager.fragments.first { fragment.isInstance(it) }.requireView().findViewById(R.id.list_rv)

    @Test
    fun readingANoticeAndMarkingAllRead() {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val notices = activity.supportFragmentManager.fragments.filterIsInstance<NoticeFragment>().first()
        val list = activity.list(NoticeFragment::class.java)
        // The wait needs all three notices loaded and the first row bound before clicking it.
        assertTrue(AppHost.waitUntil { notices.dataList.size == 3 && list.findViewHolderForAdapterPosition(0) != null })
        // newest first: the unread water bill notice
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.message_layout).performClick()
        val info = startedActivity()
        assertEquals(NoticeInfoActivity::class.java.name, info.component!!.className)
        assertEquals("水电费账单", (info.getSerializableExtra("notice") as MerchantMessageBean).title)
        // Opening the notice leaves exactly one unread on the server.
        assertTrue(AppHost.waitUntil { ApiManager.merchantService.getUnreadCount().blockingFirst().data == 1 })
        activity.findViewById<View>(R.id.all_read_tv).performClick()
        // Mark-all-read brings the server's unread count to zero.
        assertTrue(AppHost.waitUntil { ApiManager.merchantService.getUnreadCount().blockingFirst().data == 0 })
    }

    private fun openSystemMessages(): Pair<MessageActivity, MessageFragment> {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // Switches to the second page, which holds the system messages.
        activity.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().first()
        // only this market's message (market 1), not the platform's or another market's
        assertTrue(AppHost.waitUntil {
            fragment.dataList.size == 1 && activity.list(MessageFragment::class.java).findViewHolderForAdapterPosition(0) != null
        })
        // The single message shown must be id 2.
        assertEquals(2L, fragment.dataList[0].id)
        return activity to fragment
    }

    @Test
    fun aReadSystemMessageStaysReadInTheDatabase() {
        val (activity, fragment) = openSystemMessages()
        // The message starts out unread.
        assertFalse(fragment.isAllRead())
        activity.list(MessageFragment::class.java).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // its content is a link: it opens in the web page
        assertEquals("https://help.stub/notice/fire-drill.html", startedActivity().getStringExtra("url"))
        val dao = AppDatabase.getDatabase(app).systemMessageDao()
        // The DAO is queried on the IO dispatcher, since Room does not allow queries on the main
        // thread by default. The one stored row for market 1 must be marked read.
        assertTrue(AppHost.waitUntil { runBlocking(Dispatchers.IO) { dao.queryByMarketId(1) }.single().isRead == 1 })
        // Finishes the screen so the next visit starts from a fresh MessageActivity.
        activity.finish()
        // the server does not know it was read; the next visit reads it from the database
        assertTrue(openSystemMessages().second.isAllRead())
    }

    @Test
    fun detailPagesShowTheMessage() {
        // The detail screens take their message from the intent, so they are built directly from a
        // hand-made intent.
        val notice = MerchantMessageBean().apply { title = "水电费账单"; content = "您有一笔水电费账单待支付。"; createTime = "2024-05-01 09:00:00" }
        val noticeInfo = Robolectric.buildActivity(NoticeInfoActivity::class.java,
            Intent(app, NoticeInfoActivity::class.java).putExtra("notice", notice)).setup().get()
        assertEquals("您有一笔水电费账单待支付。", noticeInfo.findViewById<TextView>(R.id.message_info_tv).text.toString())
        // Constructed positionally from the Room entity's fields.
        val message = SystemMessage(5, 2, 1, null, "停水通知", "<p>明日上午停水。</p>", 1, 1, "2024-05-02 10:00:00", null, null, null)
        val messageInfo = Robolectric.buildActivity(MessageInfoActivity::class.java,
            Intent(app, MessageInfoActivity::class.java).putExtra("message", message)).setup().get()
        assertEquals("停水通知", messageInfo.findViewById<TextView>(R.id.message_title_tv).text.toString())
        val web = shadowOf(messageInfo.findViewById<WebView>(R.id.web_view))
        // The content is loaded as HTML data, which the WebView shadow records.
        assertEquals("<p>明日上午停水。</p>", web.lastLoadDataWithBaseURL.data)
    }
}
