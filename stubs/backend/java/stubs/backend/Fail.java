// Backend stand-in for the merchant app: an error answer (status 1 with code and message).
package stubs.backend;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final String code;

    Fail(String code, String message) {
        super(message, null, false, false);
        this.code = code;
    }
}
