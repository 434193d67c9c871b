package com.dalrivia.user

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.AppHost
import com.mitetix.merchant.mvp.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** The shown views a user knows by [label]: their text, or the description of an icon. */
    private fun View.all(label: String): List<View> = when {
        !isShown -> emptyList()
        this is TextView && text.toString() == label || contentDescription?.toString() == label -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(label) }
        else -> emptyList()
    }

    /** The one in sight, else one a scroll brings into sight (not one on a page swiped away). */
    private fun View.find(label: String): View? = all(label).let { views ->
        views.firstOrNull { it.getGlobalVisibleRect(Rect()) }
            ?: views.firstOrNull { IntArray(2).also(it::getLocationInWindow)[0] in 0 until rootView.width }
    }

    /**
     * Taps [view] as a finger does: scrolled into sight when its page scrolls, then pressed and
     * lifted at its middle, which must lie on the screen; then a second passes.
     */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        assertTrue("not on screen: $view", view.width > 0 && view.height > 0 && x in 0f..root.width - 1f && y in 0f..root.height - 1f)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0, 0, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps what shows [label] on this screen, once it shows and is not greyed out. */
    fun Activity.tap(label: String) = window.decorView.tap(label)

    fun View.tap(label: String) {
        assertTrue("\"$label\" not shown", AppHost.waitUntil { find(label)?.let { it.width > 0 && it.live() } == true })
        tap(find(label)!!)
    }

    /** Not greyed out: neither the view nor the control around it is disabled. */
    private fun View.live(): Boolean = isEnabled && (parent as? View)?.live() != false

    /** Types [text] into the field that shows [hint]. */
    fun Activity.type(hint: String, text: String) {
        fun View.field(): EditText? = if (this is EditText && this.hint?.toString() == hint) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).field() } }
        window.decorView.field()!!.setText(text)
    }

    /** Starts the screen the last tap asked for, as Android would. */
    fun <T : Activity> started(app: Application, cls: Class<T>): T {
        var intent: Intent? = null
        assertTrue(AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The app as a signed-in merchant finds it on start, with the Mine tab tapped open. */
    fun mine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(com.mitetix.merchant.R.id.main_fragment_container)
        assertTrue(AppHost.waitUntil { pager.adapter?.count == 4 })
        main.tap("我的")
        return main
    }
}
