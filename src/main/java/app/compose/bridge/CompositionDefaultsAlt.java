/*
 * Built the same way as CompositionDefaults, but with the second null-returning supplier, giving a
 * separate y_2 instance over U_2.j.
 */
package app.compose.bridge;

import J.U_2;

import J.y_2;

public abstract class CompositionDefaultsAlt {
    public static final y_2 LOCAL_DEFAULTS_ALT;

    static {
        UuidSupplier uuidSupplier = UuidSupplier.NULL_SUPPLIER_TWO;
        U_2 composer_Key = U_2.j;
        LOCAL_DEFAULTS_ALT = new y_2(composer_Key, uuidSupplier);
    }
}
