/*
 * Stand-in for the app's backend (the real service can't be had). A business failure: the server
 * answers it with the envelope {"code": code, "message": message}.
 */
package backend;

final class ApiError extends RuntimeException {
    /** Token expired or unknown; the app refreshes, then asks for a new login. */
    static final int UNAUTHORIZED = 401;
    /** The session was taken over by a login on another device (single-device setting). */
    static final int LOGGED_IN_ELSEWHERE = 3;
    /** Third-party login whose identity has no phone bound yet. */
    static final int PHONE_NOT_BOUND = 7;
    static final int BAD_REQUEST = 1001;
    static final int WRONG_CODE = 1002;
    static final int CODE_TOO_OFTEN = 1003;
    static final int WRONG_ACCOUNT_OR_PASSWORD = 1004;
    static final int ACCOUNT_NOT_FOUND = 1005;
    static final int CONTACT_TAKEN = 1006;
    static final int WRONG_OLD_PASSWORD = 1007;
    static final int NOT_FOUND = 1008;
    static final int SHARE_INVALID = 3001;
    static final int SHARE_EXPIRED = 3002;
    static final int SHARE_REVOKED = 3003;
    static final int APP_KEY_INVALID = 4001;
    static final int BINDING_NOT_FOUND = 4002;
    static final int VERIFY_NOT_PENDING = 4003;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
