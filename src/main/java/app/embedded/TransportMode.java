/*
 * Declares three constants, PLAIN, EMERGENCY and NONE, with no fields or behaviour.
 */
package app.embedded;

public enum TransportMode {
    PLAIN,
    EMERGENCY,
    NONE;

    TransportMode() {
    }
}
