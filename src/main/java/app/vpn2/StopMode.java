/*
 * Two stop modes, STAY and FOREGROUND_THEN_STOP; no behaviour is attached here.
 */
package app.vpn2;

public enum StopMode {
    STAY,
    FOREGROUND_THEN_STOP
}
