package app.ui3;

import java.util.Map;

/**
 * The address book's trusted keys: a holds the EC public keys that check envelope signatures and b
 * the 32-byte keys that decrypt them, both by key id. With either map empty no envelope can be
 * opened.
 */
public final class ScopeHolder {
    public final Map a;
    public final Map b;

    public ScopeHolder(Map a, Map b) {
        this.a = a;
        this.b = b;
    }

    public final boolean isEmpty() {
        return this.a.isEmpty() || this.b.isEmpty();
    }
}
