/*
 * Records the outcome of region detection together with its evidence: the resolved Region, the
 * final country and a reason, the DecisionSource that decided, and the country each source
 * reported (sim, ip, play, network, locale). It is a value type: equality compares all nine
 * fields, with null allowed for every string, and hashCode folds the same nine fields together by
 * repeated multiplication by 31.
 */
package app.billing;

import helpers.PrefsUtil;

import util.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class RegionDecision {
    public final Region region;

    /**
     * The country the decision settled on; it may be null, which the null-safe comparison and hash
     * allow.
     */
    public final String finalCountry;
    public final String reason;
    public final DecisionSource source;

    // Per-source country values
    public final String sim;
    public final String ip;
    public final String play;
    public final String network;
    public final String locale;

    public RegionDecision(
            Region region,
            String finalCountry,
            String reason,
            DecisionSource source,
            String sim,
            String ip,
            String play,
            String network,
            String locale
    ) {
        this.region = region;
        this.finalCountry = finalCountry;
        this.reason = reason;
        this.source = source;
        this.sim = sim;
        this.ip = ip;
        this.play = play;
        this.network = network;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegionDecision)) {
            return false;
        }
        RegionDecision other = (RegionDecision) o;
        if (region != other.region) {
            return false;
        }
        if (!Intrinsics.areEqual(finalCountry, other.finalCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        if (source != other.source) {
            return false;
        }
        if (!Intrinsics.areEqual(sim, other.sim)) {
            return false;
        }
        if (!Intrinsics.areEqual(ip, other.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(play, other.play)) {
            return false;
        }
        if (!Intrinsics.areEqual(network, other.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(locale, other.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = region.hashCode() * 31;
        // Unlike the other strings, reason is folded in through PrefsUtil.addStringHash rather
        // than inline.
        hash = PrefsUtil.addStringHash((hash + (finalCountry == null ? 0 : finalCountry.hashCode())) * 31, reason, 31);
        // region and source are dereferenced here, so a decision built with a null enum throws
        // when hashed.
        hash = (source.hashCode() + hash) * 31;
        hash = (hash + (sim == null ? 0 : sim.hashCode())) * 31;
        hash = (hash + (ip == null ? 0 : ip.hashCode())) * 31;
        hash = (hash + (play == null ? 0 : play.hashCode())) * 31;
        hash = (hash + (network == null ? 0 : network.hashCode())) * 31;
        return hash + (locale == null ? 0 : locale.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, per-source countries included.
        return AppLog.appendAndBuild(new StringBuilder("RegionDecision(region=").append(region).append(", finalCountry=")
                .append(finalCountry).append(", reason=").append(reason).append(", source=").append(source)
                .append(", sim=").append(sim).append(", ip=").append(ip).append(", play=").append(play)
                .append(", network=").append(network).append(", locale="), locale, ")");
    }
}
