/*
 * Value type with no fields, so any two instances are equal. hashCode combines four string
 * resource ids in a fixed order, and toString returns a fixed text.
 */
package app.subscription;

import com.drarirel.app.R;
import m.HashMath;

public final class ViewIds {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ViewIds;
    }

    public int hashCode() {
        int combined = HashMath.combine(R.string.pay_unavailable_ok, HashMath.combine(R.string.pay_unavailable_body, Integer.hashCode(R.string.pay_unavailable_title) * 31, 31), 31);
        return Integer.hashCode(R.string.update_way_support) + combined;
    }

    public String toString() {
        return "View(title=2131624233, body=2131624231, primary=2131624232, secondary=2131624515)";
    }
}
