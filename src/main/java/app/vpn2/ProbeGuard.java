package app.vpn2;

/**
 * The companion of ProbeStatus (its static guard); it holds no members of its own.
 */
public final class ProbeGuard {
}
