/*
 * Fixed retry waits in seconds, in order: 30, 60, then 120.
 */
package app.embedded;

import app.collections.ArrayUtils;

import java.util.List;

public abstract class RetryDelays {
    public static final List retryDelaysSeconds = ArrayUtils.listOf(new Long[]{30L, 60L, 120L});
}
