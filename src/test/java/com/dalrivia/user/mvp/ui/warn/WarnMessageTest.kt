/*
 * Covers the alarm list and the alarm handling screen under Robolectric. Each test uses a
 * signed-in user and a backend that it starts and stops. alarm() takes one alarm by id from the
 * first page of getAlarmList. It is used both to feed the handling screen and to read the status
 * back after handling. open() builds the handling screen from an intent that carries the bean
 * under the same extra key the list uses when a row is clicked.
 */
package com.dalrivia.user.mvp.ui.warn

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalrivia.user.R
import com.dalrivia.user.UserHost
import com.mitetix.framework.bean.WarnHandleSituationBean
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.merchant.AppHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** The warnings list, handling a warning. */
@RunWith(RobolectricTestRunner::class)
class WarnMessageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = UserHost.signIn(app)
    }

    @After
    fun tearDown() = backend.stop()

    private fun alarm(id: Long): WarnMessageInfoBean =
        ApiManager.merchantService.getAlarmList(1, 20, null).blockingFirst().data!!.first { it.id == id }

    @Test
    fun theListMarksThePendingWarningAndOpensIt() {
        val activity = Robolectric.buildActivity(WarnMessageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.msg_list_rv)
        // Waits until a row with a status label is laid out. The first child is then the pending
        // alarm.
        assertTrue(AppHost.waitUntil { list.findViewById<View>(R.id.message_status_tv) != null })
        val first = list.getChildAt(0)
        assertEquals("冷柜温度过高", first.findViewById<TextView>(R.id.message_title_tv).text.toString())
        assertEquals("待处理", first.findViewById<TextView>(R.id.message_status_tv).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.hot_iv).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.hot_iv).visibility)
        first.performClick()
        var next: Intent? = null
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null })
        assertEquals(WarnMessageInfoActivity::class.java.name, next!!.component!!.className)
        // The clicked row's alarm travels as a Serializable extra. Its id, 1, is the alarm the two
        // handling tests open.
        assertEquals(1L, (next!!.getSerializableExtra("warnMessageInfoBean") as WarnMessageInfoBean).id)
    }

    private fun open(bean: WarnMessageInfoBean) = Robolectric.buildActivity(WarnMessageInfoActivity::class.java,
        Intent(app, WarnMessageInfoActivity::class.java).putExtra("warnMessageInfoBean", bean)).setup().get()

    @Test
    fun handlingNeedsTheEvidencePhotoAndChangesTheStatus() {
        val activity = open(alarm(1))
        activity.findViewById<EditText>(R.id.reason_et).setText("已调整温度")
        activity.findViewById<View>(R.id.commit_cv).performClick()
        assertTrue(AppHost.waitUntil {
            // The message is read from the toast's own view by R.id.text, because its text sits in
            // that layout.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() == "请上传处理凭证"
        })
        // the photo the camera took, uploaded as the screen does
        val photo = File.createTempFile("evidence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The path comes from a real upload to the backend through HwObsUtils, skipping the
        // camera. Submitting then sends this path.
        activity.handleImagePath = HwObsUtils.uploadFile(photo)
        // The condition is never true, so this simply lets 900 ms pass, which is more than the 0.8
        // s gap.
        AppHost.waitUntil(900) { false } // taps closer than 0.8 s count once
        activity.findViewById<View>(R.id.commit_cv).performClick()
        assertTrue(AppHost.waitUntil { activity.isFinishing })
        val handled = alarm(1)
        // 1 marks a handled alarm. The false-alarm test below expects 2.
        assertEquals(1, handled.status)
        // handleSituation is a JSON string stored on the alarm. Once parsed, its handleAlarmImg
        // must equal the uploaded path.
        val situation = GsonUtils.fromJsonString(handled.handleSituation, WarnHandleSituationBean::class.java)!!
        assertEquals(activity.handleImagePath, situation.handleAlarmImg)
    }

    @Test
    fun aFalseAlarmIsMarkedWithoutAPhoto() {
        val activity = open(alarm(1))
        // Nothing is typed and no photo is set before this tap.
        activity.findViewById<View>(R.id.ingore_cv).performClick()
        assertTrue(AppHost.waitUntil { activity.isFinishing })
        assertEquals(2, alarm(1).status)
    }
}
