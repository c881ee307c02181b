/*
 * Probe outcomes; only Working and Failed get nonzero entries in ProbeStateMapping.SWITCH_CODES.
 */
package app.probe;

public enum ProbeState {
    Working,
    Failed,
    Untested,
    Testing
}
