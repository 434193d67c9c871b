// Stand-in for XUpdate (com.xuexiang.xupdate), not the library.
package com.xuexiang.xupdate.entity;

/**
 * Why an update did not go ahead; the code is one of {@link ERROR}.
 */
public class UpdateError extends Throwable {

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }

    public static final class ERROR {
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_IGNORED_VERSION = 2007;
        public static final int PROMPT_ACTIVITY_DESTROY = 3001;
        public static final int DOWNLOAD_FAILED = 4000;
        public static final int INSTALL_FAILED = 5000;

        private ERROR() {
        }
    }
}
