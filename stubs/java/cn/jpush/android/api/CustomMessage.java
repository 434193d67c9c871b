// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library.
package cn.jpush.android.api;

/**
 * A custom (pass-through) message: delivered to the app, never shown as a notification.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
