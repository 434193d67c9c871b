package com.dalrivia.user

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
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

    fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
