// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 serving every endpoint the app calls.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps all state in memory and computes each answer from the request and that state. Requests are
 * handled one at a time on the server's thread; the state accessors lock the same monitor.
 */
public final class BackendStandIn {
    /** Seed data, relative to the project root (the working directory of tests and the start command). */
    static final String SEED_FILE = "stubs/backend/seed.json";
    /** The path the app's primary base carries ("https://service-one.example/app"). */
    static final String DEFAULT_PREFIX = "/app";

    // Remote config and the update gate, settable before or after start.
    private static volatile int minVersionCode = 1;
    private static volatile String minAppVersion;
    private static volatile int latestVersionCode = 110;
    private static volatile String latestVersionName = "1.0.29";
    private static volatile String apkUrl = "";
    private static volatile String updateChangelog = "";
    private static volatile boolean maintenance;
    private static volatile String maintenanceMessage = "";
    private static volatile String refusedConfigServer;
    private static volatile boolean billingRegionSet;
    private static volatile boolean billingRouterEnabled;
    private static volatile String ipCountry;
    private static volatile String protocolLock;

    final HttpServer server;
    final String prefix;
    final JSONObject seed;
    final Accounts accounts = new Accounts();
    final Payments payments;
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> events = new ArrayList<>();

    private BackendStandIn(HttpServer server, String prefix, JSONObject seed) {
        this.server = server;
        this.prefix = prefix;
        this.seed = seed;
        this.payments = new Payments(this);
    }

    public static BackendStandIn start(int port) throws Exception {
        return start(port, DEFAULT_PREFIX);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), serving under prefix ("" for none). */
    public static BackendStandIn start(int port, String prefix) throws Exception {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendStandIn standIn = new BackendStandIn(server, prefix, seed);
        server.createContext("/", exchange -> standIn.handle(new Call(exchange, prefix)));
        server.start();
        return standIn;
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(standIn.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + prefix;
    }

    public void stop() {
        server.stop(0);
    }

    // ---- settings (static, so the start command can choose them before start) ----

    /** min_version_code in /config/remote; a request whose X-Device-App-Version is below versionName gets 426 (null: no gate). */
    public static void setMinVersion(int versionCode, String versionName) {
        minVersionCode = versionCode;
        minAppVersion = versionName;
    }

    /** apk_url in /config/remote; a path starting with "/" is served here, e.g. "/download/client.apk". */
    public static void setLatestVersion(int versionCode, String versionName, String apk, String changelog) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
        apkUrl = apk;
        updateChangelog = changelog;
    }

    public static void setMaintenance(boolean on, String message) {
        maintenance = on;
        maintenanceMessage = message;
    }

    /** /vpn/config and /vpn/bundle for this server id answer 403 config_refused (null: none refused). */
    public static void refuseConfig(String serverId) {
        refusedConfigServer = serverId;
    }

    /** billing_router_enabled and ip_country in /subscription/status instead of the seed's (ipCountry null: none). */
    public static void setBillingRegion(boolean routerEnabled, String country) {
        billingRouterEnabled = routerEnabled;
        ipCountry = country;
        billingRegionSet = true;
    }

    /** protocol_lock in each account's /subscription/status, e.g. "belledor" (null: none). */
    public static void setProtocolLock(String lock) {
        protocolLock = lock;
    }

    public static void resetSettings() {
        setProtocolLock(null);
        refuseConfig(null);
        setMinVersion(1, null);
        setLatestVersion(110, "1.0.29", "", "");
        setMaintenance(false, "");
        billingRegionSet = false;
    }

    // ---- state a test reads or changes ----

    /** The connection reports received so far, each the request body plus "account" (public id) and "received_at". */
    public synchronized List<JSONObject> connectionReports() {
        return new ArrayList<>(reports);
    }

    /** The POST /site/event and /survey/source bodies received so far. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    /** Revokes one access token; its next request answers 401 SESSION_REVOKED. */
    public synchronized boolean revokeSession(String token) {
        Accounts.Session session = accounts.sessions.get(token);
        if (session == null) {
            return false;
        }
        session.revoked = true;
        return true;
    }

    /** Revokes every token of the account with this public id. */
    public synchronized boolean revokeAccount(String publicId) {
        Account account = accounts.byPublicId(publicId);
        if (account == null) {
            return false;
        }
        accounts.revokeOthers(account, null);
        return true;
    }

    /** Ends the access of the account with this public id now, as a trial or plan runs out. */
    public synchronized boolean expireAccount(String publicId) {
        Account account = accounts.byPublicId(publicId);
        if (account == null) {
            return false;
        }
        account.expiresAt = System.currentTimeMillis();
        return true;
    }

    /** The public ids ("SV" plus 12 characters) of the accounts created so far. */
    public synchronized List<String> publicIds() {
        List<String> ids = new ArrayList<>();
        for (Account a : accounts.all) {
            ids.add(a.publicId);
        }
        return ids;
    }

    // ---- dispatch ----

    synchronized void handle(Call call) throws IOException {
        try {
            if (!route(call)) {
                call.error(404, "not_found");
            }
        } catch (Exception e) {
            try {
                call.error(500, String.valueOf(e));
            } catch (Exception ignored) {
                call.exchange.close();
            }
        }
    }

    private boolean route(Call call) throws Exception {
        String version = call.header("X-Device-App-Version");
        String minimum = minAppVersion;
        if (version != null && minimum != null && compareVersions(version, minimum) < 0) {
            call.error(426, "update_required");
            return true;
        }
        String p = call.path;
        if (call.is("POST", "/auth/guest")) {
            guestLogin(call);
        } else if (call.is("POST", "/auth/login-by-id")) {
            loginById(call);
        } else if (call.is("GET", "/config/remote")) {
            call.json(200, remoteConfig());
        } else if (call.is("GET", "/bypass")) {
            call.json(200, seed.getJSONObject("bypass"));
        } else if (call.is("GET", "/banners")) {
            banners(call);
        } else if (call.is("GET", "/belledor/config")) {
            call.json(200, seed.getJSONObject("belledor"));
        } else if (call.is("GET", "/tester/whitelist-targets")) {
            call.json(200, new JSONObject(seed.getJSONObject("tester").toString().replace("{base}", baseUrl())));
        } else if (call.is("POST", "/site/event")) {
            events.add(call.body().put("received_at", iso(System.currentTimeMillis())));
            call.json(200, new JSONObject().put("ok", true));
        } else if (call.is("GET", "/generate_204") || call.is("HEAD", "/generate_204")) {
            call.send(204, null, new byte[0]);
        } else if (call.method.equals("GET") && p.matches("/(banners|inbox)/img/\\d+\\.png")) {
            call.send(200, "image/png", png(p));
        } else if (call.is("GET", "/download/client.apk") || call.is("GET", "/download/delta/client.blob")) {
            call.send(200, "application/vnd.android.package-archive", apk());
        } else if (call.is("GET", "/download/delta/110.json")) {
            call.json(200, deltaManifest());
        } else if (call.method.equals("GET") && p.startsWith("/pay/")) {
            payments.page(call, p.substring("/pay/".length()));
        } else {
            return authorized(call);
        }
        return true;
    }

    /** Endpoints behind a bearer token: a revoked token answers 401 SESSION_REVOKED, an unknown one a plain 401. */
    private boolean authorized(Call call) throws Exception {
        if (!known(call.path)) {
            return false;
        }
        Accounts.Session session = accounts.live(call.bearer());
        if (session == null) {
            call.error(401, accounts.revoked(call.bearer()) ? "SESSION_REVOKED" : "unauthorized");
            return true;
        }
        long now = System.currentTimeMillis();
        Account account = session.account;
        session.device.lastSeen = now;
        String name = call.header("X-Device-Name");
        if (name != null) {
            session.device.name = URLDecoder.decode(name, StandardCharsets.UTF_8);
        }
        String p = call.path;
        String[] s = call.segments;
        if (call.is("GET", "/auth/recovery-id")) {
            call.json(200, new JSONObject().put("public_id", account.publicId));
        } else if (call.is("DELETE", "/account")) {
            accounts.delete(account);
            call.json(200, new JSONObject().put("deleted", true));
        } else if (call.is("GET", "/account/devices")) {
            call.json(200, devices(account, session.device, now));
        } else if (call.method.equals("DELETE") && s.length == 3 && p.startsWith("/account/devices/")) {
            deleteDevice(call, account, session.device, s[2]);
        } else if (call.is("GET", "/subscription/status")) {
            call.json(200, subscriptionStatus(account, now));
        } else if (call.is("GET", "/servers")) {
            servers(call);
        } else if (call.is("GET", "/vpn/config")) {
            vpnConfig(call, account, now);
        } else if (call.is("GET", "/vpn/bundle")) {
            vpnBundle(call, account);
        } else if (call.is("POST", "/connection/report")) {
            reports.add(call.body().put("account", account.publicId).put("received_at", iso(now)));
            call.json(200, new JSONObject().put("ok", true));
        } else if (call.is("GET", "/referral")) {
            call.json(200, new JSONObject().put("code", account.referralCode).put("invited_count", account.invitedCount)
                    .put("credited_count", account.creditedCount).put("credited_days", account.creditedDays));
        } else if (call.is("POST", "/referral/apply")) {
            String error = applyReferral(account, call.body().optString("code", "").trim(), now);
            if (error == null) {
                call.json(200, new JSONObject().put("success", true).put("days", seed.getInt("referral_days")));
            } else {
                call.error(409, error);
            }
        } else if (call.is("POST", "/promo/apply")) {
            call.json(200, applyPromo(account, call.body().optString("code", "").trim(), now));
        } else if (call.is("GET", "/inbox")) {
            call.json(200, inbox(account));
        } else if (call.method.equals("POST") && s.length == 3 && s[0].equals("inbox") && s[2].equals("state")) {
            inboxState(call, account, s[1]);
        } else if (call.method.equals("POST") && s.length == 3 && s[0].equals("campaigns")) {
            campaign(call, account, Long.parseLong(s[1]), s[2].equals("claim"), now);
        } else if (call.is("POST", "/billing/google/verify")) {
            // Play purchases can't be verified here: never activated.
            call.json(200, new JSONObject().put("activated", false));
        } else if (call.is("POST", "/survey/source")) {
            events.add(call.body().put("type", "survey_source").put("account", account.publicId));
            call.send(204, null, new byte[0]);
        } else {
            payments.handle(call, account, now);
        }
        return true;
    }

    /** True for the paths served behind a token, so other paths answer 404 rather than 401. */
    private static boolean known(String p) {
        return p.matches("/auth/recovery-id|/account|/account/devices(/[^/]+)?|/subscription/status|/servers|/vpn/(config|bundle)"
                + "|/connection/report|/referral(/apply)?|/promo/apply|/inbox(/\\d+/state)?|/campaigns/\\d+/(join|claim)"
                + "|/billing/google/verify|/survey/source|/payments/platega/(create|check|subscribe|subscription|subscription/cancel)");
    }

    // ---- accounts ----

    private void guestLogin(Call call) throws Exception {
        JSONObject body = call.body();
        String guestId = body.optString("guest_id", "");
        String appSetId = body.optString("app_set_id", "");
        long now = System.currentTimeMillis();
        Account account = guestId.isEmpty() ? null : accounts.byGuestId(guestId);
        boolean restored = false;
        if (account == null && !appSetId.isEmpty()) {
            // A reinstall on the same device (same App Set ID) gets its account back.
            account = accounts.byAppSetId(appSetId);
            restored = account != null;
        }
        if (account == null) {
            account = accounts.create(appSetId.isEmpty() ? null : appSetId, seed.getInt("trial_days"), now);
        }
        tokenReply(call, account, installHash(call, body), restored, now);
    }

    private void loginById(Call call) throws Exception {
        JSONObject body = call.body();
        String publicId = body.optString("public_id", "").toUpperCase(Locale.ROOT).replace("-", "").replace(" ", "");
        Account account = accounts.byPublicId(publicId);
        if (account == null) {
            call.error(404, "not_found");
            return;
        }
        String installHash = installHash(call, body);
        boolean confirm = body.optBoolean("confirm_switch", false);
        // The account is in use on another device: the app asks the user, then sends confirm_switch.
        if (accounts.inUseElsewhere(account, installHash)) {
            if (!confirm) {
                call.error(409, "confirm_switch");
                return;
            }
            accounts.revokeOthers(account, accounts.device(account, installHash, System.currentTimeMillis()));
        }
        tokenReply(call, account, installHash, false, System.currentTimeMillis());
    }

    private void tokenReply(Call call, Account account, String installHash, boolean restored, long now) throws Exception {
        Account.Device device = accounts.device(account, installHash, now);
        String token = accounts.issueToken(account, device);
        call.json(200, new JSONObject().put("access_token", token).put("token_type", "Bearer").put("expires_in", 30L * 86_400)
                .put("guest_id", account.guestId).put("public_id", account.publicId).put("auto_restored", restored));
    }

    private static String installHash(Call call, JSONObject body) {
        JSONObject device = body.optJSONObject("device");
        String hash = device != null ? device.optString("install_id_hash", "") : "";
        if (hash.isEmpty()) {
            hash = call.header("X-Device-Install-Hash");
        }
        return hash == null || hash.isEmpty() ? "unknown" : hash;
    }

    private JSONObject devices(Account account, Account.Device current, long now) throws Exception {
        JSONObject limits = seed.getJSONObject("devices");
        int base = limits.getInt("base");
        int max = limits.getInt("max");
        int limit = Math.min(max, base + account.activeSlots(now));
        JSONArray list = new JSONArray();
        for (Account.Device d : account.devices.values()) {
            list.put(new JSONObject().put("id", d.id).put("name", d.name.isEmpty() ? "Android" : d.name).put("current", d == current)
                    .put("online", now - d.lastSeen < 300_000L).put("last_seen_sec", (now - d.lastSeen) / 1000).put("added_at", iso(d.addedAt)));
        }
        JSONArray slots = new JSONArray();
        for (int i = 0; i < account.slotExpiries.size(); i++) {
            slots.put(new JSONObject().put("id", i + 1).put("expires_at", iso(account.slotExpiries.get(i))));
        }
        return new JSONObject().put("enabled", true).put("base", base).put("max", max).put("limit", limit)
                .put("count", account.devices.size()).put("devices", list).put("slots", slots)
                .put("slot_price_rub", limits.getInt("slot_price_rub")).put("slot_days", limits.getInt("slot_days"))
                .put("can_buy", limit < max).put("buy_block", "");
    }

    private void deleteDevice(Call call, Account account, Account.Device current, String id) throws Exception {
        Account.Device device = account.devices.get(id);
        if (device == null) {
            call.error(404, "not_found");
        } else if (device == current) {
            call.error(400, "current_device");
        } else {
            accounts.revokeDevice(device);
            account.devices.remove(id);
            call.json(200, new JSONObject().put("ok", true));
        }
    }

    private JSONObject subscriptionStatus(Account account, long now) throws Exception {
        JSONObject status = new JSONObject().put("plan", account.plan).put("status", account.status(now))
                .put("expires_at", iso(account.expiresAt)).put("trial_used", account.trialUsed)
                .put("billing_router_enabled", billingRegionSet ? billingRouterEnabled : seed.getBoolean("billing_router_enabled"))
                .put("ip_country", billingRegionSet ? ipCountry : seed.getString("ip_country")).put("protocol_lock", protocolLock);
        // A lapsed account is offered a discount for a few days after its access ended.
        JSONObject offer = seed.getJSONObject("offer");
        long until = account.expiresAt + offer.getInt("days") * 86_400_000L;
        if (account.expiresAt <= now && until > now) {
            status.put("offer", new JSONObject().put("price_rub", offer.getInt("price_rub"))
                    .put("regular_price_rub", offer.getInt("regular_price_rub")).put("until", iso(until)).put("plan", offer.getString("plan")));
        }
        return status;
    }

    /** Credits a friend's referral code to both accounts; returns an error code, or null when applied. */
    String applyReferral(Account account, String code, long now) throws Exception {
        Account friend = accounts.byReferralCode(code);
        if (friend == null) {
            return "not_found";
        }
        if (friend == account) {
            return "own_code";
        }
        if (account.referredBy != null) {
            return "already_applied";
        }
        int days = seed.getInt("referral_days");
        account.referredBy = friend.referralCode;
        account.extend(account.plan, days, now);
        friend.invitedCount++;
        friend.creditedCount++;
        friend.creditedDays += days;
        friend.extend(friend.plan, days, now);
        return null;
    }

    /** A seed promo code extends access by its days once per account; a friend's referral code also counts. */
    private JSONObject applyPromo(Account account, String code, long now) throws Exception {
        JSONArray codes = seed.getJSONArray("promo_codes");
        for (int i = 0; i < codes.length(); i++) {
            JSONObject promo = codes.getJSONObject(i);
            if (promo.getString("code").equalsIgnoreCase(code)) {
                if (!account.usedPromos.add(promo.getString("code"))) {
                    return new JSONObject().put("success", false).put("error", "Промокод уже использован");
                }
                account.extend(promo.getString("plan"), promo.getInt("days"), now);
                return new JSONObject().put("success", true).put("plan", account.plan).put("expires_at", iso(account.expiresAt));
            }
        }
        String error = applyReferral(account, code, now);
        if (error == null) {
            return new JSONObject().put("success", true).put("plan", account.plan).put("expires_at", iso(account.expiresAt));
        }
        return new JSONObject().put("success", false).put("error", error.equals("not_found") ? "Промокод не найден" : "Код нельзя применить");
    }

    private JSONObject inbox(Account account) throws Exception {
        JSONArray items = new JSONArray();
        JSONArray seeded = seed.getJSONArray("inbox");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject item = new JSONObject(seeded.getJSONObject(i).toString());
            String state = account.inboxStates.get(item.getLong("id"));
            if ("dismissed".equals(state)) {
                continue;
            }
            items.put(item.put("seen", state != null));
        }
        return new JSONObject().put("items", items);
    }

    private void inboxState(Call call, Account account, String rawId) throws Exception {
        long id = Long.parseLong(rawId);
        JSONArray seeded = seed.getJSONArray("inbox");
        for (int i = 0; i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).getLong("id") == id) {
                account.inboxStates.put(id, call.body().optString("state", "seen"));
                call.send(204, null, new byte[0]);
                return;
            }
        }
        call.error(404, "not_found");
    }

    /**
     * Join answers 200 or an error code (not_found, closed, not_eligible, already_joined); claim
     * answers the days granted, or an error code, and extends access by those days once.
     */
    private void campaign(Call call, Account account, long id, boolean claim, long now) throws Exception {
        JSONObject campaign = null;
        JSONArray seeded = seed.getJSONArray("campaigns");
        for (int i = 0; i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).getLong("id") == id) {
                campaign = seeded.getJSONObject(i);
            }
        }
        if (campaign == null) {
            call.error(404, "not_found");
        } else if (!campaign.getBoolean("open")) {
            call.error(409, "closed");
        } else if (campaign.getString("audience").equals("trial") && !"trial".equals(account.plan)) {
            call.error(409, "not_eligible");
        } else if (!claim) {
            if (!account.joinedCampaigns.add(id)) {
                call.error(409, "already_joined");
            } else {
                call.json(200, new JSONObject().put("joined", true));
            }
        } else if (campaign.getBoolean("join_required") && !account.joinedCampaigns.contains(id)) {
            call.error(409, "not_joined");
        } else if (!account.claimedCampaigns.add(id)) {
            call.error(409, "already_claimed");
        } else {
            int days = campaign.getInt("days");
            account.extend(account.plan, days, now);
            call.json(200, new JSONObject().put("days", days));
        }
    }

    // ---- servers and configs ----

    private void banners(Call call) throws Exception {
        String brand = call.query.getOrDefault("brand", "");
        JSONArray list = new JSONArray();
        JSONArray seeded = seed.getJSONArray("banners");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject banner = seeded.getJSONObject(i);
            if (banner.getString("brand").equals(brand)) {
                list.put(banner);
            }
        }
        call.json(200, new JSONObject().put("banners", list));
    }

    private void servers(Call call) throws Exception {
        String caps = call.query.getOrDefault("caps", "");
        JSONArray list = new JSONArray();
        JSONArray seeded = seed.getJSONArray("servers");
        long now = System.currentTimeMillis();
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject s = seeded.getJSONObject(i);
            // A server that needs a client capability is listed only to clients that send it.
            if (s.has("caps") && !caps.contains(s.getString("caps"))) {
                continue;
            }
            JSONObject protocols = new JSONObject();
            Iterator<String> names = s.getJSONObject("protocols").keys();
            while (names.hasNext()) {
                protocols.put(names.next(), true);
            }
            JSONObject server = new JSONObject().put("id", s.getString("id")).put("name", s.getString("name"))
                    .put("country", s.getString("country")).put("protocol", s.getString("protocol")).put("online", s.getBoolean("online"))
                    .put("last_checked_at", iso(now)).put("protocols", protocols).put("capacity", s.getInt("capacity"))
                    .put("load", Math.min(100, successes(s.getString("id")) * 100 / Math.max(1, s.getInt("capacity"))));
            if (s.has("fallback_order")) {
                server.put("fallback_order", s.getJSONArray("fallback_order"));
            }
            // The latency is the connect time of the latest successful report for this server.
            Integer latency = latestConnectTime(s.getString("id"));
            if (latency != null) {
                server.put("latency_ms", latency);
            }
            list.put(server);
        }
        call.send(200, "application/json; charset=utf-8", list.toString().getBytes(StandardCharsets.UTF_8));
    }

    private int successes(String serverId) {
        int count = 0;
        for (JSONObject r : reports) {
            if (serverId.equals(r.optString("server_id")) && r.optBoolean("success")) {
                count++;
            }
        }
        return count;
    }

    private Integer latestConnectTime(String serverId) {
        Integer latest = null;
        for (JSONObject r : reports) {
            if (serverId.equals(r.optString("server_id")) && r.optBoolean("success") && r.has("connect_time_ms")) {
                latest = r.optInt("connect_time_ms");
            }
        }
        return latest;
    }

    private JSONObject findServer(String id, String protocol) throws Exception {
        JSONArray seeded = seed.getJSONArray("servers");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject s = seeded.getJSONObject(i);
            if (id != null ? s.getString("id").equalsIgnoreCase(id)
                    : s.getBoolean("online") && !s.has("caps") && (protocol == null || s.getJSONObject("protocols").has(protocol))) {
                return s;
            }
        }
        return null;
    }

    private static String protocolName(String raw) {
        String p = raw.trim().toLowerCase(Locale.ROOT);
        switch (p) {
            case "awg": return "amneziawg";
            case "wg": return "wireguard";
            case "hy2": return "hysteria2";
            default: return p.startsWith("vless") || p.startsWith("xray") ? "vless" : p;
        }
    }

    private void vpnConfig(Call call, Account account, long now) throws Exception {
        if (!account.status(now).equals("active")) {
            call.error(402, "subscription_expired");
            return;
        }
        String rawProtocol = call.query.get("protocol");
        String protocol = rawProtocol == null || rawProtocol.isBlank() ? null : protocolName(rawProtocol);
        JSONObject server = findServer(call.query.get("server"), protocol);
        if (server == null) {
            call.error(404, "server_not_found");
            return;
        }
        if (server.getString("id").equals(refusedConfigServer)) {
            call.error(403, "config_refused");
            return;
        }
        String chosen = protocol != null ? protocol : server.getString("protocol");
        JSONObject templates = server.getJSONObject("protocols");
        if (!templates.has(chosen)) {
            call.error(409, "protocol_unavailable");
            return;
        }
        JSONObject reply = new JSONObject().put("server_id", server.getString("id")).put("protocol", chosen)
                .put("config", account.config(templates.getString(chosen)));
        JSONObject hints = server.getJSONObject("hints").optJSONObject(chosen);
        if (hints != null) {
            reply.put("config_hints", hints);
        }
        call.json(200, reply);
    }

    private void vpnBundle(Call call, Account account) throws Exception {
        JSONObject server = findServer(call.query.getOrDefault("server", ""), null);
        if (server == null) {
            call.error(404, "server_not_found");
            return;
        }
        if (server.getString("id").equals(refusedConfigServer)) {
            call.error(403, "config_refused");
            return;
        }
        JSONArray entries = new JSONArray();
        JSONObject templates = server.getJSONObject("protocols");
        Iterator<String> names = templates.keys();
        while (names.hasNext()) {
            String name = names.next();
            entries.put(new JSONObject().put("protocol", name).put("config", account.config(templates.getString(name))));
        }
        call.json(200, new JSONObject().put("server_id", server.getString("id")).put("entries", entries));
    }

    private JSONObject remoteConfig() throws Exception {
        return new JSONObject().put("min_version_code", minVersionCode).put("latest_version_code", latestVersionCode)
                .put("latest_version_name", latestVersionName).put("apk_url", apkUrl.startsWith("/") ? baseUrl() + apkUrl : apkUrl).put("update_changelog", updateChangelog)
                .put("maintenance", maintenance).put("maintenance_message", maintenanceMessage)
                .put("prices", seed.getJSONObject("prices")).put("billing_recurring", true).put("features", seed.getJSONObject("features"));
    }

    /**
     * The update APK at /download/client.apk: a small zip naming the latest version. Its delta
     * manifest from version 110 (/download/delta/110.json) builds it from the blob alone.
     */
    static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            zip.write((latestVersionCode + " " + latestVersionName).getBytes(StandardCharsets.UTF_8));
            entry = new ZipEntry("payload.bin");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            byte[] payload = new byte[128 * 1024];
            new Random(latestVersionCode).nextBytes(payload);
            zip.write(payload);
        }
        return out.toByteArray();
    }

    private JSONObject deltaManifest() throws Exception {
        byte[] apk = apk();
        String sha = sha256(apk);
        return new JSONObject().put("v", 1).put("to_sha256", sha).put("to_size", apk.length).put("to_version_code", latestVersionCode)
                .put("blob", "client.blob").put("blob_size", apk.length).put("blob_sha256", sha)
                .put("segs", new JSONArray().put(new JSONArray().put(0).put(0).put(apk.length)));
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ---- helpers ----

    /** A small PNG for a banner or inbox image path, its colour taken from the path. */
    static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 96, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** UTC time in the one form the app's parsers read: yyyy-MM-dd'T'HH:mm:ss'Z'. */
    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Compares dotted versions by their numbers: "1.0.9" is below "1.0.29". */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\D+");
        String[] y = b.trim().split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long v = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (u != v) {
                return Long.compare(u, v);
            }
        }
        return 0;
    }
}
