/*
 * The constructor captures whatever default handler exists at that moment. uncaughtException then
 * writes one log entry, closes the file, and calls that captured handler.
 */
package com.mitetix.framework.crash;

import androidx.annotation.NonNull;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends every uncaught exception to the crash log, then hands it on to the handler that was the
 * default before this one, so the usual crash behaviour follows.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final String processName;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(String processName) {
        this.processName = processName;
        // Read once, here, so a default handler installed after this constructor runs is never
        // called by this instance.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // A failure to write the log must not keep the exception from the previous handler.
        try (PrintWriter writer = new PrintWriter(new FileWriter(CrashUtil.getCrashLogPath(), true))) {
            // Each entry starts with a line holding the time, then process: and thread: with their
            // names. The stack trace follows, and a blank line separates it from the next entry in
            // the appended file.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            writer.println(time + " process:" + processName + " thread:" + thread.getName());
            throwable.printStackTrace(writer);
            writer.println();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when no default handler existed at construction, and then the method simply returns
        // after logging.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
