/*
 * Describes one server entry: id, name, country, endpoint, a preferred-network list, a fallback
 * order, and up to three protocol configs (EmbeddedReality, EmbeddedXhttpConfig and
 * EmbeddedAmneziaWg). Any of the three configs may be null. equals, hashCode and toString cover
 * all nine fields, and a null config counts as a value of its own that hashes to 0.
 */
package app.embedded;

import common.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedServer {
    public final String id;
    public final String name;
    public final String country;
    public final String endpoint;
    public final List<String> preferredNetworks;
    public final ArrayList fallbackOrder;
    public final EmbeddedReality reality;
    public final EmbeddedXhttpConfig xhttp;
    public final EmbeddedAmneziaWg amneziaWg;

    /**
     * Both lists are kept by reference, not copied.
     */
    public EmbeddedServer(String id, String name, String country, String endpoint, List preferredNetworks, ArrayList fallbackOrder, EmbeddedReality reality, EmbeddedXhttpConfig xhttp, EmbeddedAmneziaWg amneziaWg) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.endpoint = endpoint;
        this.preferredNetworks = preferredNetworks;
        this.fallbackOrder = fallbackOrder;
        this.reality = reality;
        this.xhttp = xhttp;
        this.amneziaWg = amneziaWg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedServer)) {
            return false;
        }
        EmbeddedServer embeddedServer = (EmbeddedServer) obj;
        // The three optional configs are compared through Intrinsics.areEqual; the required fields use equals
        // directly.
        return this.id.equals(embeddedServer.id) && this.name.equals(embeddedServer.name) && this.country.equals(embeddedServer.country) && this.endpoint.equals(embeddedServer.endpoint) && this.preferredNetworks.equals(embeddedServer.preferredNetworks) && this.fallbackOrder.equals(embeddedServer.fallbackOrder) && Intrinsics.areEqual(this.reality, embeddedServer.reality) && Intrinsics.areEqual(this.xhttp, embeddedServer.xhttp) && Intrinsics.areEqual(this.amneziaWg, embeddedServer.amneziaWg);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, country and endpoint first, with 31 passed to each combine step.
        int hashCombine = PrefsUtil.hashCombine(PrefsUtil.hashCombine(PrefsUtil.hashCombine(this.id.hashCode() * 31, this.name, 31), this.country, 31), this.endpoint, 31);
        // Then adds preferredNetworks and fallbackOrder, multiplying by 31 between steps, in the
        // same field order as equals.
        int hashCode = (this.fallbackOrder.hashCode() + ((this.preferredNetworks.hashCode() + hashCombine) * 31)) * 31;
        EmbeddedReality embeddedReality = this.reality;
        // A null config adds 0, so with all three configs null the result is the list-step
        // hashCode times 961 (31 * 31).
        int hashCode2 = (hashCode + (embeddedReality == null ? 0 : embeddedReality.hashCode())) * 31;
        EmbeddedXhttpConfig embeddedXhttpConfig = this.xhttp;
        int hashCode3 = (hashCode2 + (embeddedXhttpConfig == null ? 0 : embeddedXhttpConfig.hashCode())) * 31;
        EmbeddedAmneziaWg embeddedAmneziaWg = this.amneziaWg;
        return hashCode3 + (embeddedAmneziaWg != null ? embeddedAmneziaWg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nested configs print through their own toString, so the output includes fields such as
        // the Reality and AmneziaWG public keys.
        return "EmbeddedServer(id=" + this.id + ", name=" + this.name + ", country=" + this.country + ", endpoint=" + this.endpoint + ", preferredNetworks=" + this.preferredNetworks + ", fallbackOrder=" + this.fallbackOrder + ", reality=" + this.reality + ", xhttp=" + this.xhttp + ", amneziaWg=" + this.amneziaWg + ')';
    }
}
