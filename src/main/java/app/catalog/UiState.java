/*
 * Value holding the restored whitelist targets and their timestamp, a network label and operator,
 * VPN and cellular flags, and running, results and report fields, all final. NetworkViewModel
 * builds the first instance with the three-argument constructor and derives later ones with copy,
 * whose mask chooses which of the first six fields keep their old values. equals and hashCode
 * cover all nine fields, so two instances with equal contents compare equal.
 */
package app.catalog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import prefs.PrefsUtil;

import w4.t_2;

public final class UiState {
    public final boolean cellular;
    public final String net;
    public final String operator;
    public final String report;
    public final List results;
    public final String running;
    public final WhitelistTargets targets;
    public final String targetsAt;
    public final boolean vpnActive;

    /**
     * net, operator and results must be non-null; targets, targetsAt, running and report may be
     * null.
     */
    public UiState(WhitelistTargets targets, String targetsAt, String net, String operator, boolean vpnActive, boolean cellular, String running, List results, String report) {
        Intrinsics.checkNotNullParameter(net, "net");
        Intrinsics.checkNotNullParameter(operator, "operator");
        Intrinsics.checkNotNullParameter(results, "results");
        this.targets = targets;
        this.targetsAt = targetsAt;
        this.net = net;
        this.operator = operator;
        this.vpnActive = vpnActive;
        this.cellular = cellular;
        this.running = running;
        this.results = results;
        this.report = report;
    }

    // Bits of mask: 1 targets, 2 targetsAt, 4 net, 8 operator, 16 vpnActive, 32 cellular; a set bit keeps the old value
    public static UiState copy(UiState uiState, WhitelistTargets targets, String targetsAt, String net, String operator, boolean vpnActive, boolean cellular, int mask) {
        WhitelistTargets newTargets = (mask & 1) != 0 ? uiState.targets : targets;
        String newTargetsAt = (mask & 2) != 0 ? uiState.targetsAt : targetsAt;
        String newNet = (mask & 4) != 0 ? uiState.net : net;
        String newOperator = (mask & 8) != 0 ? uiState.operator : operator;
        boolean newVpnActive = (mask & 16) != 0 ? uiState.vpnActive : vpnActive;
        boolean newCellular = (mask & 32) != 0 ? uiState.cellular : cellular;
        // running, results and report are always taken from uiState, and bits 64, 128 and 256 are
        // never read here.
        String running = uiState.running;
        List results = uiState.results;
        String report = uiState.report;
        // The checks run on the chosen values, so a null net or operator passed with its mask bit
        // clear fails here.
        Intrinsics.checkNotNullParameter(newNet, "net");
        Intrinsics.checkNotNullParameter(newOperator, "operator");
        Intrinsics.checkNotNullParameter(results, "results");
        return new UiState(newTargets, newTargetsAt, newNet, newOperator, newVpnActive, newCellular, running, results, report);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        return Intrinsics.areEqual(this.targets, uiState.targets) && Intrinsics.areEqual(this.targetsAt, uiState.targetsAt) && Intrinsics.areEqual(this.net, uiState.net) && Intrinsics.areEqual(this.operator, uiState.operator) && this.vpnActive == uiState.vpnActive && this.cellular == uiState.cellular && Intrinsics.areEqual(this.running, uiState.running) && Intrinsics.areEqual(this.results, uiState.results) && Intrinsics.areEqual(this.report, uiState.report);
    }

    public final int hashCode() {
        WhitelistTargets targets = this.targets;
        int hashCode = (targets == null ? 0 : targets.hashCode()) * 31;
        String targetsAt = this.targetsAt;
        // Combines all nine fields in declaration order with multiplier 31, using 0 for a null
        // targets, targetsAt, running or report, in line with equals.
        int hash = AppLog.hashBoolean(AppLog.hashBoolean(PrefsUtil.hashString(PrefsUtil.hashString((hashCode + (targetsAt == null ? 0 : targetsAt.hashCode())) * 31, this.net, 31), this.operator, 31), 31, this.vpnActive), 31, this.cellular);
        String running = this.running;
        int hashCode2 = (hash + (running == null ? 0 : running.hashCode())) * 31;
        int hashCode3 = (this.results.hashCode() + hashCode2) * 31;
        String report = this.report;
        return hashCode3 + (report != null ? report.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(targets=");
        sb.append(this.targets);
        sb.append(", targetsAt=");
        sb.append(this.targetsAt);
        sb.append(", net=");
        sb.append(this.net);
        sb.append(", operator=");
        sb.append(this.operator);
        sb.append(", vpnActive=");
        sb.append(this.vpnActive);
        sb.append(", cellular=");
        sb.append(this.cellular);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", report=");
        return AppLog.appendAndBuild(sb, this.report, ")");
    }

    /**
     * Bit 1 forces targets to null and bit 2 forces targetsAt to null. The other fields get empty
     * net and operator, false flags, null running and report, and t_2.e as results. Example: 511
     * drops both arguments, and 508 keeps both.
     */
    public UiState(WhitelistTargets targets, String targetsAt, int mask) {
        this((mask & 1) != 0 ? null : targets, (mask & 2) != 0 ? null : targetsAt, "", "", false, false, null, t_2.e, null);
    }
}
