/*
 * Wraps an Android Handler so that the message queue holds posted Runnables and the message
 * callback only weakly. Each posted Runnable is kept strongly in a doubly linked list headed by
 * chainHead, and the queue gets a WeakRunnable that points to it. The node is unlinked when that
 * WeakRunnable runs or when removeCallbacks finds the original Runnable. The callback is held
 * strongly by this object and weakly by the inner handler, so messages reach it only while the
 * WeakHandler is reachable. Message methods delegate directly.
 */
package com.mitetix.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {

    /**
     * One lock is shared by every ChainedRef, including the head, so all list edits are
     * serialized.
     */
    private Lock lock = new ReentrantLock();

    private final ExecHandler handler;
    // hard reference to Runnable.
    @VisibleForTesting
    final ChainedRef chainHead = new ChainedRef(lock, null);
    /**
     * This strong reference keeps the callback alive as long as this WeakHandler is; ExecHandler
     * holds it only weakly.
     */
    private final Handler.Callback callback;

    public WeakHandler() {
        this.callback = null;
        // With no Looper given, the Handler binds to the current thread's Looper under Handler's
        // own rules.
        handler = new ExecHandler();
    }


    public WeakHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        handler = new ExecHandler(new WeakReference<>(callback));
    }


    public WeakHandler(@NonNull Looper looper) {
        this.callback = null;
        handler = new ExecHandler(looper);
    }

    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;

        handler = new ExecHandler(looper, new WeakReference<>(callback));

    }

    /**
     * Keeps r strongly in a new list node and returns that node's WeakRunnable for posting;
     * removeCallbacks later finds the node by r.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable r) {
        // The annotation is not enforced at runtime, so null is rejected here.
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        ChainedRef hardRef = new ChainedRef(lock, r);
        chainHead.insertAfter(hardRef);
        return hardRef.weakRunnable;
    }


    /**
     * A list node that holds the real Runnable strongly, while its WeakRunnable refers back to it
     * weakly.
     */
    static class ChainedRef {
        @Nullable
        ChainedRef next;
        @Nullable
        ChainedRef previous;
        @NonNull
        final Runnable runnable;
        @NonNull
        Lock lock;
        @NonNull
        final WeakRunnable weakRunnable;


        public ChainedRef(@NonNull Lock lock, @NonNull Runnable r) {
            this.runnable = r;
            this.lock = lock;
            this.weakRunnable = new WeakRunnable(new WeakReference<>(r),
                    new WeakReference<>(this));
        }


        /**
         * Splices candidate between this node and its old successor, so head<->A becomes
         * head<->candidate<->A.
         */
        public void insertAfter(@NonNull ChainedRef candidate) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.previous = candidate;
                }
                candidate.next = this.next;
                this.next = candidate;
                candidate.previous = this;
            } finally {
                lock.unlock();
            }
        }


        /**
         * Joins previous and next around this node and then clears its own links. Calling it again
         * changes nothing, because both links are already null.
         */
        public WeakRunnable unlink() {
            lock.lock();
            try {
                if (this.previous != null) {
                    this.previous.next = this.next;
                }
                if (this.next != null) {
                    this.next.previous = this.previous;
                }
                this.next = this.previous = null;
            } finally {
                lock.unlock();
            }
            return weakRunnable;
        }


        @Nullable
        public WeakRunnable removeRunnable(Runnable r) {
            lock.lock();
            try {
                ChainedRef curr = this.next;

                while (curr != null) {
                    if (curr.runnable == r) {
                        return curr.unlink();
                    }
                    curr = curr.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }


    /**
     * A Handler that passes messages to a weakly held callback and drops them if no callback was
     * given or it has been collected.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        ExecHandler() {
            this.callbackRef = null;
        }

        ExecHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        ExecHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        ExecHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            if (callbackRef == null) {
                return;
            }

            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }


    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> delegate;
        private final WeakReference<ChainedRef> reference;

        WeakRunnable(
                WeakReference<Runnable> delegate,
                WeakReference<ChainedRef> reference
        ) {
            this.delegate = delegate;
            this.reference = reference;
        }

        @Override
        public void run() {
            final Runnable delegate = this.delegate.get();
            final ChainedRef reference = this.reference.get();
            if (reference != null) {
                reference.unlink();
            }
            if (delegate != null) {
                delegate.run();
            }
        }
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }


    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    /**
     * Removes the queued WeakRunnable, since r itself was never posted. A Runnable that has
     * already run was unlinked, so nothing is removed for it.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable runnable = chainHead.removeRunnable(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * The handler removes the wrapper only where the token also matches, but the list node is
     * unlinked either way.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable runnable = chainHead.removeRunnable(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable, token);
        }

    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }
}
