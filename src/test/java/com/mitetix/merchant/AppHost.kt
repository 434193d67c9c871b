/*
 * Prepares the JVM for each Robolectric test before any activity is built. Network traffic is
 * routed so that it reaches only this machine. The backend's certificate goes into the default SSL
 * context, the HttpsURLConnection factory and the JDK trust-store file. The app is pointed at the
 * backend in LOCAL mode, ARouter's route cache is seeded, and library singletons are reset. The
 * lazy backend, key store, context and file are built once per JVM and shared by all tests. After
 * start, waitUntil drives the emulated main looper while background threads run in real time.
 */
package com.mitetix.merchant

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.luck.picture.lib.utils.DoubleUtils
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.DebugMode
import com.mitetix.framework.sp.GlobalSp
import java.io.File
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * What the device and the outside world do for the app under Robolectric: the backend stand-in on
 * this machine (the LOCAL environment points at it), ARouter's route-class scan (on a device it
 * reads the dex; here it lists the route classes on the class path into ARouter's own cache), the
 * trust in the stand-in's object storage certificate (as a device trusts the certificates in its
 * store), and the passing of time on the main looper.
 */
object AppHost {
    /**
     * Port 0 lets the system pick a free port; this one backend serves every test that does not
     * call startOwn.
     */
    val backend: BackendStub by lazy { BackendStub.start(0) }

    private val store: KeyStore by lazy {
        // load(null) creates an empty store, which then holds only the backend's certificate under
        // the alias obs.
        KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("obs", BackendStub.certificate()) }
    }

    private val trusted: SSLContext by lazy {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
    }

    private val trustStore: File by lazy {
        // The file gives the javax.net.ssl.trustStore property a path; it is written once per JVM
        // with the same password start sets and removed when the JVM exits.
        File.createTempFile("stand-in-trust", ".p12").apply { deleteOnExit(); outputStream().use { store.store(it, "stand-in".toCharArray()) } }
    }

    fun start(context: Context) {
        // These defaults are process-wide: they are set before the app opens any connection and
        // stay in force for later tests in the same JVM.
        ProxySelector.setDefault(LocalOnly)
        SSLContext.setDefault(trusted)
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted.socketFactory)
        // the same certificate in the store a new OkHttpClient() trusts (the JDK's default trust store)
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        GlobalSp.setLocalUrl(backend.url())
        GlobalSp.setDebugMode(DebugMode.LOCAL)
        // The route cache is written before ARouter is reset and initialised below, so that its
        // init finds the route class names ready.
        seedRoutes(context)
        // Each test is a new app process, while the libraries' process-wide state lives on in this
        // JVM: EventBus, ARouter and the picture selector's double-tap guard (on the clock that
        // starts anew) start anew, then the app initialises ARouter as its start does.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        for (name in listOf("ARouter", "_ARouter")) {
            // Both ARouter and _ARouter keep a static hasInit flag; clearing both lets initArouter
            // run the library's init again in this JVM.
            Class.forName("com.alibaba.android.arouter.launcher.$name").getDeclaredField("hasInit")
                .apply { isAccessible = true }.setBoolean(null, false)
        }
        (context.applicationContext as BaseApplication).initArouter()
        // The emulated clock starts near zero, where the app's 800 ms click throttles would drop a
        // first tap: the device has been up a second before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** [start] with a backend stand-in of the caller's own, fresh from the seed (stop it after the test). */
    fun startOwn(context: Context): BackendStub {
        start(context)
        // start has set the shared backend's URL; this line replaces it with the new backend's, so
        // the app talks only to the caller's backend.
        return BackendStub.start(0).also { GlobalSp.setLocalUrl(it.url()) }
    }

    /**
     * Nothing leaves this machine: other hosts (the IP lookup, image URLs) go to a closed local port;
     * the agreement pages' hosts are this machine (stubs/backend/hosts).
     */
    private object LocalOnly : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "127.0.0.1" || uri.host == "localhost" || uri.host in BackendStub.PAGE_HOSTS) listOf(Proxy.NO_PROXY)
            else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))

        /**
         * A failed connect is left to the caller's exception; the selector keeps no state that
         * would need updating.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    private fun seedRoutes(context: Context) {
        val pkg = "com.alibaba.android.arouter.routes"
        // The routes package must lie in a class-path directory, since each resource URL is turned
        // into a File and its .class entries listed; the set removes names found twice.
        val names = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { url -> File(url.toURI()).list()!!.toList() }
            .filter { it.endsWith(".class") }
            .map { "$pkg.${it.removeSuffix(".class")}" }
            .toSet()
        // The cache is stored with the installed package's version name and code, so it matches
        // the package that is running.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", names)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    /** The screen the app starts next, once it asks for it, brought up from its intent as Android would. */
    fun <T : Activity> started(app: Application, cls: Class<T>): T {
        var intent: Intent? = null
        // nextStartedActivity consumes the intent, so the screen comes from the first start after
        // the call; a start of another class fails the assertion instead of being skipped.
        assertTrue(waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets time pass on the main looper and in the background until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time: each round advances the main looper 50 ms, then sleeps
        // 20 ms so that background replies can progress. With the default 10 000 ms there are at
        // most 500 rounds, or at most 25 s of emulated time.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition that came true during the final sleep
        // still counts.
        return done()
    }
}
