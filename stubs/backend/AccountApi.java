/*
 * Stand-in for the app's backend (the real service can't be had). Accounts: verification codes
 * (returned in debugCode instead of an SMS or e-mail), login by code, password or third party,
 * token refresh, logout, passwords, nickname and push id, bound phone and e-mail, deletion.
 */
package backend;

import java.util.Locale;
import java.util.Map;

final class AccountApi {
    /** Verification code types, as the app sends them. */
    static final int TYPE_LOGIN = 1;
    static final int TYPE_RESET_PASSWORD = 2;
    static final int TYPE_BIND = 4;

    private AccountApi() {
    }

    static Object handle(Call c) {
        switch (c.path) {
            case "verificationcode/sendsmscode":
                return sendCode(c, phoneTarget(c.required("areaCode"), c.required("phoneNo")), c.integer("type"));
            case "verificationcode/emailcode":
                return sendCode(c, emailTarget(c.required("email")), c.integer("type"));
            case "verificationcode/verifysmscode":
                checkCode(c, phoneTarget(c.required("areaCode"), c.required("phoneNo")), c.required("code"), typeOf(c));
                return null;
            case "verificationcode/verifyemailcode":
                checkCode(c, emailTarget(c.required("email")), c.required("code"), typeOf(c));
                return null;
            case "login/phonebycode": {
                String area = digits(c.required("areaCode"));
                String phone = digits(c.required("phoneNo"));
                checkCode(c, area + "-" + phone, c.required("code"), TYPE_LOGIN);
                BackendStore.User u = c.store.userByPhone(area, phone);
                if (u == null) {
                    u = c.store.newUser();
                    u.areaCode = area;
                    u.phoneNo = phone;
                }
                return login(c, u);
            }
            case "login/emailbycode": {
                String email = emailTarget(c.required("email"));
                checkCode(c, email, c.required("code"), TYPE_LOGIN);
                BackendStore.User u = c.store.userByEmail(email);
                if (u == null) {
                    u = c.store.newUser();
                    u.email = email;
                }
                return login(c, u);
            }
            case "login/accountlogin": {
                BackendStore.User u = c.store.userByAccount(c.required("account"));
                if (u == null || !c.store.passwordMatches(u, c.str("password"))) {
                    throw new ApiError(ApiError.WRONG_ACCOUNT_OR_PASSWORD, "Wrong account or password");
                }
                return login(c, u);
            }
            case "login/thirdpartylogin":
                return thirdPartyLogin(c);
            case "login/refreshtoken":
                return refresh(c);
            case "login/logout":
                c.requireUser();
                c.store.sessions.remove(c.session.accessToken);
                return null;
            case "user/resetpassword": {
                String area = digits(c.required("areaCode"));
                String phone = digits(c.required("phoneNo"));
                BackendStore.User u = c.store.userByPhone(area, phone);
                if (u == null) throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "No account with this phone number");
                checkCode(c, area + "-" + phone, c.required("code"), TYPE_RESET_PASSWORD);
                c.store.setPassword(u, c.required("newPassword"));
                return null;
            }
            default:
                return handleSignedIn(c);
        }
    }

    private static Object handleSignedIn(Call c) {
        if (!c.path.startsWith("user/")) throw new BackendServer.NotFound();
        BackendStore.User u = c.requireUser();
        switch (c.path) {
            case "user/setpassword": {
                String newPassword = c.required("newPassword");
                if (u.passwordHash != null && !c.store.passwordMatches(u, c.str("oldPassword"))) {
                    throw new ApiError(ApiError.WRONG_OLD_PASSWORD, "The current password is wrong");
                }
                c.store.setPassword(u, newPassword);
                return null;
            }
            case "user/updatenickname":
                if (c.str("nickname") != null) u.nickname = c.str("nickname").trim();
                if (c.str("registrationId") != null) u.registrationId = c.str("registrationId").trim();
                return null;
            case "user/bindphone": {
                String area = digits(c.required("areaCode"));
                String phone = digits(c.required("phoneNo"));
                BackendStore.User other = c.store.userByPhone(area, phone);
                if (other != null && other != u) throw new ApiError(ApiError.CONTACT_TAKEN, "This phone number belongs to another account");
                checkCode(c, area + "-" + phone, c.required("code"), TYPE_BIND);
                u.areaCode = area;
                u.phoneNo = phone;
                return null;
            }
            case "user/bindemail": {
                String email = emailTarget(c.required("email"));
                BackendStore.User other = c.store.userByEmail(email);
                if (other != null && other != u) throw new ApiError(ApiError.CONTACT_TAKEN, "This e-mail belongs to another account");
                checkCode(c, email, c.required("code"), TYPE_BIND);
                u.email = email;
                return null;
            }
            case "user/deleteaccount":
                String confirmWord = c.str("confirmWord");
                if (confirmWord == null || !confirmWord.trim().equalsIgnoreCase("DELETE")) {
                    throw new ApiError(ApiError.BAD_REQUEST, "Type DELETE to confirm");
                }
                c.store.deleteUser(u);
                return null;
            default:
                throw new BackendServer.NotFound();
        }
    }

    private static int typeOf(Call c) {
        Integer type = c.integer("type");
        if (type == null) throw new ApiError(ApiError.BAD_REQUEST, "type is required");
        return type;
    }

    static String digits(String value) {
        return value.replaceAll("\\D", "");
    }

    private static String phoneTarget(String areaCode, String phoneNo) {
        String area = digits(areaCode);
        String phone = digits(phoneNo);
        if (phone.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "phoneNo is required");
        return area + "-" + phone;
    }

    private static String emailTarget(String email) {
        String value = email.trim().toLowerCase(Locale.ROOT);
        if (!value.matches("[^@\\s]+@[^@\\s]+")) throw new ApiError(ApiError.BAD_REQUEST, "Not an e-mail address");
        return value;
    }

    /** Issues a code for the target and type, unless one was sent within the resend interval. */
    private static Object sendCode(Call c, String target, Integer type) {
        if (type == null) throw new ApiError(ApiError.BAD_REQUEST, "type is required");
        BackendServer.Settings settings = c.server.settings;
        long now = System.currentTimeMillis();
        String key = type + "|" + target;
        BackendStore.Code previous = c.store.codes.get(key);
        if (previous != null && now - previous.sentAt < settings.codeIntervalSeconds * 1000L) {
            long wait = (previous.sentAt + settings.codeIntervalSeconds * 1000L - now + 999) / 1000;
            throw new ApiError(ApiError.CODE_TOO_OFTEN, "A code was just sent; try again in " + wait + " s");
        }
        BackendStore.Code code = new BackendStore.Code();
        code.code = c.store.numericCode();
        code.sentAt = now;
        code.expiresAt = now + settings.codeExpirySeconds * 1000L;
        c.store.codes.put(key, code);
        return BackendServer.obj("receiver", target.contains("@") ? target : "+" + target.replace('-', ' '),
                "expirationSeconds", settings.codeExpirySeconds,
                "intervalSeconds", settings.codeIntervalSeconds,
                "debugCode", code.code);
    }

    /** Checks and uses up a code sent to the target under one of the types. */
    private static void checkCode(Call c, String target, String code, int... types) {
        long now = System.currentTimeMillis();
        for (int type : types) {
            BackendStore.Code sent = c.store.codes.get(type + "|" + target);
            if (sent != null && sent.expiresAt > now && sent.code.equals(code.trim())) {
                c.store.codes.remove(type + "|" + target);
                return;
            }
        }
        throw new ApiError(ApiError.WRONG_CODE, "The verification code is wrong or has expired");
    }

    /**
     * A known third-party identity with a phone signs in. Otherwise it needs a phone: without one
     * the answer is 7; with phone ("areaCode-phoneNo") and its login code, the identity is linked to
     * the account of that phone (made if new) and signs in.
     */
    private static Object thirdPartyLogin(Call c) {
        Integer loginType = c.integer("loginType");
        String key = (loginType == null ? 0 : loginType) + ":" + c.required("thirdPartyUserId");
        BackendStore.User u = c.store.userByThirdParty(key);
        if (u != null && u.phoneNo != null) return login(c, u);
        String phone = c.str("phone");
        if (phone == null || phone.isBlank()) throw new ApiError(ApiError.PHONE_NOT_BOUND, "Bind a phone number to continue");
        int dash = phone.indexOf('-');
        String area = dash < 0 ? "" : digits(phone.substring(0, dash));
        String number = digits(phone.substring(dash + 1));
        checkCode(c, area + "-" + number, c.required("code"), TYPE_LOGIN, TYPE_BIND);
        u = c.store.userByPhone(area, number);
        if (u == null) {
            u = c.store.newUser();
            u.areaCode = area;
            u.phoneNo = number;
            u.nickname = c.str("thirdPartyUserName");
            String email = c.str("email");
            if (email != null && !email.isBlank() && c.store.userByEmail(email.trim()) == null) {
                u.email = email.trim().toLowerCase(Locale.ROOT);
            }
        }
        u.thirdPartyKey = key;
        return login(c, u);
    }

    private static Object refresh(Call c) {
        BackendStore.Session old = c.store.sessionByRefreshToken(c.required("refreshToken"));
        if (old == null || old.refreshExpiresAt <= System.currentTimeMillis() || !c.store.users.containsKey(old.userId)) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Refresh token expired or invalid");
        }
        if (old.displaced) throw new ApiError(ApiError.LOGGED_IN_ELSEWHERE, "Logged in on another device");
        c.store.sessions.remove(old.accessToken);
        BackendServer.Settings settings = c.server.settings;
        BackendStore.Session s = c.store.newSession(c.store.users.get(old.userId), old.deviceId,
                settings.accessTokenSeconds, settings.refreshTokenSeconds);
        return loginResult(c.store.users.get(s.userId), s);
    }

    /** A new session for the user; with the single-device setting, sessions on other devices are taken over. */
    private static Object login(Call c, BackendStore.User u) {
        BackendServer.Settings settings = c.server.settings;
        String deviceId = c.header("deviceId");
        if (settings.singleDevice) {
            for (BackendStore.Session s : c.store.sessions.values()) {
                if (s.userId == u.id && !s.deviceId.equals(deviceId == null ? "" : deviceId)) s.displaced = true;
            }
        }
        return loginResult(u, c.store.newSession(u, deviceId, settings.accessTokenSeconds, settings.refreshTokenSeconds));
    }

    private static Map<String, Object> loginResult(BackendStore.User u, BackendStore.Session s) {
        return BackendServer.obj("userId", u.id, "uid", u.uid, "account", u.account(), "nickname", u.nickname,
                "token", s.accessToken, "refreshToken", s.refreshToken,
                "expiration", BackendServer.iso(s.accessExpiresAt), "refreshExpiration", BackendServer.iso(s.refreshExpiresAt),
                "email", u.email, "areaCode", u.areaCode, "phoneNo", u.phoneNo, "status", 1,
                "creationDate", BackendServer.iso(u.createdAt), "hasPassword", u.passwordHash != null);
    }
}
