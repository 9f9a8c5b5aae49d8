/*
 * Stand-in for the app's backend (the real service can't be had). Third-party apps that sign their
 * users in by asking the app's user to approve: the app's side (bound apps and accounts, unbinding,
 * open app, pending requests, approve or reject) and the small third-party side that the app never
 * calls (register an app, bind one of its login accounts to a user, create a verification request
 * checked against the app's key, read its outcome).
 */
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ThirdPartyApi {
    static final int PENDING = 1;
    static final int APPROVED = 2;
    static final int DELETED = 4;
    static final int EXPIRED = 5;
    static final int REJECTED = 6;

    private ThirdPartyApi() {
    }

    /** The app's calls under "thirdpartyverify/". */
    static Object handle(Call c) {
        BackendStore.User u = c.requireUser();
        BackendStore store = c.store;
        switch (c.path) {
            case "thirdpartyverify/appbindgroups": {
                Map<String, List<BackendStore.Binding>> byApp = new LinkedHashMap<>();
                for (BackendStore.Binding b : store.bindingsOf(u.id)) byApp.computeIfAbsent(b.appId, k -> new ArrayList<>()).add(b);
                List<Object> groups = new ArrayList<>();
                for (Map.Entry<String, List<BackendStore.Binding>> e : byApp.entrySet()) {
                    BackendStore.App app = store.apps.get(e.getKey());
                    List<Object> summaries = new ArrayList<>();
                    int successCount = 0;
                    Long lastVerify = null;
                    for (BackendStore.Binding b : e.getValue()) {
                        successCount += b.successCount;
                        if (b.lastVerifyTime != null && (lastVerify == null || b.lastVerifyTime > lastVerify)) lastVerify = b.lastVerifyTime;
                        summaries.add(BackendServer.obj("bindId", b.id, "loginAccount", b.loginAccount,
                                "lastVerifyTime", BackendServer.iso(b.lastVerifyTime), "appPortalUrl", app.appPortalUrl));
                    }
                    groups.add(BackendServer.obj("appId", app.appId, "appName", app.appName, "appLogo", logoUrl(c.server, app),
                            "accountCount", e.getValue().size(), "lastVerifyTime", BackendServer.iso(lastVerify),
                            "successCount", successCount, "appPortalUrl", app.appPortalUrl, "accountSummaries", summaries));
                }
                return groups;
            }
            case "thirdpartyverify/appbindaccounts": {
                String appId = c.query("appId");
                List<Object> list = new ArrayList<>();
                for (BackendStore.Binding b : store.bindingsOf(u.id)) {
                    if (!b.appId.equals(appId)) continue;
                    BackendStore.App app = store.apps.get(b.appId);
                    list.add(BackendServer.obj("bindId", b.id, "appName", app.appName, "appId", app.appId,
                            "loginAccount", b.loginAccount, "lastVerifyTime", BackendServer.iso(b.lastVerifyTime),
                            "successCount", b.successCount, "appPortalUrl", app.appPortalUrl));
                }
                return list;
            }
            case "thirdpartyverify/appbind": {
                Long bindId = c.lng("bindId");
                String appId = c.str("appId");
                List<BackendStore.Binding> doomed = new ArrayList<>();
                for (BackendStore.Binding b : store.bindingsOf(u.id)) {
                    if ((bindId != null && bindId != 0 && b.id == bindId) || (appId != null && b.appId.equals(appId))) doomed.add(b);
                }
                if (doomed.isEmpty()) throw new ApiError(ApiError.BINDING_NOT_FOUND, "No such binding");
                for (BackendStore.Binding b : doomed) store.removeBinding(b);
                return null;
            }
            case "thirdpartyverify/getverifyrequest": {
                List<Object> list = new ArrayList<>();
                for (BackendStore.VerifyRequest r : store.verifyRequests.values()) {
                    if (r.userId == u.id && currentStatus(r) == PENDING) list.add(requestModel(c.server, r));
                }
                return list;
            }
            case "thirdpartyverify/submitverify": {
                Long verifyId = c.lng("verifyId");
                BackendStore.VerifyRequest r = verifyId == null ? null : store.verifyRequests.get(verifyId);
                if (r == null || r.userId != u.id) throw new ApiError(ApiError.NOT_FOUND, "No such verification request");
                if (currentStatus(r) != PENDING) throw new ApiError(ApiError.VERIFY_NOT_PENDING, "The request is no longer pending");
                boolean approved = Boolean.TRUE.equals(c.bool("approved"));
                r.status = approved ? APPROVED : REJECTED;
                BackendStore.Binding b = store.bindings.get(r.bindId);
                if (approved && b != null) {
                    b.successCount++;
                    b.lastVerifyTime = System.currentTimeMillis() / 1000 * 1000;
                }
                return requestModel(c.server, r);
            }
            case "thirdpartyverify/turnapp": {
                String appId = c.query("appId");
                String loginAccount = c.query("loginAccount");
                for (BackendStore.Binding b : store.bindingsOf(u.id)) {
                    if (b.appId.equals(appId) && b.loginAccount.equals(loginAccount)) {
                        BackendStore.App app = store.apps.get(appId);
                        return BackendServer.obj("schemeUrl", app.schemeUrl, "appPortalUrl", app.appPortalUrl);
                    }
                }
                throw new ApiError(ApiError.BINDING_NOT_FOUND, "This account is not bound to the app");
            }
            default:
                throw new BackendServer.NotFound();
        }
    }

    /** The third party's calls, under "/thirdparty/". */
    static Object handleThirdParty(Call c) {
        BackendServer server = c.server;
        if (c.path.equals("/thirdparty/apps") && c.method.equals("POST")) {
            Integer timeout = c.integer("timeoutInterval");
            return appModel(server, registerApp(server, c.str("appId"), c.str("appKey"), c.required("appName"),
                    c.str("appPortalUrl"), c.str("schemeUrl"), timeout == null ? 0 : timeout));
        }
        if (c.path.equals("/thirdparty/bind") && c.method.equals("POST")) {
            BackendStore.Binding b = bind(c.store, c.required("appId"), c.required("appKey"), c.required("loginAccount"), c.required("userAccount"));
            return BackendServer.obj("bindId", b.id, "appId", b.appId, "loginAccount", b.loginAccount, "userId", b.userId);
        }
        if (c.path.equals("/thirdparty/verify") && c.method.equals("POST")) {
            return requestModel(server, createRequest(c.store, c.required("appId"), c.required("appKey"), c.str("loginAccount")));
        }
        if (c.path.startsWith("/thirdparty/verify/") && c.method.equals("GET")) {
            BackendStore.App app = checkedApp(c.store, c.query("appId"), c.query("appKey"));
            BackendStore.VerifyRequest r;
            try {
                r = c.store.verifyRequests.get(Long.parseLong(c.path.substring("/thirdparty/verify/".length())));
            } catch (NumberFormatException e) {
                r = null;
            }
            if (r == null || !r.appId.equals(app.appId)) throw new ApiError(ApiError.NOT_FOUND, "No such verification request");
            return requestModel(server, r);
        }
        throw new BackendServer.NotFound();
    }

    static BackendStore.App registerApp(BackendServer server, String appId, String appKey, String appName,
                                        String appPortalUrl, String schemeUrl, int timeoutInterval) {
        BackendStore store = server.store;
        BackendStore.App app = new BackendStore.App();
        app.appId = appId == null || appId.isBlank() ? "app" + (store.apps.size() + 1) : appId.trim();
        app.appKey = appKey == null || appKey.isBlank() ? java.util.HexFormat.of().formatHex(store.randomBytes(16)) : appKey.trim();
        app.appName = appName;
        app.appPortalUrl = appPortalUrl == null || appPortalUrl.isBlank()
                ? server.baseUrl() + "portal/" + URLEncoder.encode(app.appId, StandardCharsets.UTF_8) : appPortalUrl.trim();
        app.schemeUrl = schemeUrl == null || schemeUrl.isBlank() ? null : schemeUrl.trim();
        app.timeoutInterval = timeoutInterval > 0 ? timeoutInterval : 300;
        store.apps.put(app.appId, app);
        return app;
    }

    private static BackendStore.App checkedApp(BackendStore store, String appId, String appKey) {
        BackendStore.App app = appId == null ? null : store.apps.get(appId);
        if (app == null || !app.appKey.equals(appKey)) throw new ApiError(ApiError.APP_KEY_INVALID, "Unknown app or wrong app key");
        return app;
    }

    /** Binds the app's login account to the user found by their account (phone, e-mail or id). */
    static BackendStore.Binding bind(BackendStore store, String appId, String appKey, String loginAccount, String userAccount) {
        BackendStore.App app = checkedApp(store, appId, appKey);
        BackendStore.User u = store.userByAccount(userAccount);
        if (u == null) throw new ApiError(ApiError.ACCOUNT_NOT_FOUND, "No user with this account");
        for (BackendStore.Binding b : store.bindings.values()) {
            if (b.appId.equals(app.appId) && b.loginAccount.equals(loginAccount)) {
                b.userId = u.id;
                return b;
            }
        }
        BackendStore.Binding b = store.newBinding();
        b.userId = u.id;
        b.appId = app.appId;
        b.loginAccount = loginAccount;
        return b;
    }

    /**
     * A pending request to the user bound to the login account, expiring after the app's timeout.
     * Without a login account the app must have exactly one binding.
     */
    static BackendStore.VerifyRequest createRequest(BackendStore store, String appId, String appKey, String loginAccount) {
        BackendStore.App app = checkedApp(store, appId, appKey);
        BackendStore.Binding found = null;
        int candidates = 0;
        for (BackendStore.Binding b : store.bindings.values()) {
            if (b.appId.equals(app.appId) && (loginAccount == null || b.loginAccount.equals(loginAccount))) {
                found = b;
                candidates++;
            }
        }
        if (found == null || candidates > 1) throw new ApiError(ApiError.BINDING_NOT_FOUND, "The login account is bound to no user");
        long now = System.currentTimeMillis() / 1000 * 1000;
        BackendStore.VerifyRequest r = store.newVerifyRequest();
        r.bindId = found.id;
        r.userId = found.userId;
        r.appId = app.appId;
        r.loginAccount = found.loginAccount;
        r.status = PENDING;
        r.createdAt = now;
        r.expiresAt = now + app.timeoutInterval * 1000L;
        return r;
    }

    /** A pending request past its time becomes expired (5). */
    private static int currentStatus(BackendStore.VerifyRequest r) {
        if (r.status == PENDING && r.expiresAt <= System.currentTimeMillis()) r.status = EXPIRED;
        return r.status;
    }

    private static Map<String, Object> requestModel(BackendServer server, BackendStore.VerifyRequest r) {
        BackendStore.App app = server.store.apps.get(r.appId);
        return BackendServer.obj("verifyId", r.id, "appName", app.appName, "appLogo", logoUrl(server, app),
                "status", currentStatus(r), "expireTime", BackendServer.iso(r.expiresAt), "creationDate", BackendServer.iso(r.createdAt),
                "appPortalUrl", app.appPortalUrl, "timeoutInterval", app.timeoutInterval, "loginAccount", r.loginAccount);
    }

    static Map<String, Object> appModel(BackendServer server, BackendStore.App app) {
        return BackendServer.obj("appId", app.appId, "appKey", app.appKey, "appName", app.appName, "appLogo", logoUrl(server, app),
                "appPortalUrl", app.appPortalUrl, "schemeUrl", app.schemeUrl, "timeoutInterval", app.timeoutInterval);
    }

    private static String logoUrl(BackendServer server, BackendStore.App app) {
        return server.baseUrl() + "logo/" + URLEncoder.encode(app.appId, StandardCharsets.UTF_8) + ".png";
    }
}
