/*
 * The signal a region decision was finally taken from, or NONE.
 */
package app.billing;

public enum DecisionSource {
    SIM,
    IP,
    PLAY,
    NETWORK,
    LOCALE,
    CACHE_STICKY_RU,
    NONE
}
