/*
 * Holds one static y_2, built at class load from the U_2.j key and a supplier whose c() always
 * returns null.
 */
package app.compose.bridge;

import J.U_2;

import J.y_2;

public abstract class CompositionDefaults {
    public static final y_2 LOCAL_DEFAULTS;

    static {
        UuidSupplier uuidSupplier = UuidSupplier.NULL_SUPPLIER_ONE;
        U_2 composer_Key = U_2.j;
        LOCAL_DEFAULTS = new y_2(composer_Key, uuidSupplier);
    }
}
