/*
 * Immutable record of four ban figures with value equality over all of them. It has a matching
 * hash and a readable text form.
 */
package app.embedded;

import format.AppLog;
import hashing.HashMath;

public final class BanState
{
    public final long bannedUntilMs;

    public final int banCount;

    public final long lastBanMs;

    public final int consecutiveFailures;

    /**
     * The argument order differs from the field order: the two ints come first, then the two
     * longs. A call must pass banCount, consecutiveFailures, bannedUntilMs, lastBanMs, in that
     * order.
     */
    public BanState(int banCount0, int consecutiveFailures0, long bannedUntilMs0, long lastBanMs0) {
        bannedUntilMs = bannedUntilMs0;
        banCount = banCount0;
        lastBanMs = lastBanMs0;
        consecutiveFailures = consecutiveFailures0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BanState))
            return false;
        long bannedUntilMs0 = ((BanState)other).bannedUntilMs;
        if (bannedUntilMs != bannedUntilMs0)
            return false;

        int banCount0 = banCount;
        if (banCount0 != ((BanState)other).banCount)
            return false;

        long lastBanMs0 = lastBanMs;
        if (lastBanMs0 != ((BanState)other).lastBanMs)
            return false;
        return consecutiveFailures == ((BanState)other).consecutiveFailures;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order bannedUntilMs, banCount, lastBanMs, consecutiveFailures
        // with multiplier 31 through the HashMath and AppLog helpers. The same four fields drive
        // equals.
        int hash = Long.hashCode(bannedUntilMs) * 31;
        int mixed = AppLog.mixLongHash(HashMath.combine(banCount, hash, 31), 31, lastBanMs);
        return Integer.hashCode(consecutiveFailures) + mixed;
    }

    @Override
    public final String toString() {
        // The label reads BanSnapshot, not the class name, so search logs for that text.
        return "BanSnapshot(bannedUntilMs=" + bannedUntilMs + ", banCount=" + banCount + ", lastBanMs=" + lastBanMs + ", consecutiveFailures=" + consecutiveFailures + ")";
    }
}
