/*
 * Three connection states: HEALTHY, or one of two failure reasons.
 */
package app.embedded;

public enum ConnectionFailureReason {
    HEALTHY,
    DEAD_DATA_PATH,
    LTE_BAD,
}
