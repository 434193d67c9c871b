// Stand-in for AndroidAutoSize (me.jessyan.autosize), not the library.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Scales each activity's density so that the screen width equals the design width in dp.
 */
public final class AutoSize {

    private static final String TAG = "AutoSize";
    private static boolean initialized;

    private AutoSize() {
    }

    /**
     * Registers the density adaptation for every activity created from now on. Calling it again
     * does nothing.
     */
    public static synchronized void initCompatMultiProcess(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application application = (Application) context.getApplicationContext();
        // The stub registers these callbacks directly in the calling process, whereas the
        // library's initCompatMultiProcess starts its initialisation through a content provider
        // query.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
            }
        });
    }

    /**
     * For example a 1080px-wide screen with a 360dp design width gets density 3 and densityDpi
     * 480. With font scaling excluded, scaledDensity equals density; otherwise it keeps the
     * system font scale.
     */
    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        // Without a design width the stub quietly skips scaling, whereas the library reads
        // design_width_in_dp from the manifest meta-data and fails at initialisation when it is
        // missing.
        if (config.getDesignWidthInDp() <= 0) {
            return;
        }
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float fontScale = activity.getResources().getConfiguration().fontScale;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // This stub always scales by width, whereas the library can scale by the design height
        // when set not to base on width.
        float density = screenWidth / (float) config.getDesignWidthInDp();
        float scaledDensity = config.isExcludeFontScale() ? density : density * fontScale;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        for (DisplayMetrics m : new DisplayMetrics[]{metrics, system}) {
            m.density = density;
            m.scaledDensity = scaledDensity;
            m.densityDpi = densityDpi;
        }
        if (config.isLog()) {
            Log.d(TAG, activity.getClass().getName() + ": width " + screenWidth + "px, density "
                    + density + ", scaledDensity " + scaledDensity + ", densityDpi " + densityDpi);
        }
    }
}
