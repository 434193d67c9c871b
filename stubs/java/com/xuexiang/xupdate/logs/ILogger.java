// Stand-in for XUpdate (com.xuexiang.xupdate), not the library.
package com.xuexiang.xupdate.logs;

public interface ILogger {
    /**
     * @param priority an android.util.Log priority, e.g. Log.ERROR
     */
    void log(int priority, String tag, String message, Throwable t);
}
