/*
 * Promo action carrying a screen name string. Two instances are equal when their names match
 * null-safely, and the hash is the name's hash. The string form passes "OpenScreen(name=", the
 * name and ")" to c.b_2.m.
 */
package app.inbox2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenScreen implements PromoAction {
    public final String name;

    public OpenScreen(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenScreen)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((OpenScreen) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return c.b_2.m(new StringBuilder("OpenScreen(name="), this.name, ")");
    }
}
