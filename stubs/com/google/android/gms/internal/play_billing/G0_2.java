// Shim: the decompiled code's name for the listener node of Play Billing's internal future (play_billing.zzh, package-private); the code names only the type.
package com.google.android.gms.internal.play_billing;

public final class G0_2 {
}
