/*
 * Static helpers. One builds the crash log path under the application's external cache directory,
 * and the other starts the launcher activity of a given package.
 */
package com.mitetix.framework.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.mitetix.framework.BaseApplication;

import java.util.List;

public class CrashUtil {
    public static String getCrashLogPath () {
        // String concatenation turns a null getExternalCacheDir() into "null/CrashLog.txt" rather
        // than throwing.
        return BaseApplication.application.getExternalCacheDir() + "/CrashLog.txt";
    }

    public static boolean launchAppByPackage(Context context, String packageName) {
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageName);
        PackageManager pManager = context.getApplicationContext().getPackageManager();
        // Only activities matching ACTION_MAIN plus CATEGORY_LAUNCHER inside packageName are
        // returned, and the first one found is used.
        List<ResolveInfo> apps = pManager.queryIntentActivities(resolveIntent, 0);

        // no launcher activity for the package
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        if (ri != null) {
            String className = ri.activityInfo.name;
            try {
                // If the activity name cannot be loaded by this app's class loader, the
                // ClassNotFoundException is caught and the method returns false.
                Intent intent = new Intent(context.getApplicationContext(), Class.forName(className));
                // NEW_TASK is required because startActivity is called on the application context,
                // not on an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
                return true;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
