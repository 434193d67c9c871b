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
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.shownText
import com.mitetix.merchant.tap
import com.mitetix.merchant.type
import com.google.gson.Gson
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
    fun aMessageIsSentAndAnswered() {
        val backend = AppHost.startOwn(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant("seed-token-approved"), MerchantBean::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppHost.waitUntil { main.findViewById<ViewPager>(R.id.main_fragment_container).adapter?.count == 4 })
        main.tap("客服")
        val activity = AppHost.started(app, HousekeeperActivity::class.java)
        val screen = activity.window.decorView
        // the greeting, then the question and the answer that quotes it, each in sight in the chat
        fun inSight(text: String) = screen.shownText(text)?.getGlobalVisibleRect(Rect()) == true
        val manager = backend.merchant("seed-token-approved").get("managerName").asString
        assertTrue(AppHost.waitUntil { inSight("您好，我是您的服务管家$manager，请问有什么可以帮您？") })
        activity.type("请输入您的问题", "你好")
        activity.tap("发送")
        val chat = activity.findViewById<RecyclerView>(R.id.chat_rv)
        assertTrue(AppHost.waitUntil {
            chat.scrollToPosition(chat.adapter!!.itemCount - 1) // swiped on to the newest
            inSight("您好，管家已收到您的消息：“你好”，会尽快为您处理。")
        })
        backend.stop()
    }
}
