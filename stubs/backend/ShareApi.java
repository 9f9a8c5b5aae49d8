/*
 * Stand-in for the app's backend (the real service can't be had). Shares: an owner shares one OTP
 * account (sent encrypted) for a time; one receiver, a user other than the owner, takes it by its
 * code and gets its live codes from the server. Status 1 active, 2 expired, 3 revoked; the codes
 * 3001/3002/3003 say why a share can no longer be used.
 */
package backend;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShareApi {
    /** A share is "expiring soon" in the owner's summary inside this window. */
    private static final long EXPIRING_SOON_MILLIS = 3_600_000L;

    private ShareApi() {
    }

    static Object handle(Call c) {
        BackendStore.User u = c.requireUser();
        String path = c.path;
        if (path.startsWith("share/otpcode/")) {
            BackendStore.Share s = visibleShare(c, u, idFromPath(path));
            checkUsable(s);
            return codeItem(s);
        }
        if (path.startsWith("share/deleteshare/")) {
            BackendStore.Share s = ownShare(c, u, idFromPath(path));
            if (status(s) == 1) s.revoked = true;
            s.ownerDeleted = true;
            return null;
        }
        if (path.startsWith("share/deletereceive/")) {
            BackendStore.Share s = c.store.shares.get(idFromPath(path));
            if (s == null || s.receiverId == null || s.receiverId != u.id || s.receiverDeleted) {
                throw new ApiError(ApiError.NOT_FOUND, "Share not found");
            }
            s.receiverDeleted = true;
            return null;
        }
        switch (path) {
            case "share/createshare":
                return create(c, u);
            case "share/verifycode":
                return receiveModel(usableByCode(c, u));
            case "share/receiveshare": {
                BackendStore.Share s = usableByCode(c, u);
                if (s.receiverId == null || s.receiverDeleted) s.receiveTime = System.currentTimeMillis();
                s.receiverId = u.id;
                s.receiverDeleted = false;
                return receiveModel(s);
            }
            case "share/sharelist":
                return ownerList(c, u);
            case "share/sharedetail": {
                BackendStore.Share s = visibleShare(c, u, c.queryLong("shareId"));
                return BackendServer.obj("shareId", s.id, "otpAppName", s.account.appName, "shareMode", s.shareMode,
                        "status", status(s), "expireTime", BackendServer.iso(s.expiresAt), "creationDate", BackendServer.iso(s.createdAt));
            }
            case "share/receivedsharelist": {
                List<Object> list = new ArrayList<>();
                for (BackendStore.Share s : c.store.shares.values()) {
                    if (s.receiverId != null && s.receiverId == u.id && !s.receiverDeleted) {
                        Map<String, Object> item = codeItem(s);
                        item.put("otpAppName", s.account.appName);
                        item.put("otpAccount", s.account.account);
                        item.put("receiveTime", BackendServer.iso(s.receiveTime));
                        list.add(item);
                    }
                }
                return list;
            }
            case "share/batchotpcode": {
                List<Object> list = new ArrayList<>();
                for (String id : c.queries("shareIds")) {
                    BackendStore.Share s = c.store.shares.get(parseId(id));
                    if (s != null && canSee(s, u)) list.add(codeItem(s));
                }
                return list;
            }
            case "share/updatereceiverremark": {
                BackendStore.Share s = ownShare(c, u, c.queryLong("shareId"));
                // The app offers the note on every active share: before anyone takes it, the note
                // names whom it is meant for (receiverUserId 0).
                Long receiverUserId = c.lng("receiverUserId");
                if (receiverUserId != null && receiverUserId != 0 && !receiverUserId.equals(s.receiverId)) {
                    throw new ApiError(ApiError.NOT_FOUND, "This share has no such receiver");
                }
                String remark = c.str("remark");
                s.receiverRemark = remark == null || remark.isBlank() ? null : remark.trim();
                return null;
            }
            case "share/revokeshare":
                ownShare(c, u, c.queryLong("shareId")).revoked = true;
                return null;
            case "share/extendshareexpire":
                extend(c, u);
                return null;
            default:
                throw new BackendServer.NotFound();
        }
    }

    private static long idFromPath(String path) {
        return parseId(path.substring(path.lastIndexOf('/') + 1));
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "Bad share id");
        }
    }

    /** 3 revoked (also when the owner deleted it while active), 2 expired, else 1 active. */
    static int status(BackendStore.Share s) {
        if (s.revoked) return 3;
        if (s.expiresAt != null && s.expiresAt <= System.currentTimeMillis()) return 2;
        return 1;
    }

    private static void checkUsable(BackendStore.Share s) {
        int status = status(s);
        if (status == 3) throw new ApiError(ApiError.SHARE_REVOKED, "The share was revoked");
        if (status == 2) throw new ApiError(ApiError.SHARE_EXPIRED, "The share has expired");
    }

    private static boolean canSee(BackendStore.Share s, BackendStore.User u) {
        boolean receiver = s.receiverId != null && s.receiverId == u.id && !s.receiverDeleted;
        return receiver || (s.ownerId == u.id && !s.ownerDeleted);
    }

    private static BackendStore.Share visibleShare(Call c, BackendStore.User u, long id) {
        BackendStore.Share s = c.store.shares.get(id);
        if (s == null || !canSee(s, u)) throw new ApiError(ApiError.SHARE_INVALID, "The share is not valid");
        return s;
    }

    private static BackendStore.Share ownShare(Call c, BackendStore.User u, long id) {
        BackendStore.Share s = c.store.shares.get(id);
        if (s == null || s.ownerId != u.id || s.ownerDeleted) throw new ApiError(ApiError.NOT_FOUND, "Share not found");
        return s;
    }

    /** The share behind a typed code, if this user may still take it. */
    private static BackendStore.Share usableByCode(Call c, BackendStore.User u) {
        String code = c.required("shareCode").replace(" ", "").replace("-", "").toUpperCase(Locale.US);
        BackendStore.Share s = c.store.shareByCode(code);
        if (s == null || s.ownerDeleted) throw new ApiError(ApiError.SHARE_INVALID, "The share code is not valid");
        // A share's owner is not its receiver: they may neither check nor take their own share.
        if (s.ownerId == u.id) throw new ApiError(ApiError.SHARE_INVALID, "The share code is not valid");
        checkUsable(s);
        if (s.receiverId != null && s.receiverId != u.id) throw new ApiError(ApiError.SHARE_INVALID, "The share was already received");
        return s;
    }

    private static Map<String, Object> receiveModel(BackendStore.Share s) {
        return BackendServer.obj("shareId", s.id, "otpAppName", s.account.appName, "otpAccount", s.account.account,
                "shareMode", s.shareMode, "expireTime", BackendServer.iso(s.expiresAt));
    }

    /** The live code of an active share; an inactive one carries only its status. */
    private static Map<String, Object> codeItem(BackendStore.Share s) {
        int status = status(s);
        Map<String, Object> item = BackendServer.obj("shareId", s.id);
        if (status == 1) {
            OtpAssets.CodeAt code = OtpAssets.codeAt(s.account, System.currentTimeMillis());
            item.put("code", code.code);
            item.put("remainingSeconds", code.remainingSeconds);
            item.put("nextCodeTimestamp", code.nextCodeTimestamp);
        }
        item.put("period", Math.max(1, s.account.period));
        item.put("status", status);
        item.put("expireTime", BackendServer.iso(s.expiresAt));
        return item;
    }

    private static Object create(Call c, BackendStore.User u) {
        OtpAssets.Account account;
        try {
            account = OtpAssets.parse(OtpAssets.decrypt(c.required("otpAssetUri")));
        } catch (GeneralSecurityException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "otpAssetUri can't be read");
        }
        if (account == null) throw new ApiError(ApiError.BAD_REQUEST, "otpAssetUri holds no otpauth account");
        long now = System.currentTimeMillis();
        Integer expireType = c.integer("expireType");
        Integer shareMode = c.integer("shareMode");
        Long expiresAt = expiry(expireType == null ? 1 : expireType, c.str("customExpireTime"), now);
        BackendStore.Share s = c.store.newShare();
        s.code = c.store.newShareCode();
        s.ownerId = u.id;
        s.account = account;
        s.shareMode = shareMode == null ? 1 : shareMode;
        s.createdAt = now;
        s.expiresAt = expiresAt;
        return BackendServer.obj("shareId", s.id, "shareCode", s.code, "shareLink", "dravaza://share?code=" + s.code,
                "shareMode", s.shareMode, "expireTime", BackendServer.iso(s.expiresAt));
    }

    /** expireType 1 = 10 min, 2 = 1 h, 3 = 24 h, 4 = 7 days, 5 = permanent (null), 6 = the given time. */
    private static Long expiry(int expireType, String custom, long now) {
        long minutes;
        switch (expireType) {
            case 1: minutes = 10; break;
            case 2: minutes = 60; break;
            case 3: minutes = 24 * 60; break;
            case 4: minutes = 7 * 24 * 60; break;
            case 5: return null;
            case 6: {
                Long at = BackendServer.parseIso(custom);
                if (at == null || at <= now) throw new ApiError(ApiError.BAD_REQUEST, "customExpireTime must be a later ISO-8601 time");
                return at / 1000 * 1000;
            }
            default: throw new ApiError(ApiError.BAD_REQUEST, "Unknown expireType");
        }
        return (now + minutes * 60_000L) / 1000 * 1000;
    }

    private static void extend(Call c, BackendStore.User u) {
        Long id = c.lng("shareId");
        if (id == null) throw new ApiError(ApiError.BAD_REQUEST, "shareId is required");
        BackendStore.Share s = ownShare(c, u, id);
        checkUsable(s);
        Integer expireType = c.integer("expireType");
        Long next = expiry(expireType == null ? 6 : expireType, c.str("customExpireTime"), System.currentTimeMillis());
        if (s.expiresAt == null || (next != null && next <= s.expiresAt)) {
            throw new ApiError(ApiError.BAD_REQUEST, "The new expiry must be later than the current one");
        }
        s.expiresAt = next;
    }

    /** The owner's shares, newest first, by status and page, with the expiring-soon summary. */
    private static Object ownerList(Call c, BackendStore.User u) {
        String statusText = c.query("status");
        int wanted = statusText == null || statusText.isBlank() ? 0 : (int) c.queryLong("status");
        String pageText = c.query("pageIndex");
        String sizeText = c.query("pageSize");
        int pageIndex = Math.max(1, pageText == null ? 1 : (int) c.queryLong("pageIndex"));
        int pageSize = Math.max(1, sizeText == null ? 20 : (int) c.queryLong("pageSize"));
        long now = System.currentTimeMillis();
        List<BackendStore.Share> mine = new ArrayList<>();
        int soonCount = 0;
        Long soonNearest = null;
        for (BackendStore.Share s : c.store.shares.values()) {
            if (s.ownerId != u.id || s.ownerDeleted) continue;
            int status = status(s);
            if (status == 1 && s.expiresAt != null && s.expiresAt - now < EXPIRING_SOON_MILLIS) {
                soonCount++;
                soonNearest = soonNearest == null ? s.expiresAt : Math.min(soonNearest, s.expiresAt);
            }
            if (wanted == 0 || wanted == status) mine.add(s);
        }
        mine.sort(Comparator.comparingLong((BackendStore.Share s) -> s.createdAt).thenComparingLong(s -> s.id).reversed());
        List<Object> page = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(mine.size(), pageIndex * pageSize); i++) {
            BackendStore.Share s = mine.get(i);
            BackendStore.User receiver = s.receiverId == null ? null : c.store.users.get(s.receiverId);
            page.add(BackendServer.obj("shareId", s.id, "otpAppName", s.account.appName, "status", status(s),
                    "expireTime", BackendServer.iso(s.expiresAt),
                    "remainingSeconds", s.expiresAt == null ? null : Math.max(0, (s.expiresAt - now) / 1000),
                    "receiverUserId", s.receiverId,
                    "receiverUser", receiver == null ? null : receiver.nickname != null && !receiver.nickname.isBlank() ? receiver.nickname : receiver.account(),
                    "receiverRemark", s.receiverRemark, "receiveTime", BackendServer.iso(s.receiveTime),
                    "creationDate", BackendServer.iso(s.createdAt)));
        }
        return BackendServer.obj("count", mine.size(), "list", page, "expiringSoonCount", soonCount,
                "expiringSoonNearestMinutes", soonNearest == null ? null : (soonNearest - now + 59_999) / 60_000);
    }
}
