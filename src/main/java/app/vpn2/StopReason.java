/*
 * Five stop reasons as plain constants with no attached data or behaviour.
 */
package app.vpn2;

public enum StopReason {
    UserStop,
    SystemRevoke,
    EntitlementLost,
    Reconnect,
    RunnerRotation
}
