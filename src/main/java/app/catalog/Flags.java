/*
 * A single static holder, enabled, built by J_2.c from an initial Boolean.FALSE.
 */
package app.catalog;

import X4.J_2;
import X4.X_2;

public abstract class Flags {
    public static final X_2 enabled = J_2.c(Boolean.FALSE);
}
