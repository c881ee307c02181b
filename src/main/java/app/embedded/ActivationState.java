package app.embedded;

import app.collections.ArrayUtils;

import java.util.List;

public abstract class ActivationState {
    /**
     * Ban lengths in minutes, one per backoff step; each repeat ban within a day doubles it:
     * 15, 30, 60, then 120.
     */
    public static final List backoffMinutes = ArrayUtils.listOf(new Long[]{15L, 30L, 60L, 120L});
}
