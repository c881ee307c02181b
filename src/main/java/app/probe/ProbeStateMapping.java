/*
 * Table that ProbeTimeouts.computeTimeout reads to pick a branch for each state.
 */
package app.probe;

/**
 * Maps ProbeState ordinals to switch codes.
 */
public abstract class ProbeStateMapping {
    public static final int[] SWITCH_CODES;

    static {
        // Ordinal 0 (Working) gets 1 and ordinal 1 (Failed) gets 2; Untested and Testing stay 0.
        int[] codes = new int[ProbeState.values().length];
        try {
            codes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            codes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_CODES = codes;
    }
}
