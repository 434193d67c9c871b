package com.mitetix.merchant.mvp.ui.housekeeper

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.ChatAdapter
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J78: a text sent to the housekeeper comes back answered by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HousekeeperActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aMessageIsSentAndAnswered() {
        val backend = AppHost.startOwn(app)
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = "seed-token-approved" })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant("seed-token-approved"), MerchantBean::class.java))
        val activity = Robolectric.buildActivity(HousekeeperActivity::class.java).setup().get()
        val chat = activity.findViewById<RecyclerView>(R.id.chat_rv).adapter as ChatAdapter
        activity.findViewById<EditText>(R.id.input_chat_et).setText("你好")
        activity.findViewById<TextView>(R.id.send_tv).performClick()
        assertTrue(AppHost.waitUntil { chat.data.any { it.content == "你好" } })
        assertTrue(AppHost.waitUntil { chat.data.last().content.contains("你好") && chat.data.last().content != "你好" })
        backend.stop()
    }
}
