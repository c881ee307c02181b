// Shim: the decompiled code's name for Play Billing's internal settable future (play_billing.zzo, package-private); the code names only the type.
package com.google.android.gms.internal.play_billing;

public abstract class z1_2 {
}
