/*
 * Immutable description of one server entry: id, name, peer, VK links and password, all required
 * non-null. Unlike BelleDorConfig, the links are kept here as a single String. The static current
 * field is volatile, so a write from one thread is visible to readers on others.
 */
package app.belledor;

import kotlin.jvm.internal.Intrinsics;

// Конфигурация belledor-клиента для подключения к одному серверу.
public final class BelleDorServer {
    /**
     * The server of the running VK TURN session; null while no session is up.
     */
    public static volatile BelleDorServer current;

    public final String id;
    public final String name;
    public final String peer;
    public final String vkLinks;
    public final String password;

    /**
     * All five parameters are checked before any assignment; a null throws and no instance is
     * created.
     */
    public BelleDorServer(final String id, final String name, final String peer, final String vkLinks, final String password) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(vkLinks, "vkLinks");
        Intrinsics.checkNotNullParameter(password, "password");

        this.id = id;
        this.name = name;
        this.peer = peer;
        this.vkLinks = vkLinks;
        this.password = password;
    }

    /**
     * Compares in field order and stops at the first difference; Intrinsics.areEqual would accept
     * nulls, but the constructor already rules them out.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BelleDorServer)) {
            return false;
        }

        BelleDorServer that = (BelleDorServer) other;

        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.peer, that.peer)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.vkLinks, that.vkLinks)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, chains name, peer and vkLinks through A.k_2.d with 31,
        // and adds password's hash last, so every field that equals compares contributes.
        return this.password.hashCode() + A.k_2.d(A.k_2.d(A.k_2.d(this.id.hashCode() * 31, this.name, 31), this.peer, 31), this.vkLinks, 31);
    }

    @Override
    public final String toString() {
        // Example output: BelleDorServer(id=1, name=n, peer=p, vkLinks=l, password=s), with the
        // password printed as stored.
        StringBuilder stringBuilder = new StringBuilder("BelleDorServer(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", peer=");
        stringBuilder.append(this.peer);
        stringBuilder.append(", vkLinks=");
        stringBuilder.append(this.vkLinks);
        stringBuilder.append(", password=");
        return c.b_2.m(stringBuilder, this.password, ")");
    }
}
