package com.dalrivia.user.mvp.ui.access

import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivia.user.R
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J62-J63: the entry pass, none yet, then applied for. */
@RunWith(RobolectricTestRunner::class)
class AccessTest {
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

    private fun permission() = Robolectric.buildActivity(AccessPermissionActivity::class.java).setup().get()

    @Test
    fun noPassYetOffersToApply() {
        val activity = permission()
        val apply = activity.findViewById<View>(R.id.bind_add_access_group)
        assertTrue(AppHost.waitUntil { apply.visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.access_pass_group).visibility)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anApplicationIsPendingReview() {
        val replace = Robolectric.buildActivity(AccessReplaceActivity::class.java).setup().get()
        val passes = replace.findViewById<FlexboxLayout>(R.id.access_replace_fbl)
        assertTrue(AppHost.waitUntil { passes.childCount == 3 })
        passes.getChildAt(0).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        replace.findViewById<EditText>(R.id.reason_et).setText("新到货车需要进出")
        replace.findViewById<View>(R.id.commit_tv).performClick()
        assertTrue(AppHost.waitUntil { replace.isFinishing })

        val status = permission().findViewById<TextView>(R.id.access_status_tv)
        assertTrue(AppHost.waitUntil { status.text.toString() == "待审核" })
    }
}
