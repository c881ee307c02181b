// The app's self-heal backoff state, which R8 placed under Play Billing's internal package: base cooldown in ms, max doublings, attempts, time of the last self-heal.
package com.google.android.gms.internal.play_billing;

public final class j0_2 {
    public long a;
    public int b;
    public int c;
    public Long d;
}
