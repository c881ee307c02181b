// Shim: the decompiled code's name for the waiter node of Play Billing's internal future (play_billing.zzm, package-private); the code names only the type.
package com.google.android.gms.internal.play_billing;

public final class y1_2 {
}
