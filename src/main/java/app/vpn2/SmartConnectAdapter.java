/*
 * Two-argument function that casts both arguments to String and passes them to
 * SmartConnectEngine.handleStringPair; a non-String argument throws ClassCastException.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

public final class SmartConnectAdapter implements J4.e_2 {
    @Override
    public final Object j(Object obj, Object obj2) {
        return SmartConnectEngine.handleStringPair((String) obj, (String) obj2);
    }
}
