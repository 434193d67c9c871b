/*
 * Starts MainActivity for an approved merchant and checks what it sets up to keep running and to
 * offer updates. setUp saves the token and the backend's merchant record before any screen is
 * built. The first test follows the started service into Robolectric and reads the JobScheduler
 * out of JobSchedulerManager by reflection. The second test sends a connectivity broadcast and
 * expects an update dialog.
 */
package com.mitetix.framework.service

import android.app.AlertDialog
import android.app.Application
import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.service.AliveJobService
import com.mitetix.merchant.service.JobSchedulerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendStub

/** The main screen's keep-alive job and foreground service, and the update check when the network returns. */
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val token = "seed-token-approved"
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.startOwn(app)
        MerchantSp.saveToken(TokenBean().apply { token = this@KeepAliveTest.token })
        MerchantSp.setMerchantBean(Gson().fromJson(backend.merchant(token), MerchantBean::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMainScreenSchedulesTheKeepAliveJobAndRunsTheForegroundService() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Robolectric only records this start, so the service is built below from the same intent.
        val started = shadowOf(app).nextStartedService
        assertEquals(TaskForegroundService::class.java.name, started.component!!.className)
        // Runs onStartCommand with flags 0 and start id 1. By then the service has posted its
        // foreground notification.
        val service = Robolectric.buildService(TaskForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("应用运行中", shadowOf(shadowOf(service).lastForegroundNotification).contentText)

        // the scheduler the manager was given (it keeps the first context of the process)
        val scheduler = JobSchedulerManager::class.java.getDeclaredField("jobScheduler")
            .apply { isAccessible = true }.get(JobSchedulerManager.getInstance(app)) as JobScheduler
        // single() asserts that exactly one job is pending.
        val job = scheduler.allPendingJobs.single()
        assertEquals(AliveJobService::class.java.name, job.service.className)
        // A persisted job is kept across device reboots.
        assertTrue(job.isPersisted)
    }

    @Test
    fun theNetworkComingBackChecksForUpdatesAgain() {
        (app as BaseApplication).initAll()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Returns the latest alert dialog only while it is showing, so a dismissed one does not
        // count.
        val dialog = { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        // the installed version is the latest: the check on start offers nothing
        assertFalse(AppHost.waitUntil(2000) { dialog() != null })
        // The backend's version is raised only after the start check, so only the check the
        // broadcast triggers can find it.
        backend.setAppVersion("3.4.0", 0)
        // CONNECTIVITY_ACTION is the system broadcast for network changes, sent here as if the
        // network had come back.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(AppHost.waitUntil { dialog() != null })
        assertEquals("是否升级到3.4.0版本？", shadowOf(dialog()!! as AlertDialog).title)
    }
}
