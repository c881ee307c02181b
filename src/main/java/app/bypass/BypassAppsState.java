/*
 * Immutable value holding one computed bypass screen state: sorted own apps, installed presets,
 * the count of missing presets, the filtered candidates and the distinct total. equals, hashCode
 * and toString cover all five fields, so two builds from the same inputs compare equal.
 */
package app.bypass;

import java.util.ArrayList;
import java.util.List;

public final class BypassAppsState {
    public final List own;
    public final List oursInstalled;
    /**
     * Number of distinct presets with no installed app; installed ones are in oursInstalled
     * instead.
     */
    public final int oursMissing;
    public final ArrayList candidates;
    /**
     * Distinct package count across presets and own packages, installed or not.
     */
    public final int total;

    public BypassAppsState(List own, List oursInstalled, int oursMissing, ArrayList candidates, int total) {
        this.own = own;
        this.oursInstalled = oursInstalled;
        this.oursMissing = oursMissing;
        this.candidates = candidates;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BypassAppsState)) {
            return false;
        }
        BypassAppsState bypassAppsState = (BypassAppsState) other;
        // Lists are compared with their own equals, so order matters: the same apps in another
        // order are unequal.
        if (!this.own.equals(bypassAppsState.own) || !this.oursInstalled.equals(bypassAppsState.oursInstalled) || this.oursMissing != bypassAppsState.oursMissing || !this.candidates.equals(bypassAppsState.candidates) || this.total != bypassAppsState.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, own first and total last,
        // matching the fields equals checks.
        return Integer.hashCode(this.total) + ((this.candidates.hashCode() + m.j_2.b(this.oursMissing, (this.oursInstalled.hashCode() + (this.own.hashCode() * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BypassAppsState(own=" + this.own + ", oursInstalled=" + this.oursInstalled + ", oursMissing=" + this.oursMissing + ", candidates=" + this.candidates + ", total=" + this.total + ")";
    }
}
