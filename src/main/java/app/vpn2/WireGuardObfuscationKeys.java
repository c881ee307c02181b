/*
 * Two fixed sets of config key names: a full set of twenty keys and a reduced set of nine keys.
 */
package app.vpn2;

import java.util.Set;

public abstract class WireGuardObfuscationKeys {

    public static final Set<String> obfuscationKeys = w4.y_2.j(new String[]{"jc", "jmin", "jmax", "j1", "j2", "j3", "itime", "s1", "s2", "s3", "s4", "h1", "h2", "h3", "h4", "i1", "i2", "i3", "i4", "i5"});

    public static final Set<String> reducedObfuscationKeys = w4.y_2.j(new String[]{"jc", "jmin", "jmax", "s1", "s2", "h1", "h2", "h3", "h4"});

    static {
        w4.y_2.j(new String[]{"s3", "s4", "i1", "i2", "i3", "i4", "i5"});
    }
}
