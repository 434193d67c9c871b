/*
 * Drives the housekeeper chat end to end against a backend of its own from AppHost.startOwn. The
 * test signs in with the seeded token, opens the main screen, taps 客服, waits for the greeting,
 * then sends a message and waits for the answer that quotes it. Ten more messages are posted
 * straight to the backend's im/sendIm over HTTP, and their answers must appear in the chat as
 * well. Leaving and reopening the chat then checks paging: first a header plus the newest page of
 * 20, then three older rows in order once the list is scrolled to the top. Every check goes
 * through AppHost.waitUntil because replies arrive asynchronously.
 */
package com.mitetix.merchant.mvp.ui.housekeeper

import android.app.Application
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.ChatAdapter
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.type
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the main screen's 客服, a text sent to the housekeeper comes back answered by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HousekeeperActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aMessageIsSentAnsweredAndKeptInTheHistory() {
        val backend = AppHost.startOwn(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant("seed-token-approved"), MerchantBean::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the pager holds all four pages, so the 客服 tap lands on a fully built screen.
        assertTrue(AppHost.waitUntil { main.findViewById<ViewPager>(R.id.main_fragment_container).adapter?.count == 4 })
        main.tap("客服")
        val activity = AppHost.started(app, HousekeeperActivity::class.java)
        val screen = activity.window.decorView
        // the greeting, then the question and the answer that quotes it, each in sight in the chat
        fun inSight(text: String) = screen.shownText(text)?.getGlobalVisibleRect(Rect()) == true
        // The greeting names the manager, so the expected text is built from the backend's own
        // merchant record rather than written out.
        val manager = backend.merchant("seed-token-approved").get("managerName").asString
        val greeting = "您好，我是您的服务管家$manager，请问有什么可以帮您？"
        val answer = "您好，管家已收到您的消息：“你好”，会尽快为您处理。"
        assertTrue(AppHost.waitUntil { inSight(greeting) })
        activity.type("请输入您的问题", "你好")
        activity.tap("发送")
        val chat = activity.findViewById<RecyclerView>(R.id.chat_rv)
        assertTrue(AppHost.waitUntil {
            // Scrolling inside the poll keeps the newest row in view while rows are still
            // arriving; itemCount - 1 is the last position.
            chat.scrollToPosition(chat.adapter!!.itemCount - 1) // swiped on to the newest
            inSight(answer)
        })
        // ten more from the merchant's other phone, answered here too: the first three fall out of the newest page (20)
        for (n in 1..10) {
            // Each POST carries the seeded token in a JSON header named "header". The response is
            // closed without being read, because only the chat screen's reaction is checked.
            val body = "{\"contentType\":1,\"content\":\"问题$n\"}".toRequestBody("application/json".toMediaType())
            OkHttpClient().newCall(Request.Builder().url(backend.url() + "im/sendIm")
                .header("header", "{\"token\":\"seed-token-approved\"}").post(body).build()).execute().close()
        }
        assertTrue(AppHost.waitUntil {
            chat.scrollToPosition(chat.adapter!!.itemCount - 1)
            inSight("您好，管家已收到您的消息：“问题10”，会尽快为您处理。")
        })
        // back and in again, swiped up to the oldest: the page before loads in sight under the header, in order
        activity.onBackPressed()
        main.tap("客服")
        val again = AppHost.started(app, HousekeeperActivity::class.java)
        val history = again.findViewById<RecyclerView>(R.id.chat_rv)
        // The history holds the greeting, 你好 and its answer, plus ten questions and ten answers:
        // 23 messages. The newest page of 20 leaves out the three oldest, so the list first holds
        // 1 header + 20.
        assertTrue(AppHost.waitUntil { history.adapter!!.itemCount == 1 + 20 })
        history.smoothScrollToPosition(0)
        // Scrolling to the top loads the older page, which brings the list to 1 + 23 with nothing
        // lost or repeated.
        assertTrue(AppHost.waitUntil { history.adapter!!.itemCount == 1 + 23 })
        // Maps a shown text to its adapter position through the row view that contains it. It
        // gives null when no view shows the text, so the waits keep polling until the text
        // appears.
        fun row(text: String) = again.window.decorView.shownText(text)?.let { history.getChildAdapterPosition(history.findContainingItemView(it)!!) }
        assertTrue("the greeting is not in sight under the header", AppHost.waitUntil { row(greeting) == 1 })
        // Position 0 is the adapter's header layout, so a greeting at row 1 sits directly under
        // it.
        assertEquals(0, history.getChildAdapterPosition((history.adapter as ChatAdapter).headerLayout!!))
        assertEquals(2, row("你好"))
        // After the older page loads, the answer row may lie below the visible area, so it is
        // scrolled to inside the poll before its position is read.
        assertTrue(AppHost.waitUntil { history.scrollToPosition(3); row(answer) == 3 })
        // Stops the backend that startOwn started for this test.
        backend.stop()
    }
}
