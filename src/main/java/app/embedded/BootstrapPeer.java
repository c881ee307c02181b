/*
 * Holds a peer's index, private key string and address as an immutable value, with equality over
 * all three fields.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;
import outline.Outlines;
import prefs.PrefsUtil;

public final class BootstrapPeer {
    public final String address;
    public final int index;
    public final String privateKey;

    /**
     * Parameter order is privateKey, index, address, which differs from the printed order index,
     * privateKey, address.
     */
    public BootstrapPeer(String privateKey, int index, String address) {
        this.index = index;
        this.privateKey = privateKey;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BootstrapPeer)) {
            return false;
        }
        BootstrapPeer bootstrapPeer = (BootstrapPeer) obj;
        // Intrinsics.areEqual accepts null strings here, but hashCode needs a non-null address
        // because it calls address.hashCode() directly.
        return this.index == bootstrapPeer.index && Intrinsics.areEqual(this.privateKey, bootstrapPeer.privateKey) && Intrinsics.areEqual(this.address, bootstrapPeer.address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode() + PrefsUtil.hashWithString(Integer.hashCode(this.index) * 31, this.privateKey, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BootstrapPeer(index=");
        sb.append(this.index);
        sb.append(", privateKey=");
        sb.append(this.privateKey);
        sb.append(", address=");
        return Outlines.appendAndClose(sb, this.address, ")");
    }
}
