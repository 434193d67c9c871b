/*
 * Prepares a signed-in merchant for UI tests. signIn starts the app host and a new BackendStub,
 * then points the app's local URL at that stub and initialises ARouter. It then stores the seeded
 * token and the merchant profile the stub returns for that token. mine builds the main screen and
 * taps its Mine tab, so signIn must run first. The caller owns the returned stub and must stop it.
 */
package com.dalrivia.user

import android.app.Application
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.tap
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import stubs.backend.BackendStub

/**
 * Signs in as the seeded approved merchant against a backend stand-in of its own: these tests
 * change speakers, alarms and notices, which other test classes read from the shared one.
 */
object UserHost {
    const val TOKEN = "seed-token-approved"

    fun signIn(app: Application): BackendStub {
        AppHost.start(app)
        val backend = BackendStub.start(0)
        GlobalSp.setLocalUrl(backend.url())
        ARouter.init(app)
        MerchantSp.saveToken(TokenBean().apply { token = TOKEN })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(TOKEN), MerchantBean::class.java))
        return backend
    }

    /** The app as a signed-in merchant finds it on start, with the Mine tab tapped open. */
    fun mine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(com.mitetix.merchant.R.id.main_fragment_container)
        // The tab labels can only be tapped once the pager holds all four pages.
        assertTrue(AppHost.waitUntil { pager.adapter?.count == 4 })
        main.tap("我的")
        return main
    }
}
