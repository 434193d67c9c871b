/*
 * Job that checks whether the app's process is in the running-process list when it runs, and
 * relaunches MainActivity if it is not. onStartJob hands the JobParameters to a main-thread
 * Handler and returns true. The job therefore stays open until the handler calls jobFinished.
 */
package com.mitetix.merchant.service;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mitetix.merchant.mvp.ui.main.MainActivity;

public class AliveJobService extends JobService {

    private static final String LOG_TAG = "KeepAliveService";

    /**
     * Set on the first onStartJob and never cleared, so isRunning stays true for the rest of the
     * process.
     */
    private static volatile Service instance;
    private static final int JOB_ID = 1;


    @Override
    public boolean onStartJob(JobParameters params) {
        instance = this;
        Message m = Message.obtain(handler, JOB_ID, params);
        handler.sendMessage(m);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeMessages(JOB_ID);
        // False tells the scheduler not to retry the stopped job.
        return false;
    }

    public static boolean isRunning() {
        return instance != null;
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (SystemUtils.isProcessRunning(getApplicationContext(), "com.mitetix.merchant")) {//检测进程是否被干掉，如果干掉了，就重启。
                Log.e("keeper===", "活着");
            } else {
                Log.e("keeper===", "重启");
                Intent it = new Intent(getApplicationContext(), MainActivity.class);
                // This flag is required to start an activity from a service context.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            }
            // Closes the job that onStartJob left open; false means this run is not retried.
            jobFinished((JobParameters) msg.obj, false);
            return true;
        }
    });
}
