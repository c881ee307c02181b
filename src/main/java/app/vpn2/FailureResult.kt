package app.vpn2

/**
 * Outcome of one profile attempt. Scoring maps ordinals 0 → 100, 1 → 0, 2–3 → 10 and 4–5 → 20,
 * so the declaration order matters.
 */
enum class FailureResult(val code: String, val description: String) {
    Healthy("healthy", "tunnel verified"),
    ProcessDied("process_died", "engine did not start or finish the handshake"),
    NoTraffic("no_traffic", "no traffic through the tunnel"),
    DeadDataPath("dead_data_path", "tunnel up but the data path is dead"),
    HttpsProbeFailed("https_probe_failed", "HTTPS probe through the tunnel failed"),
    PostInitFailure("post_init_failure", "tunnel failed after start"),
    ;

    /** The short name the health checker logs. */
    val label: String get() = code

    /** The text the health check loop logs for a failed probe. */
    fun describe(): String = description

    companion object {
        // A runner that never completes its handshake fails like a dead process.
        @JvmField
        val NoHandshake = ProcessDied

        // The health checker's outcomes: no HTTP answer and a failed DNS lookup through the tunnel
        // are both a failed probe.
        @JvmField
        val NoInternet = HttpsProbeFailed
        @JvmField
        val DnsFailed = HttpsProbeFailed
    }
}
