// Stand-in for JPush (cn.jiguang.sdk:jpush), not the library.
package cn.jpush.android.api;

/**
 * The result of a tag, alias or mobile-number operation.
 */
public class JPushMessage {
    /**
     * Unlike the real JPushMessage, this one carries no alias, tags or mobile number.
     */
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
