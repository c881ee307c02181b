/*
 * Persists connection-choice data in the app-private SharedPreferences file somon_smart_connect.
 * Keys are built from string prefixes made of a server id, a bucket string and a NetworkType.
 * Per-server stats under statsPrefix hold success and failure counts, a running connect-time
 * average, a smoothed health score, a recent-result history, success timestamps and ban state.
 * recordResult updates these after each attempt, loadStats and countRecentSuccesses read them
 * back, and applyBan, loadBanState and saveBanState manage bans. Each write method uses a single
 * Editor and apply(), which updates memory at once and persists in the background.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn2.NetworkType;
import codec.TimestampCodec;
import common.PrefsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SmartConnectStore {
    public final SharedPreferences prefs;

    public SmartConnectStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("somon_smart_connect", 0);
    }

    /**
     * Lowercasing with Locale.ROOT keeps keys identical whatever the device locale. A constant
     * named MOBILE with server id s1 would give health_mobile_s1.
     */
    public static String healthKey(String serverId, NetworkType networkType) {
        String lowerCase = networkType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return "health_" + lowerCase + "_" + serverId;
    }

    /**
     * The prefix ends with an underscore so field names can be appended directly, as
     * loadStoredConnection does with server_id, protocol and the rest.
     */
    public static String lastKeyPrefix(NetworkType networkType) {
        String lowerCase = networkType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return "last_" + lowerCase + "_";
    }

    public static String profileFailKey(String serverId, NetworkType networkType) {
        String lowerCase = networkType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return "profile_fail_" + lowerCase + "_" + serverId;
    }

    /**
     * bucket is used verbatim, without lowercasing, so callers must pass the same spelling every
     * time; bucket b with server s1 gives stats_b_s1_.
     */
    public static String statsPrefix(String bucket, String serverId) {
        return "stats_" + bucket + "_" + serverId + "_";
    }

    /**
     * Keeps only the entries under key that are younger than windowMs, adds the current time, and
     * writes the list back. Each write therefore drops entries that have left the window.
     */
    public final void recordTimestamp(long windowMs, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(key, null);
        // A missing value becomes an empty string before it is passed to S4.g_2.z0 with ",".
        Iterable parts = S4.g_2.z0(0, 6, string != null ? string : "", new String[]{","});
        ArrayList timestamps = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Parts that are not valid longs, an empty one included, are skipped by toLongOrNull
            // rather than causing a failure.
            Long value = StringsKt.toLongOrNull((String) it.next());
            if (value != null) {
                timestamps.add(value);
            }
        }
        ArrayList recentTimestamps = new ArrayList();
        for (Object obj : timestamps) {
            // The comparison is strictly less-than: with windowMs 600000, an entry exactly 600000
            // ms old is discarded.
            if (currentTimeMillis - ((Number) obj).longValue() < windowMs) {
                recentTimestamps.add(obj);
            }
        }
        ArrayList copyList = w4.l_2.V(recentTimestamps);
        copyList.add(Long.valueOf(currentTimeMillis));
        sharedPreferences.edit().putString(key, w4.l_2.G(copyList, ",", null, null, null, 62)).apply();
    }

    public final BanState loadBanState(String bucket, String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        String statsPrefix = statsPrefix(bucket, serverId);
        String prefKey = PrefsUtil.prefKey(statsPrefix, "banned_until_ms");
        SharedPreferences sharedPreferences = this.prefs;
        long bannedUntilMs = sharedPreferences.getLong(prefKey, 0L);
        // Missing keys read as 0, so a server that was never banned gets an all-zero BanState.
        // Arguments go to BanState as ban count, consecutive failures, banned-until and last-ban
        // time, which is not the order they are read.
        return new BanState(sharedPreferences.getInt(statsPrefix + "ban_count", 0), sharedPreferences.getInt(statsPrefix + "consecutive_failures", 0), bannedUntilMs, sharedPreferences.getLong(statsPrefix + "last_ban_ms", 0L));
    }

    /**
     * Works out the next ban from the stored ban_count and last_ban_ms. It then stores nowMs plus
     * the duration as banned_until_ms, together with the new count and nowMs as the last ban time,
     * and returns the duration in ms.
     */
    public final long applyBan(long nowMs, String bucket, String serverId) {
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        String statsPrefix = statsPrefix(bucket, serverId);
        SharedPreferences sharedPreferences = this.prefs;
        int banCount = sharedPreferences.getInt(PrefsUtil.prefKey(statsPrefix, "ban_count"), 0);
        int newBanCount = 1;
        long lastBanMs = sharedPreferences.getLong(statsPrefix + "last_ban_ms", 0L);
        // A ban within a day of the previous one moves to the next backoff step.
        if (lastBanMs > 0) {
            // 86400000 ms is 24 hours. Example: ban_count 2 with the last ban 3 h earlier gives 3,
            // while a 25 h gap resets the count to 1.
            int escalatedCount = nowMs - lastBanMs < 86400000 ? banCount + 1 : 1;
            newBanCount = escalatedCount;
        }
        List backoffMinutes = ActivationState.backoffMinutes;
        // n5.l_2.Q receives newBanCount - 1, 0 and the last index of backoffMinutes. The minutes
        // found are scaled by 60000, so an entry of 15 gives a 900000 ms ban.
        long banDurationMs = ((Number) backoffMinutes.get(n5.l_2.Q(newBanCount - 1, 0, backoffMinutes.size() - 1))).longValue() * 60000;
        // The three values share one Editor and are applied together; consecutive_failures is left
        // unchanged.
        sharedPreferences.edit().putLong(PrefsUtil.prefKey(statsPrefix, "banned_until_ms"), nowMs + banDurationMs).putInt(statsPrefix + "ban_count", newBanCount).putLong(statsPrefix + "last_ban_ms", nowMs).apply();
        return banDurationMs;
    }

    /**
     * Returns null when the server id or protocol is missing, when no timestamp was stored, or
     * when the record is more than 2592000000 ms (30 days) old.
     */
    public final LastSuccessfulConnection loadStoredConnection(NetworkType networkType) {
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        String lastKeyPrefix = lastKeyPrefix(networkType);
        SharedPreferences sharedPreferences = this.prefs;
        String serverId = sharedPreferences.getString(PrefsUtil.prefKey(lastKeyPrefix, "server_id"), null);
        if (serverId == null) {
            return null;
        }
        String protocol = sharedPreferences.getString(lastKeyPrefix + "protocol", null);
        if (protocol == null) {
            return null;
        }
        long timestamp = sharedPreferences.getLong(lastKeyPrefix + "timestamp", 0L);
        if (timestamp == 0 || System.currentTimeMillis() - timestamp > 2592000000L) {
            return null;
        }
        String serverName = sharedPreferences.getString(lastKeyPrefix + "server_name", null);
        int connectTime = sharedPreferences.getInt(lastKeyPrefix + "connect_time", 0);
        // A stored 0 means not recorded, so a connect time, port or MTU of 0 or less becomes null.
        Integer connectTimeValue = connectTime > 0 ? Integer.valueOf(connectTime) : null;
        String profileId = sharedPreferences.getString(lastKeyPrefix + "profile_id", null);
        String transport = sharedPreferences.getString(lastKeyPrefix + "transport", null);
        int port = sharedPreferences.getInt(lastKeyPrefix + "port", 0);
        Integer portValue = port > 0 ? Integer.valueOf(port) : null;
        int mtu = sharedPreferences.getInt(lastKeyPrefix + "mtu", 0);
        return new LastSuccessfulConnection(networkType, serverId, protocol, serverName, connectTimeValue, timestamp, profileId, transport, portValue, mtu > 0 ? Integer.valueOf(mtu) : null, sharedPreferences.getString(lastKeyPrefix + "peer", null), sharedPreferences.getString(lastKeyPrefix + "source", null));
    }

    /**
     * connectMs and healthScore are not read from storage; they pass straight into the returned
     * ServerMetrics alongside the persisted values.
     */
    public final ServerMetrics loadStats(String bucket, String serverId, Integer connectMs, int healthScore) {
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        String statsPrefix = statsPrefix(bucket, serverId);
        SharedPreferences sharedPreferences = this.prefs;
        int successCount = sharedPreferences.getInt(PrefsUtil.prefKey(statsPrefix, "success_count"), 0);
        int failureCount = sharedPreferences.getInt(statsPrefix + "failure_count", 0);
        int avgConnectMs = sharedPreferences.getInt(statsPrefix + "avg_connect_ms", 0);
        // NaN as the default marks a score never recorded, which becomes null; a stored float is
        // widened to Double.
        float avgHealth = sharedPreferences.getFloat(statsPrefix + "avg_health", Float.NaN);
        String recent = sharedPreferences.getString(statsPrefix + "recent", null);
        return new ServerMetrics(successCount, failureCount, avgConnectMs > 0 ? Integer.valueOf(avgConnectMs) : null, Float.isNaN(avgHealth) ? null : Double.valueOf(avgHealth), TimestampCodec.parseTimestamps(recent), connectMs, healthScore);
    }

    public final int countRecentSuccesses(long windowMs, String bucket, String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        return TimestampCodec.recentTimestamps(windowMs, this.prefs.getString(PrefsUtil.prefKey(statsPrefix(bucket, serverId), "success_ts"), null)).size();
    }

    /**
     * Updates one server's stats after an attempt in a single Editor. Every attempt updates the
     * counters, the smoothed health score and the last-ten result history. A success also updates
     * the running connect-time average and the last transport, operator and success time.
     */
    public final void recordResult(String bucket, String serverId, boolean success, Integer connectMs, int healthScore, String transport, String operator) {
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        String statsPrefix = statsPrefix(bucket, serverId);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.prefs;
        // Every read below goes to sharedPreferences, not edit, so it sees the values from before
        // this call. The average therefore uses the success count without this success.
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        if (success) {
            edit.putInt(PrefsUtil.prefKey(statsPrefix, "success_count"), sharedPreferences.getInt(statsPrefix + "success_count", 0) + 1);
            edit.putInt(statsPrefix + "consecutive_failures", 0);
            // A success lifts any current ban and resets the failure streak. It keeps ban_count
            // and last_ban_ms, so a new ban within a day still escalates in applyBan.
            edit.remove(statsPrefix + "banned_until_ms");
        } else {
            edit.putInt(PrefsUtil.prefKey(statsPrefix, "failure_count"), sharedPreferences.getInt(statsPrefix + "failure_count", 0) + 1);
            edit.putInt(PrefsUtil.prefKey(statsPrefix, "consecutive_failures"), sharedPreferences.getInt(statsPrefix + "consecutive_failures", 0) + 1);
        }
        if (success && connectMs != null) {
            int storedAvg = sharedPreferences.getInt(statsPrefix + "avg_connect_ms", 0);
            Integer previousAvg = storedAvg > 0 ? Integer.valueOf(storedAvg) : null;
            int successCount = sharedPreferences.getInt(statsPrefix + "success_count", 0);
            int newAvg = connectMs.intValue();
            // Running average over the stored success count.
            if (previousAvg != null && successCount > 0) {
                // Example: a previous average of 400 ms over 3 successes plus connectMs 800 gives
                // (1200 + 800) / 4 = 500. The long product keeps large sums from overflowing int.
                newAvg = (int) (((long) previousAvg.intValue() * successCount + connectMs.intValue()) / (successCount + 1));
            }
            edit.putInt(statsPrefix + "avg_connect_ms", newAvg);
        }
        float avgHealth = sharedPreferences.getFloat(statsPrefix + "avg_health", Float.NaN);
        Double previousHealth = Float.isNaN(avgHealth) ? null : Double.valueOf(avgHealth);
        // Smoothing weights the old value by 0.7 and the new by 0.3: a stored 80 with healthScore
        // 50 gives 71. With nothing stored, the score is taken as is, and failures are included
        // too.
        edit.putFloat(PrefsUtil.prefKey(statsPrefix, "avg_health"), (float) (previousHealth != null ? (previousHealth.doubleValue() * 0.7d) + (0.3d * healthScore) : healthScore));
        String recent = sharedPreferences.getString(statsPrefix + "recent", null);
        // CollectionsKt.takeLast caps the history at ten entries before it is written back.
        edit.putString(PrefsUtil.prefKey(statsPrefix, "recent"), w4.l_2.G(CollectionsKt.takeLast(w4.l_2.O(TimestampCodec.parseTimestamps(recent), success), 10), ",", null, null, new ResponseParserAdapter(0), 30));
        if (success) {
            edit.putLong(statsPrefix + "last_success_ms", currentTimeMillis);
            // A null transport or operator leaves the previously stored value in place.
            if (transport != null) {
                edit.putString(statsPrefix + "last_transport", transport);
            }
            if (operator != null) {
                edit.putString(statsPrefix + "last_operator", operator);
            }
            edit.putString(PrefsUtil.prefKey(statsPrefix, "success_ts"), w4.l_2.G(w4.l_2.O(TimestampCodec.recentTimestamps(currentTimeMillis, sharedPreferences.getString(statsPrefix + "success_ts", null)), currentTimeMillis), ",", null, null, null, 62));
        }
        edit.apply();
    }

    public final void saveBanState(String bucket, String serverId, BanState banState) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(banState, "snapshot");
        String statsPrefix = statsPrefix(bucket, serverId);
        android.content.SharedPreferences.Editor edit = this.prefs.edit();
        // A zero banned-until is removed rather than stored; loadBanState reads the absent key
        // back as 0.
        if (banState.bannedUntilMs == 0) {
            edit.remove(statsPrefix + "banned_until_ms");
        } else {
            edit.putLong(statsPrefix + "banned_until_ms", banState.bannedUntilMs);
        }
        edit.putInt(PrefsUtil.prefKey(statsPrefix, "ban_count"), banState.banCount);
        edit.putLong(PrefsUtil.prefKey(statsPrefix, "last_ban_ms"), banState.lastBanMs);
        edit.putInt(PrefsUtil.prefKey(statsPrefix, "consecutive_failures"), banState.consecutiveFailures);
        edit.apply();
    }

    /**
     * Parses the same way as recordTimestamp but is read-only: it counts entries younger than
     * windowMs without pruning or writing.
     */
    public final int countRecentTimestamps(long windowMs, String key) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(key, null);
        Iterable parts = S4.g_2.z0(0, 6, string != null ? string : "", new String[]{","});
        ArrayList timestamps = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Long value = StringsKt.toLongOrNull((String) it.next());
            if (value != null) {
                timestamps.add(value);
            }
        }
        int count = 0;
        if (!timestamps.isEmpty()) {
            Iterator timestampIterator = timestamps.iterator();
            int runningCount = 0;
            while (timestampIterator.hasNext()) {
                if (currentTimeMillis - ((Number) timestampIterator.next()).longValue() < windowMs && (runningCount = runningCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            count = runningCount;
        }
        return count;
    }
}
