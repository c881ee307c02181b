/*
 * Holds one decoded address book as an immutable value: its seq, the kid and ekid it was decoded
 * with, the issued and expires strings, endpoint lists, optional emergency settings, revocation
 * sets and the envelope text it came from. EnvelopeCodec.decodeEnvelope builds it, and
 * toServerConfigJson reads its seq and emergency fields. equals, hashCode and toString walk the
 * fields in the same order, and emergency is the only member they allow to be null.
 */
package app.emergency;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AddressBook {
    /**
     * Declared as Object but filled from a List by the constructor; decodeEnvelope passes the
     * strings under the JSON key "api", or an empty list when that key is absent.
     */
    public final Object api;
    public final Object dnsChannels;
    /**
     * The trimmed envelope text the book was decoded from; it takes part in equals, so two
     * envelopes with equal contents but different text give unequal books.
     */
    public final String envelope;
    public final long seq;
    public final int kid;
    public final int ekid;
    public final String issued;
    public final String expires;
    /**
     * Keeps JSON key order for iteration, but equality is plain Map equality, so the same entries
     * in a different order still compare equal.
     */
    public final LinkedHashMap ips;
    /**
     * Null when the decoded JSON has no "emergency" object.
     */
    public final Emergency emergency;
    public final Object httpsChannels;
    public final Set revokedKids;
    public final Set revokedEkids;

    /**
     * Stores each argument as given, without copies or null checks; every reference except
     * emergency must be non-null, or equals and hashCode throw NullPointerException.
     */
    public AddressBook(long seq, int kid, int ekid, String issued, String expires, List api, LinkedHashMap ips, Emergency emergency, List dnsChannels, List httpsChannels, Set revokedKids, Set revokedEkids, String envelope) {
        super();
        this.seq = seq;
        this.kid = kid;
        this.ekid = ekid;
        this.issued = issued;
        this.expires = expires;
        this.api = api;
        this.ips = ips;
        this.emergency = emergency;
        this.dnsChannels = dnsChannels;
        this.httpsChannels = httpsChannels;
        this.revokedKids = revokedKids;
        this.revokedEkids = revokedEkids;
        this.envelope = envelope;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) {
            return true;
        }

        if(!(other instanceof AddressBook)) {
            return false;
        }

        if(this.seq != ((AddressBook)other).seq) {
            return false;
        }

        if(this.kid != ((AddressBook)other).kid) {
            return false;
        }

        if(this.ekid != ((AddressBook)other).ekid) {
            return false;
        }

        if(!this.issued.equals(((AddressBook)other).issued)) {
            return false;
        }

        if(!this.expires.equals(((AddressBook)other).expires)) {
            return false;
        }

        if(!this.api.equals(((AddressBook)other).api)) {
            return false;
        }

        if(!this.ips.equals(((AddressBook)other).ips)) {
            return false;
        }

        if(!Objects.equals(this.emergency, ((AddressBook)other).emergency)) {
            return false;
        }

        if(!this.dnsChannels.equals(((AddressBook)other).dnsChannels)) {
            return false;
        }

        if(!this.httpsChannels.equals(((AddressBook)other).httpsChannels)) {
            return false;
        }

        if(!this.revokedKids.equals(((AddressBook)other).revokedKids)) {
            return false;
        }

        if(!this.revokedEkids.equals(((AddressBook)other).revokedEkids)) {
            return false;
        }

        if(!this.envelope.equals(((AddressBook)other).envelope)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in equals order, and overflow simply wraps; e.g. seq
        // 5, kid 1, ekid 2 gives 5, then 5*31+1=156, then 156*31+2=4838 before the strings are
        // folded in.
        int result = Long.hashCode(this.seq);
        result = result * 31 + Integer.hashCode(this.kid);
        result = result * 31 + Integer.hashCode(this.ekid);
        result = result * 31 + this.issued.hashCode();
        result = result * 31 + this.expires.hashCode();
        result = result * 31 + this.api.hashCode();
        result = result * 31 + this.ips.hashCode();
        // A null emergency contributes 0, so it agrees with Objects.equals treating two nulls as
        // equal.
        result = result * 31 + (this.emergency == null ? 0 : this.emergency.hashCode());
        result = result * 31 + this.dnsChannels.hashCode();
        result = result * 31 + this.httpsChannels.hashCode();
        result = result * 31 + this.revokedKids.hashCode();
        result = result * 31 + this.revokedEkids.hashCode();
        return result * 31 + this.envelope.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field, including the full envelope text, which decodeEnvelope allows to
        // reach 2048 characters.
        StringBuilder builder = new StringBuilder("AddressBook(seq=");
        builder.append(this.seq);
        builder.append(", kid=");
        builder.append(this.kid);
        builder.append(", ekid=");
        builder.append(this.ekid);
        builder.append(", issued=");
        builder.append(this.issued);
        builder.append(", expires=");
        builder.append(this.expires);
        builder.append(", api=");
        builder.append(this.api);
        builder.append(", ips=");
        builder.append(this.ips);
        builder.append(", emergency=");
        builder.append(this.emergency);
        builder.append(", dnsChannels=");
        builder.append(this.dnsChannels);
        builder.append(", httpsChannels=");
        builder.append(this.httpsChannels);
        builder.append(", revokedKids=");
        builder.append(this.revokedKids);
        builder.append(", revokedEkids=");
        builder.append(this.revokedEkids);
        builder.append(", envelope=");
        builder.append(this.envelope);
        builder.append(")");
        return builder.toString();
    }
}
