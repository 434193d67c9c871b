/*
 * Checks that WebViewPdfActivity shows the signed-in merchant's contract by loading the bundled
 * pdf.js viewer page with the contract URL as its query string, and that the viewer's files are
 * packaged in the app's assets. The merchant record comes from the backend that AppHost starts and
 * is stored in MerchantSp before the activity is built.
 */
package com.mitetix.merchant.mvp.ui

import android.app.Application
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contract opens in the packaged pdf.js viewer. */
@RunWith(RobolectricTestRunner::class)
class WebViewPdfActivityTest {
    @Test
    fun contractLoadsThroughTheAssetViewer() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppHost.start(app)
        ARouter.init(app)
        val merchant = Gson().fromJson(AppHost.backend.merchant("seed-token-approved"), MerchantBean::class.java)
        MerchantSp.setMerchantBean(merchant)
        val activity = Robolectric.buildActivity(WebViewPdfActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        // The contract URL is appended raw after the '?', without encoding, so the expected string
        // is built the same way.
        assertEquals("file:///android_asset/pdfjs/index.html?${merchant.contractUrl}", shadowOf(web).lastLoadedUrl)
        // the viewer page and the pdf.js the build installed from npm are packaged
        app.assets.open("pdfjs/index.html").close()
        // Each open throws an IOException when the file is not packaged, which fails the test; the
        // streams are closed at once because only their presence is checked.
        app.assets.open("pdfjs/pdf.min.js").close()
    }
}
