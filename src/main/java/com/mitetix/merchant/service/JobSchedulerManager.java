/*
 * Lazily created singleton that schedules and cancels the job run by AliveJobService. scheduleJob
 * returns early if that service has already started in this process. Otherwise it schedules job 1
 * with charging, idle and network constraints. cancelJob removes every job this app has scheduled.
 */
package com.mitetix.merchant.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class JobSchedulerManager {

    private static final int JOB_ID = 1;

    private static JobSchedulerManager instance;

    /**
     * Static, so it keeps the context passed to the first getInstance call; contexts passed later
     * are ignored.
     */
    private static Context appContext;

    private JobScheduler jobScheduler;

    public static final JobSchedulerManager getInstance(Context context) {
        // The check is unsynchronised, so the singleton relies on being called from one thread.
        if (instance == null) {
            instance = new JobSchedulerManager(context);
        }
        return instance;
    }

    private JobSchedulerManager(Context context) {
        appContext = context;
        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private boolean isSchedulingDisabled() {
        // Always returns false, so the guards in scheduleJob and cancelJob never return early
        // because of it.
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void scheduleJob() {

        if (AliveJobService.isRunning() || isSchedulingDisabled()) {
            Log.e("keeper===", "JobServiceAlive");
            return;
        }

        JobInfo.Builder b = new JobInfo.Builder(JOB_ID, new ComponentName(appContext, AliveJobService.class));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Before Android N the job is periodic with a 5-second interval; from N on it runs
            // once, after at least 5 seconds.
            b.setPeriodic(5000);
        } else {
            b.setMinimumLatency(5000);
        }

        // Persisted jobs survive a reboot; the job runs only while the device is charging and
        // idle, and from O also only when the battery is not low.
        b.setPersisted(true);
        b.setRequiresCharging(true);
        b.setRequiresDeviceIdle(true);
        b.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b.setRequiresBatteryNotLow(true);
        }
        JobInfo j = b.build();

        // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0), so any value of 0 or less is
        // logged as a failure.
        if (jobScheduler.schedule(j) <= 0) {
            Log.e("keeper===", "JobScheduler 工作失败");
        } else {
            Log.e("keeper===", "JobScheduler 工作成功");
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void cancelJob() {
        if (isSchedulingDisabled()) {
            return;
        }

        jobScheduler.cancelAll();
    }
}
