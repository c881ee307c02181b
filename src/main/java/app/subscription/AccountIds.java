/*
 * Holds a pair of nullable account id strings, current and evicted, compared by value. equals and
 * hashCode read both fields, so two instances with equal strings, or with both null, match as hash
 * keys.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class AccountIds {
    public final String current;
    public final String evicted;

    public AccountIds(String current, String evicted) {
        this.current = current;
        this.evicted = evicted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountIds)) {
            return false;
        }
        AccountIds accountIds = (AccountIds) obj;
        String str = accountIds.current;
        return Intrinsics.areEqual(this.current, str) && Intrinsics.areEqual(this.evicted, accountIds.evicted);
    }

    @Override
    public final int hashCode() {
        String str = this.current;
        // A null field adds 0. For example, current "a" (hash 97) with evicted null gives 97*31+0
        // = 3007.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.evicted;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return c.b_2.m(new StringBuilder("AccountIds(current=").append(this.current).append(", evicted="), this.evicted, ")");
    }
}
