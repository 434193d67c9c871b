/*
 * Shows a PDF by loading the pdf.js page bundled in the app assets into a WebView, with the
 * contract URL appended as the query string. The WebChromeClient moves the progress bar with the
 * real load but caps it at 50. When the page finishes, RepeatingTask takes over and moves the bar
 * from 50 to 100 in steps of 2 every 150 ms on the main looper, then hides it. The task is created
 * lazily on first use and cancelled in onDestroy, so no posted tick reaches the views after the
 * activity is gone.
 */
package com.mitetix.merchant.mvp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.databinding.ActivityWebViewPdfBinding
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.R
import kotlin.math.min

@Route(path = "/app/webViewPdf")
class WebViewPdfActivity : BaseActivity<ActivityWebViewPdfBinding>() {
    var pageTitle: String? = null

    /**
     * Read once when the activity is constructed. A null value still gets interpolated below, as
     * the text "null".
     */
    var contractUrl: String? = MerchantSp.getMerchantBean()?.contractUrl

    private val task: RepeatingTask by lazy {
        // Clamps the value to 100 and hides the bar once it gets there. From 50 in steps of 2, the
        // bar reaches 100 on the 25th tick, about 3.75 s after the page finishes.
        RepeatingTask { progress ->
            viewBinding.progressBar.progress = min(progress.toDouble(), 100.0)
                .toInt()
            if (progress >= 100) {
                viewBinding.progressBar.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        // Falls back to the app name when the title is null or only whitespace, so setTitle always
        // receives text.
        if (pageTitle.isNullOrBlank() ) {
            pageTitle = getString(R.string.app_name)
        }
        setTitle(this, pageTitle)

        viewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        viewBinding.webView.removeJavascriptInterface("accessibility")
        viewBinding.webView.removeJavascriptInterface("accessibilityTraversal")

        val settings = viewBinding.webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setAllowFileAccess(true)
        settings.setAllowFileAccessFromFileURLs(true)
        settings.setAllowUniversalAccessFromFileURLs(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setDefaultTextEncodingName("utf-8")
        settings.setDomStorageEnabled(true)
        settings.setAllowFileAccess(true)
        settings.setBlockNetworkImage(false)
        settings.setBlockNetworkLoads(false)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setGeolocationEnabled(true)

        viewBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        viewBinding.webView.requestFocus()
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Real progress is capped at 50 so the bar never passes the point where
                // RepeatingTask starts. For example, newProgress 80 still shows 50.
                viewBinding.progressBar.progress = min(newProgress.toDouble(), 50.0).toInt()
            }
        }
        viewBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Starts the simulated second half of the bar, which continues from the task's
                // current progress field.
                task.schedule()
            }

            // Returning true after loadUrl keeps every navigation inside this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })
        // contractUrl is appended to the query string without encoding, so the viewer page has to
        // read it from there.
        viewBinding.webView.loadUrl("file:///android_asset/pdfjs/index.html?${contractUrl}")
    }

    fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.webView.clearHistory()
        viewBinding.webView.clearCache(true)
        viewBinding.webView.clearFormData()
        // Stops any pending tick so the callback never writes to the progress bar after
        // destruction.
        task.cancel()
    }

    fun interface DownloadCallback {
        fun onProgress(progress: Int)
    }

    /**
     * Advances the progress from 50 in steps of 2 until it reaches 100.
     */
    class RepeatingTask(callback: DownloadCallback) {
        /**
         * Bound to the main looper, so every callback runs on the UI thread and can touch views
         * directly.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var delay: Long = 150
        var progress: Int = 50
        private var callback: DownloadCallback? = callback
        fun schedule() {
            // Each tick posts the next one itself, so a single schedule() call drives the whole
            // sequence until it cancels.
            handler.postDelayed({ RepeatingTask.tick(this) }, delay.toLong())
        }

        fun cancel() {
            handler.removeCallbacksAndMessages(null)
        }

        companion object {
            private fun tick(task: RepeatingTask) {
                task.progress += 2
                task.callback?.onProgress(task.progress)
                // Progress starts at 50 and grows by 2, so it lands on exactly 100 and the chain
                // ends there.
                if (task.progress >= 100f) {
                    task.cancel()
                } else {
                    task.schedule()
                }
            }
        }
    }

    val pdfUrl: String =
        "https://storage.example:443/android/oppo备案说明.pdf"
}
