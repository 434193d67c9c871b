/*
 * Pages a banner automatically by faking drag gestures on its ViewPager2. start() posts a runnable
 * to the main looper, which measures the first child and starts a worker thread. That thread posts
 * beginFakeDrag, timed fakeDragBy steps and endFakeDrag back to the main thread, then reschedules
 * the runnable. The stopped flag and round counter let stop() or a newer start() end that loop.
 */
package com.dalrivia.banner.view

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2

class AutoScrollUtils(private val bannerView: BannerView) {
    private val handler = Handler(Looper.getMainLooper())

    //停止轮播标志位
    @Volatile
    var stopped: Boolean = false

    // Incremented on every start(), so a round from an earlier start ends on its own
    @Volatile
    private var round = 0
    /**
     * Read once at construction and used both as the first delay and as the pause between pages.
     */
    private val scrollIntervalTime = bannerView.scrollIntervalTime

    private val bannerRunnable by lazy {
        Runnable {
            val viewPager2 = bannerView.viewPager2
            startAnimator(viewPager2)
        }
    }


    private fun startAnimator(viewPager2: ViewPager2) {
        val scrollTotalTime = bannerView.autoScrollTime
        // milliseconds between two drag steps
        val stepTime = 6

        // For example, 600 ms gives 100 steps of 6 ms each.
        val stepCount = scrollTotalTime / stepTime
        val myRound = round

        val child = viewPager2.getChildAt(0)
        val orientation = bannerView.scrollOrientation
        val distance = if (orientation == 0) {
            child.width.toFloat() - child.paddingLeft
        } else {
            child.height.toFloat() - child.paddingTop
        }
        // Travel is the child's size minus padding on both sides, so a width of 1080 with 20 px
        // padding per side moves 1040 px; director 0 makes the travel negative.
        val unit = if (orientation == 0) {
            distance - child.paddingRight
        } else {
            distance - child.paddingBottom
        }
        val dragByTotal = if (bannerView.autoScrollDirector == 0) {
            -unit
        } else {
            unit
        }

        Thread {
            //开始拖动
            Handler(Looper.getMainLooper()).post {
                viewPager2.beginFakeDrag()
            }

            for (i in 1..stepCount) {
                // Checked before each step, so stop() or a newer start() halts this thread within
                // one step.
                if (stopped || myRound != round)
                    break

                Thread.sleep(stepTime.toLong())
                //拖动
                Handler(Looper.getMainLooper()).post {
                    viewPager2.fakeDragBy(dragByTotal / stepCount)
                }
            }

            // Locked like start() and stop(), so a stop cannot slip in between this check and the
            // repost.
            synchronized(this@AutoScrollUtils) {
                if (!stopped && myRound == round) {
                    handler.postDelayed(bannerRunnable, scrollIntervalTime)
                }
            }
            //结束拖动
            Handler(Looper.getMainLooper()).post {
                viewPager2.endFakeDrag()
            }
        }.start()
    }

    fun start(): AutoScrollUtils {
        synchronized(this) {
            stopped = false
            round++
            //保证先关闭之前的轮播
            handler.removeCallbacks(bannerRunnable)
            handler.postDelayed(bannerRunnable, scrollIntervalTime)
        }
        return this
    }

    fun stop() {
        synchronized(this) {
            stopped = true
            handler.removeCallbacks(bannerRunnable)
        }
    }
}
