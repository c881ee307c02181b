/*
 * A no-argument supplier whose kind chooses the result: kind 0 returns a fresh random UUID string
 * on each call, and every other kind returns null.
 */
package app.compose.bridge;

import J4.a_2;

import K4.l_2;

import java.util.UUID;

public final class UuidSupplier extends l_2 implements a_2 {
    /**
     * Both null suppliers pass arity 0 and differ only in kind, which c() treats the same way.
     */
    public static final UuidSupplier NULL_SUPPLIER_ONE = new UuidSupplier(0, 1);
    public static final UuidSupplier NULL_SUPPLIER_TWO = new UuidSupplier(0, 2);
    public static final UuidSupplier UUID_SUPPLIER = new UuidSupplier(0, 0);
    public final int switching_field;

    public UuidSupplier(int arity, int kind) {
        super(arity);
        this.switching_field = kind;
    }

    @Override
    public final Object c() {
        switch (this.switching_field) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
