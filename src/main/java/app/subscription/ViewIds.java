package app.subscription;

import m.HashMath;

/**
 * Every instance equals every other, so hashCode folds fixed values only and is the same for all
 * instances.
 */
public final class ViewIds {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ViewIds;
    }

    public int hashCode() {
        int combined = HashMath.combine(2131624232, HashMath.combine(2131624231, Integer.hashCode(2131624233) * 31, 31), 31);
        return Integer.hashCode(2131624515) + combined;
    }

    public String toString() {
        return "View(title=2131624233, body=2131624231, primary=2131624232, secondary=2131624515)";
    }
}
