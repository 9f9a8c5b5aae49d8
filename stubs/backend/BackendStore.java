/*
 * Stand-in for the app's backend (the real service can't be had). Everything the server holds, in
 * memory: users, sessions, verification codes, shares, backups, third-party apps, bindings and
 * verification requests. The server works on it under its lock; tests may read it.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendStore {

    public static final class User {
        public long id;
        /** Salts the app's backup key; fixed for the life of the user. */
        public String uid;
        public String areaCode;
        public String phoneNo;
        public String email;
        public String nickname;
        public String passwordSalt;
        public String passwordHash;
        public String registrationId;
        /** "loginType:thirdPartyUserId" of a linked third-party sign-in (Google is type 4). */
        public String thirdPartyKey;
        public long createdAt;

        /** The account name: "areaCode-phoneNo" for a phone, else the e-mail. */
        public String account() {
            return phoneNo != null ? areaCode + "-" + phoneNo : email;
        }
    }

    public static final class Session {
        public String accessToken;
        public String refreshToken;
        public long userId;
        public String deviceId;
        public long accessExpiresAt;
        public long refreshExpiresAt;
        /** Set when the single-device setting let a login elsewhere take this session over. */
        public boolean displaced;
    }

    public static final class Code {
        public String code;
        public long sentAt;
        public long expiresAt;
    }

    public static final class Share {
        public long id;
        public String code;
        public long ownerId;
        public int shareMode;
        public long createdAt;
        /** Null for a permanent share. */
        public Long expiresAt;
        public boolean revoked;
        public boolean ownerDeleted;
        public Long receiverId;
        public Long receiveTime;
        public boolean receiverDeleted;
        public String receiverRemark;
        public OtpAssets.Account account;
    }

    public static final class Backup {
        public int status;
        public int frequency;
        public Long lastBackupTime;
        public int otpCount;
        public byte[] data;
    }

    public static final class App {
        public String appId;
        public String appKey;
        public String appName;
        public String appPortalUrl;
        public String schemeUrl;
        public int timeoutInterval;
    }

    public static final class Binding {
        public long id;
        public long userId;
        public String appId;
        public String loginAccount;
        public int successCount;
        public Long lastVerifyTime;
    }

    public static final class VerifyRequest {
        public long id;
        public long bindId;
        public long userId;
        public String appId;
        public String loginAccount;
        /** 1 pending, 2 approved, 4 deleted, 5 expired, 6 rejected (the app's ThirdPartyVerifyStatus). */
        public int status;
        public long createdAt;
        public long expiresAt;
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Key: "type|target", the target being "areaCode-phoneNo" or a lower-case e-mail. */
    public final Map<String, Code> codes = new LinkedHashMap<>();
    public final Map<Long, Share> shares = new LinkedHashMap<>();
    public final Map<Long, Backup> backups = new LinkedHashMap<>();
    public final Map<String, App> apps = new LinkedHashMap<>();
    public final Map<Long, Binding> bindings = new LinkedHashMap<>();
    public final Map<Long, VerifyRequest> verifyRequests = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 10001;
    private long nextShareId = 1;
    private long nextBindId = 1;
    private long nextVerifyId = 1;

    Session sessionByToken(String accessToken) {
        return accessToken == null || accessToken.isEmpty() ? null : sessions.get(accessToken);
    }

    Session sessionByRefreshToken(String refreshToken) {
        for (Session s : sessions.values()) {
            if (s.refreshToken.equals(refreshToken)) return s;
        }
        return null;
    }

    public User userByPhone(String areaCode, String phoneNo) {
        for (User u : users.values()) {
            if (phoneNo.equals(u.phoneNo) && areaCode.equals(u.areaCode)) return u;
        }
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users.values()) {
            if (email.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    User userByThirdParty(String key) {
        for (User u : users.values()) {
            if (key.equals(u.thirdPartyKey)) return u;
        }
        return null;
    }

    /**
     * Finds a user by what a person would type as an account: the e-mail, "areaCode-phoneNo",
     * "+areaCode phoneNo", the digits of area code and number together, the number alone, or the
     * numeric user id.
     */
    public User userByAccount(String account) {
        String text = account == null ? "" : account.trim();
        if (text.isEmpty()) return null;
        if (text.contains("@")) return userByEmail(text);
        String digits = text.replaceAll("\\D", "");
        int dash = text.indexOf('-');
        if (dash > 0) {
            User u = userByPhone(text.substring(0, dash).replaceAll("\\D", ""), text.substring(dash + 1).replaceAll("\\D", ""));
            if (u != null) return u;
        }
        User byNumber = null;
        for (User u : users.values()) {
            if (u.phoneNo == null) continue;
            if (digits.equals(u.areaCode + u.phoneNo)) return u;
            if (digits.equals(u.phoneNo)) byNumber = u;
        }
        if (byNumber != null) return byNumber;
        return digits.equals(text) && !digits.isEmpty() ? users.get(Long.parseLong(digits)) : null;
    }

    User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.uid = HexFormat.of().formatHex(randomBytes(16));
        u.createdAt = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    void setPassword(User u, String password) {
        u.passwordSalt = HexFormat.of().formatHex(randomBytes(8));
        u.passwordHash = hash(u.passwordSalt, password);
    }

    boolean passwordMatches(User u, String password) {
        return u.passwordHash != null && password != null && u.passwordHash.equals(hash(u.passwordSalt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Session newSession(User u, String deviceId, long accessSeconds, long refreshSeconds) {
        long now = System.currentTimeMillis();
        Session s = new Session();
        s.accessToken = token();
        s.refreshToken = token();
        s.userId = u.id;
        s.deviceId = deviceId == null ? "" : deviceId;
        s.accessExpiresAt = now + accessSeconds * 1000;
        s.refreshExpiresAt = now + refreshSeconds * 1000;
        sessions.put(s.accessToken, s);
        return s;
    }

    private String token() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(24));
    }

    byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }

    /** Six random digits. */
    String numericCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /** An unused share code of 8 letters and digits, leaving out the look-alikes 0, O, 1 and I. */
    String newShareCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            if (shareByCode(sb.toString()) == null) return sb.toString();
        }
    }

    public Share shareByCode(String code) {
        for (Share s : shares.values()) {
            if (code.equals(s.code)) return s;
        }
        return null;
    }

    Share newShare() {
        Share s = new Share();
        s.id = nextShareId++;
        shares.put(s.id, s);
        return s;
    }

    public Backup backup(long userId) {
        return backups.computeIfAbsent(userId, id -> new Backup());
    }

    Binding newBinding() {
        Binding b = new Binding();
        b.id = nextBindId++;
        bindings.put(b.id, b);
        return b;
    }

    VerifyRequest newVerifyRequest() {
        VerifyRequest r = new VerifyRequest();
        r.id = nextVerifyId++;
        verifyRequests.put(r.id, r);
        return r;
    }

    /** Bindings of one user, in the order they were made. */
    List<Binding> bindingsOf(long userId) {
        List<Binding> out = new ArrayList<>();
        for (Binding b : bindings.values()) {
            if (b.userId == userId) out.add(b);
        }
        return out;
    }

    /** Removes the binding; its pending requests become deleted (4). */
    void removeBinding(Binding b) {
        bindings.remove(b.id);
        for (VerifyRequest r : verifyRequests.values()) {
            if (r.bindId == b.id && r.status == 1) r.status = 4;
        }
    }

    /** Removes a user with everything that is theirs; shares they received go back to no one. */
    void deleteUser(User u) {
        users.remove(u.id);
        sessions.values().removeIf(s -> s.userId == u.id);
        backups.remove(u.id);
        for (Binding b : bindingsOf(u.id)) removeBinding(b);
        shares.values().removeIf(s -> s.ownerId == u.id);
        for (Share s : shares.values()) {
            if (s.receiverId != null && s.receiverId == u.id) {
                s.receiverId = null;
                s.receiveTime = null;
                s.receiverRemark = null;
                s.receiverDeleted = false;
            }
        }
    }
}
