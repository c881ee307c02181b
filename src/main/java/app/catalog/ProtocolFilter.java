/*
 * Two transport identifiers, "hysteria2" and "xray_hysteria2", kept in one shared static set.
 */
package app.catalog;

import java.util.Set;

import w4.y_2;

public abstract class ProtocolFilter {
    public static final Set hysteriaTransports = y_2.j(new String[]{"hysteria2", "xray_hysteria2"});
}
