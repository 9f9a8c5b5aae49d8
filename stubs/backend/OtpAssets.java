/*
 * Stand-in for the app's backend (the real service can't be had). Reads a shared account the way
 * the share protocol sends it: "v1.<nonce>.<ciphertext>" (Base64 parts, AES-256-GCM with the share
 * protocol's key, the one the app's OtpAuthCrypto uses) around an otpauth:// URI; then computes
 * its TOTP and HOTP codes (RFC 4226 and 6238; SHA1, SHA256, SHA512).
 */
package backend;

import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class OtpAssets {
    /** The share protocol's AES-256 key (32 bytes of UTF-8). */
    private static final byte[] SHARE_KEY = "PLACEHOLDER_AES_KEY_32_BYTES_XXX".getBytes(StandardCharsets.UTF_8);
    private static final Pattern OTPAUTH = Pattern.compile("^otpauth://(totp|hotp)/([^?]*)(?:\\?(.*))?$", Pattern.CASE_INSENSITIVE);

    private OtpAssets() {
    }

    /** A shared OTP account. type 1 TOTP, 2 HOTP; algorithm 1 SHA1, 2 SHA256, 3 SHA512. */
    public static final class Account {
        public String appName;
        public String account;
        public String secret;
        public int type;
        public int algorithm;
        public int digits;
        public int period;
        public long counter;
    }

    /** A code and when the next one is due. */
    public static final class CodeAt {
        public final String code;
        public final int remainingSeconds;
        public final long nextCodeTimestamp;

        CodeAt(String code, int remainingSeconds, long nextCodeTimestamp) {
            this.code = code;
            this.remainingSeconds = remainingSeconds;
            this.nextCodeTimestamp = nextCodeTimestamp;
        }
    }

    /** Decrypts "v1.<nonce>.<ciphertext+tag>"; anything malformed or tampered with throws. */
    public static String decrypt(String value) throws GeneralSecurityException {
        String[] parts = value.trim().split("\\.", -1);
        if (parts.length != 3 || !parts[0].equals("v1")) throw new GeneralSecurityException("Not a v1 share payload");
        byte[] nonce;
        byte[] sealed;
        try {
            nonce = Base64.getDecoder().decode(parts[1]);
            sealed = Base64.getDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Bad Base64 in share payload", e);
        }
        if (nonce.length != 12) throw new GeneralSecurityException("Bad nonce length");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SHARE_KEY, "AES"), new GCMParameterSpec(128, nonce));
        return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
    }

    /**
     * Reads an otpauth:// URI with the app's rules (issuer over the label prefix, algorithm, digits
     * 6 to 8, period of at least 1 s, counter), so a receiver sees the codes the owner's device
     * shows. Null when it is no otpauth URI or has no secret.
     */
    public static Account parse(String uri) {
        Matcher m = OTPAUTH.matcher(uri.trim());
        if (!m.matches()) return null;
        Map<String, String> params = new LinkedHashMap<>();
        String query = m.group(3) == null ? "" : m.group(3);
        for (String pair : query.split("&")) {
            if (pair.isBlank()) continue;
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(Locale.US), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        String secret = params.getOrDefault("secret", "").trim();
        if (secret.isEmpty()) return null;
        Account a = new Account();
        a.type = m.group(1).equalsIgnoreCase("hotp") ? 2 : 1;
        a.secret = secret;
        String label = decode(m.group(2));
        String issuer = params.get("issuer") == null || params.get("issuer").isBlank() ? null : params.get("issuer").trim();
        if (label.contains(":")) {
            String[] split = label.split(":", 2);
            a.appName = issuer != null ? issuer : split[0].trim();
            a.account = split[1].trim();
        } else {
            a.appName = issuer != null ? issuer : label;
            a.account = label.isBlank() || issuer == null ? a.appName : label;
        }
        if (a.account.isBlank()) a.account = "Account";
        String algorithm = params.getOrDefault("algorithm", "").toUpperCase(Locale.US);
        a.algorithm = algorithm.equals("SHA256") ? 2 : algorithm.equals("SHA512") ? 3 : 1;
        a.digits = Math.max(6, Math.min(8, intParam(params.get("digits"), 6)));
        a.period = Math.max(1, intParam(params.get("period"), 30));
        a.counter = longParam(params.get("counter"));
        return a;
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long longParam(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * The code at [nowMillis]: TOTP from the time step, HOTP from the account's counter (whose code
     * stays until the counter moves, so it is offered again one period later).
     */
    public static CodeAt codeAt(Account a, long nowMillis) {
        int period = Math.max(1, a.period);
        if (a.type == 2) {
            return new CodeAt(hotp(secretBytes(a.secret), a.counter, a.digits, a.algorithm), period, nowMillis + period * 1000L);
        }
        long step = nowMillis / 1000 / period;
        int remaining = (int) (period - (nowMillis / 1000) % period);
        return new CodeAt(hotp(secretBytes(a.secret), step, a.digits, a.algorithm), remaining, (step + 1) * period * 1000L);
    }

    /** RFC 4226 with dynamic truncation; an empty key gives all zeros, as on the device. */
    public static String hotp(byte[] key, long counter, int digits, int algorithm) {
        int size = Math.max(6, Math.min(8, digits));
        if (key.length == 0) return "0".repeat(size);
        String name = algorithm == 2 ? "HmacSHA256" : algorithm == 3 ? "HmacSHA512" : "HmacSHA1";
        try {
            Mac mac = Mac.getInstance(name);
            mac.init(new SecretKeySpec(key, name));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0x0F;
            int binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
                    | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
            int modulus = (int) Math.pow(10, size);
            return String.format("%0" + size + "d", binary % modulus);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base32 (RFC 4648, any case, padding and spaces ignored); text that isn't Base32 counts as UTF-8. */
    public static byte[] secretBytes(String secret) {
        String cleaned = secret.trim().replace(" ", "").replace("-", "");
        String base32 = cleaned.toUpperCase(Locale.US).replace("=", "");
        ByteBuffer out = ByteBuffer.allocate(base32.length() * 5 / 8 + 1);
        int buffer = 0;
        int bits = 0;
        for (char ch : base32.toCharArray()) {
            int value = ch >= 'A' && ch <= 'Z' ? ch - 'A' : ch >= '2' && ch <= '7' ? ch - '2' + 26 : -1;
            if (value < 0) return cleaned.getBytes(StandardCharsets.UTF_8);
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        byte[] bytes = new byte[out.position()];
        out.flip().get(bytes);
        return bytes.length > 0 ? bytes : cleaned.getBytes(StandardCharsets.UTF_8);
    }
}
