/*
 * Checks the app's update prompt against a fresh BackendStub whose config/appVersion reply each
 * test sets. setUp signs in the seeded approved merchant and runs the app's full initialisation.
 * Each test then either taps the version row in SettingActivity or starts MainActivity and waits
 * for the AlertDialog. The dialog's title names the offered version, and its negative button and
 * back key depend on the second setAppVersion argument. Its positive button ends in an install
 * intent for the downloaded package, and tearDown stops the test's own backend.
 */
package com.mitetix.framework.update

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalrivia.user.R
import com.dalrivia.user.mvp.ui.setting.SettingActivity
import com.google.gson.Gson
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import java.util.zip.ZipFile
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** The version check against config/appVersion, by hand in the settings and on the main screen's start. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        // startOwn returns a backend owned by this test alone, so the version each test sets lives
        // there until tearDown stops it.
        backend = AppHost.startOwn(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@UpdateTest.token })
        // The cached merchant is the backend's own JSON for the token, parsed into the bean the
        // app stores.
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
        // what the splash screen starts once the privacy terms are accepted
        (app as BaseApplication).initAll()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * takeIf drops the latest dialog once it is dismissed, so null here means no prompt is on
     * screen.
     */
    private fun updateDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /**
     * Building MainActivity is what triggers the check; the title must name exactly [version].
     */
    private fun offered(version: String): AlertDialog {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(AppHost.waitUntil { updateDialog() != null })
        val dialog = updateDialog()!!
        assertEquals("是否升级到${version}版本？", shadowOf(dialog).title)
        return dialog
    }

    @Test
    fun anOlderVersionIsUpToDateInTheSettings() {
        // No dialog may appear here, only the toast; its words are read from the R.id.text child
        // of the toast's view.
        backend.setAppVersion("3.3.5", 0)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.setting_update_version_tv).performClick()
        assertTrue(AppHost.waitUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "已是最新版"
        })
        assertEquals(null, updateDialog())
    }

    @Test
    fun aNewerOptionalVersionCanBePutOff() {
        backend.setAppVersion("3.4.0", 0)
        val dialog = offered("3.4.0")
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        dialog.onBackPressed()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aNewerForcedVersionCannotBeDismissed() {
        // With 1 as the second argument, where the optional case passes 0, the negative button is
        // gone and the back key leaves the dialog showing.
        backend.setAppVersion("3.4.0", 1)
        val dialog = offered("3.4.0")
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        // upgrading downloads the package from the stand-in and hands it to the installer
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // nextStartedActivity consumes each start, so starts whose action is not ACTION_VIEW are
        // passed over until the install intent arrives.
        var install: Intent? = null
        assertTrue(AppHost.waitUntil {
            shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null
        })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertTrue(!dialog.isShowing)
        // The file behind the intent's URI is opened as a zip, and its manifest must carry the
        // offered version name, which ties the installed file to the package the backend served.
        ZipFile(install!!.data!!.path).use { apk ->
            assertTrue(apk.getInputStream(apk.getEntry("META-INF/MANIFEST.MF")).reader().readText().contains("Version-Name: 3.4.0"))
        }
    }
}
