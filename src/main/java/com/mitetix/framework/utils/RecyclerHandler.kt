/*
 * Handler base that holds its context only through a WeakReference and passes a message to
 * handleContextMessage only while that context still exists and, if it is an Activity, is not
 * finishing.
 */
package com.mitetix.framework.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 描述：弱引用检查 Activity 结束之后 handler消息也会取消掉
 */


abstract class RecyclerHandler : Handler {
    private var contextRef: WeakReference<Context>

    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's Looper.
     */
    constructor(context: Context) {
        contextRef = WeakReference(context)
    }

    constructor(context: Context, looper: Looper) : super(looper) {
        contextRef = WeakReference(context)
    }

    override fun handleMessage(msg: Message) {
        val context = contextRef.get()
        // The context has been collected, so the message is dropped silently.
        if (context == null) {
            return
        }
        if (context is Activity && context.isFinishing) {
            // The null token matches every queued message and callback, so nothing later reaches
            // the subclass.
            removeCallbacksAndMessages(null) //取消所有消息的发送
            return
        }
        handleContextMessage(msg)
    }

    abstract fun handleContextMessage(msg: Message?)
}
