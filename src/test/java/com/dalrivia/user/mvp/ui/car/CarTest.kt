package com.dalrivia.user.mvp.ui.car

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.dalrivia.user.adapter.ReplaceHistoryAdapter
import com.dalrivia.weight.CarKeyBoardView
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J56-J58: the merchant's plate, a change request and its history. */
@RunWith(RobolectricTestRunner::class)
class CarTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = AppHost.startOwn(app).also { ARouter.init(app) }

    @Before
    fun signIn() {
        val token = "seed-token-approved"
        MerchantSp.saveToken(TokenBean().apply { this.token = token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun myCarShowsThePlateWithItsDot() {
        val activity = Robolectric.buildActivity(MyCarActivity::class.java).setup().get()
        assertEquals("鄂A·12345", activity.findViewById<TextView>(R.id.car_id_value_tv).text.toString())
    }

    @Test
    fun aPlateChangeIsListedWithItsDetail() {
        val intent = Intent(app, ReplaceCarNumActivity::class.java).putExtra("licensePlate", "鄂A12345")
        val replace = Robolectric.buildActivity(ReplaceCarNumActivity::class.java, intent).setup().get()
        val commit = replace.findViewById<TextView>(R.id.commit_tv)
        assertTrue(!commit.isEnabled)
        replace.findViewById<CarKeyBoardView>(R.id.car_input_kb).setText("鄂A54321")
        assertTrue(commit.isEnabled)
        commit.performClick()
        assertTrue(AppHost.waitUntil { replace.isFinishing })

        val history = Robolectric.buildActivity(ReplaceHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.history_rv)
        assertTrue(AppHost.waitUntil { (list.adapter as ReplaceHistoryAdapter).data.size == 1 })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = Robolectric.buildActivity(ReplaceHistoryInfoActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertEquals("鄂A54321", info.findViewById<TextView>(R.id.new_car_num_tv).text.toString())
        assertEquals("审核状态：待审核", info.findViewById<TextView>(R.id.status_tv).text.toString())
    }
}
