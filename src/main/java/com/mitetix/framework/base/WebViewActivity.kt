/*
 * Shows a web page or a plain-text agreement inside a WebView screen that is opened through
 * ARouter with a title, a URL and an optional finish flag. initView injects those extras, sets the
 * toolbar title, configures the WebView, and wires the download, navigation and progress
 * callbacks. It then either loads the URL directly or, for agreement files, fetches the text
 * lines, turns them into HTML and wraps them in an inline page template. onPause ends the screen
 * when the finish flag was passed.
 */
package com.mitetix.framework.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.R
import com.mitetix.framework.databinding.ActivityWebViewBinding
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.net.http.HttpUtils
import com.mitetix.framework.utils.AppUtils
import com.mitetix.framework.utils.LogX

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/commom/webView")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * 传递的标题名称
     */
    @JvmField
    @Autowired
    var title: String? = null

    /**
     * 传递的链接地址
     */
    @JvmField
    @Autowired
    var url: String? = null

    /**
     * 传递的参数，用于跳转后点击返回键直接结束
     */
    @JvmField
    @Autowired
    var finishWhenJumped: Boolean = false

    override fun hasBackButton() = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        // Injection must follow super.initView() and come before any read of title or url, because
        // until then those fields still hold their defaults.
        ARouter.getInstance().inject(this)
        // A null, empty or whitespace-only title falls back to the app name, so the toolbar never
        // shows a blank title.
        if (title.isNullOrBlank()) {
            title = getString(R.string.app_name)
        }
        setTitle(instance = this, title = title)

        //移除WebView相关漏洞接口
        viewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        viewBinding.webView.removeJavascriptInterface("accessibility")
        viewBinding.webView.removeJavascriptInterface("accessibilityTraversal")
        val webSettings = viewBinding.webView.settings

        // Some settings are assigned twice in this block; the later assignment wins, and here both
        // assignments use the same value.
        webSettings.apply {
            //允许访问ContentProvider提供的数据
            allowContentAccess = true
            //设置数据库可用
            databaseEnabled = true
            //设置DOM存储可用
            domStorageEnabled = true
            //使WebView支持通过JavaScript打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            //支持自动加载图片
            loadsImagesAutomatically = true
            /**
             * 支持JavaScript
             */
            javaScriptEnabled = true
            /**
             * 适应屏幕大小
             */
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            //设置内置的缩放控件，若为false，则该WebView不可缩放
            builtInZoomControls = true
            //隐藏原生的缩放控件
            displayZoomControls = false
            //设置WebView不使用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            //不允许网页访问本地文件（file:///android_asset 仍可访问）
            allowFileAccess = false
            //支持通过JS打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            //支持自动加载图片
            loadsImagesAutomatically = true
            //设置编码格式
            defaultTextEncodingName = "utf-8"
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                // Only applied on API 21 and later, where this property exists; the compatibility
                // mode lets a secure page load some insecure subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        //webView 调试页面
        if (AppUtils.isEnabled()) {
            // Remote inspection is turned on only when AppUtils.isEnabled() returns true and the
            // device runs KitKat or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
        // On API 26 and later Safe Browsing checks are turned off; any exception from the setter
        // is printed and otherwise ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                webSettings.safeBrowsingEnabled = false
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }

        //设置webView为可下载
        viewBinding.webView.setDownloadListener { url, _, _, _, _ ->
            try {
                // The download URL goes to whichever app handles a browsable VIEW intent, while
                // the other listener arguments are ignored. A failure, such as having no handler,
                // is only printed.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val uri = Uri.parse(url)
                intent.data = uri
                startActivity(intent)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }

        //设置WebView自身处理webView跳转
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar is hidden both here and in onProgressChanged at 100, so whichever
                // callback comes first hides it.
                viewBinding.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new navigation shows the bar again after a previous load hid it.
                viewBinding.progressBar.visibility = View.VISIBLE
            }

            // Only the WebResourceRequest overload is overridden. A null request or URL skips
            // straight to the default handling at the end.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                LogX.print("_url $url")
                try {
                    // The check ignores case, and the "http" prefix also matches https, so both
                    // stay in the WebView. Any other scheme is handled below.
                    if (url != null && !url.startsWith("http", true)) {
                        val uri = Uri.parse(url)
                        val scheme = uri.scheme
                        // File and content URLs are consumed without loading anything, because
                        // returning true stops the WebView from navigating.
                        if (scheme.equals("file", true) || scheme.equals("content", true)) {
                            return true
                        }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector means only the URI picks the target
                        // app, for example a tel: or market: link opens the matching system
                        // handler.
                        intent.component = null
                        intent.selector = null
                        intent.data = uri
                        startActivity(intent)
                        return true
                    }
                } catch (exp: Exception) {
                    LogX.print("_url error=${exp.message}")
                    exp.printStackTrace()
                }
                // It is reached for http(s) URLs, for null, and when parsing or startActivity
                // threw, so a scheme with no handler falls back to the WebView's own handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress values run from 0 to 100. At 100 the bar is hidden even if
                // onPageFinished has not fired yet.
                viewBinding.progressBar.progress = newProgress
                if (newProgress >= 100) {
                    viewBinding.progressBar.visibility = View.GONE
                }
            }
        }

        // If no url extra was passed, nothing is loaded and the page stays blank.
        url?.let {
            LogX.print("webUrl:$it")
            // Any URL containing "agree.txt" anywhere, including in its query, is treated as a
            // text agreement and rendered locally rather than loaded as a page.
            if (it.contains("agree.txt")) {
                resetAgreement(it)
            } else {
                viewBinding.webView.loadUrl(it)
            }
        }
    }

    /**
     * The fetch runs on the IO dispatcher inside lifecycleScope, so coroutines still pending when
     * the activity is destroyed are cancelled with it.
     */
    private fun resetAgreement(url: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                HttpUtils.getRemoteInfoList(url) {
                    // The callback starts a new coroutine and switches to Main because WebView
                    // methods must be called on the UI thread, whatever thread HttpUtils invokes
                    // the callback on.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            val baseHtml = wrapInPageTemplate(buildParagraphHtml(it))
                            viewBinding.webView.loadDataWithBaseURL("", baseHtml, "text/html", "UTF-8", "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Each non-empty line is followed by a line break and each empty line becomes an empty
     * paragraph; for example ["A", "", "B"] gives "A<br/><p/>B<br/>". An empty list yields an
     * empty string.
     */
    private fun buildParagraphHtml(list: List<String>): String {
        val stringBuilder = StringBuilder()
        list.forEach {
            if (it.isEmpty()) {
                stringBuilder.append("<p/>")
            } else {
                stringBuilder.append("$it<br/>")
            }
        }
        return stringBuilder.toString()
    }

    // 将内容包装在自定义的HTML模板中
    private fun wrapInPageTemplate(content: String): String {
        // The content is placed in through Kotlin string interpolation inside a JavaScript
        // template literal, and a script at the end sets it as the innerHTML of the content-page
        // div. The header script fixes dpr at 1, so the scale is 1. It sets the root font size to
        // 100 × min(width, 750) / 750 px, so a 375 px wide view gives 50 px and the .40rem line
        // height becomes 20 px. The body font comes out at 12 px, because baseFont is changed to
        // 12 before init() reads it. Resizing recomputes the root size after a 300 ms debounce.
        val html = """
<!DOCTYPE html>
<html>

<head>
    <meta name="viewport"
          content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
    <meta name="author" content="2024-04-27=11:00">
    <meta charset="UTF-8">
    <title></title>
    <style>
    html {
      overflow-x: hidden;
      width: 100%;
      height: 100%;
      font-size: 100px;
      -webkit-tap-highlight-color: transparent;
    }


    body {
      width: 100%;
      height: 100%;
      overflow-x: hidden;
      margin: 0;
      font-family: PingFangSC-Regular, PingFang SC, Arial, "Microsoft Yahei", "Helvetica Neue", Helvetica, sans-serif;
      color: #333;
      -webkit-text-size-adjust: none;
    }

    .content {
      width: 100%;
      height: 100%;
    }

    /*正文*/
    .content-page {
      width: calc(100% - .60rem);
      margin: 0 auto;
      font-size: .40rem;
      line-height: .40rem;
    }

    .content-page--p {
      font-size: .32rem;
      margin-bottom: .40rem;
      margin-top: 0;
      text-align: left;
    }

	a:visited {
	color:#0000FF;
	text-decoration:none;
	}
	a {
	color:#0000FF;
	text-decoration:none;
	}
    /* 特殊：如(`具体内容包括` & `小标题`) */
    .content-page--none-margin-bottom {
      margin-bottom: 0;
      margin-top: 0;
    }




    </style>
    <script>
    (function (win, lib) {
      var doc = win.document;
      var docEl = doc.documentElement;
      var devicePixelRatio = win.devicePixelRatio;
      var dpr = 1; // 物理像素与逻辑像素的对应关系
      var scale = 1; // css像素缩放比率
      function setViewport() {
        dpr = 1;
        win.devicePixelRatioValue = dpr;
        scale = 1 / dpr;
        var metaEl = doc.createElement('meta');
        metaEl.setAttribute('name', 'viewport');
        metaEl.setAttribute('content', 'initial-scale=' + scale + ', maximum-scale=' + scale + ', minimum-scale=' + scale + ', user-scalable=no');
        if (docEl.firstElementChild) {
          docEl.firstElementChild.appendChild(metaEl);
        }
        else {
          var wrap = doc.createElement('div');
          wrap.appendChild(metaEl);
          doc.write(wrap.innerHTML);
        }
      }
      setViewport();
      var newBase = 100;
      function setRem() {
        var visualView = Math.min(docEl.getBoundingClientRect().width, lib.maxWidth);
        newBase = 100 * visualView / lib.desinWidth;
        docEl.style.fontSize = newBase + 'px';
      }
      var tid;
      lib.desinWidth = 750;
      lib.baseFont = 28;
      lib.maxWidth = 750;
      lib.init = function () {
        win.addEventListener('resize', function () {
          clearTimeout(tid);
          tid = setTimeout(setRem, 300);
        }, false);
        win.addEventListener('pageshow', function (e) {
          if (e.persisted) {
            clearTimeout(tid);
            tid = setTimeout(setRem, 300);
          }
        }, false);
        if (doc.readyState === 'complete') {
          doc.body.style.fontSize = lib.baseFont * dpr + 'px';
        }
        else {
          doc.addEventListener('DOMContentLoaded', function (e) {
            doc.body.style.fontSize = lib.baseFont * dpr + 'px';
          }, false);
        }
        setRem();
        docEl.setAttribute('data-dpr', dpr);
      };
    })(window, window['adaptive'] || (window['adaptive'] = {}));

    window['adaptive'].desinWidth = 750;
    window['adaptive'].baseFont = 12;
    window['adaptive'].maxWidth = 750;
    window['adaptive'].init();




    </script>
</head>

<body>
<div class="content">
    <!--正文: 放入`content-page` -->
    <div class="content-page">
    </div>
</div>
</body>
<script type="text/javascript">
  ; (function () {
    let str = '';
    let content = {
      description: `<span style="font-size: 16px;">
$content</span>
</p>`
    }
    document.querySelector('.content .content-page').innerHTML = content.description;
  })();
</script>
</html>"""
        return html
    }

    /**
     * Every pause finishes the screen when the flag is set, including the pause caused by opening
     * an external app from a link or download, so pressing back from that app skips this page.
     */
    override fun onPause() {
        super.onPause()
        if (finishWhenJumped) {
            finish()
        }
    }
}
