/*
 * Four-level tunnel health, ordered from Unknown through Healthy and Degraded to Dead.
 */
package app.vpn2;

public enum HealthState {
    Unknown,
    Healthy,
    Degraded,
    Dead
}
