// Stand-in for XUpdate (com.xuexiang.xupdate), not the library.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Global update settings, and the entry to {@link UpdateManager}.
 */
public final class XUpdate {

    private static final String TAG = "XUpdate";
    private static final XUpdate INSTANCE = new XUpdate();

    private Application application;
    private ILogger logger;
    private boolean debug;
    private boolean wifiOnly;
    private boolean get;
    private boolean autoMode;
    private boolean silentInstall;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate setILogger(ILogger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * With debug on, progress messages go to the logger as well as errors.
     */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Only offer an update while on Wi-Fi.
     */
    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /**
     * The version-check request method (GET or POST) with {@link #param}s. This stand-in is given
     * the version by the app and sends no check request, so these are only kept.
     */
    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    /**
     * Download and install without asking.
     */
    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    /**
     * Silent install needs a rooted device; this stand-in always installs through the system
     * installer, so the flag is only kept.
     */
    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    /**
     * Tracks the resumed activity, so an update started from the application context can show its
     * dialog there.
     */
    public void init(Application application) {
        if (this.application == application) {
            return;
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity.clear();
                }
            }
        });
        log("XUpdate init, params " + params);
    }

    Activity getTopActivity() {
        return topActivity.get();
    }

    boolean isWifiOnly() {
        return wifiOnly;
    }

    boolean isAutoMode() {
        return autoMode;
    }

    IUpdateHttpService getIUpdateHttpService() {
        return httpService;
    }

    void log(String message) {
        if (debug && logger != null) {
            logger.log(Log.DEBUG, TAG, message, null);
        }
    }

    void onUpdateError(UpdateError error) {
        if (logger != null) {
            logger.log(Log.ERROR, TAG, error.toString(), error);
        }
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }
}
