package app.vpn2

/**
 * Builds a [ProbeTrace] from Kotlin with named arguments; fields left out stay null (0 for the
 * duration).
 */
fun ProbeTrace(
    phase: String?,
    target: String? = null,
    outcomeClass: String? = null,
    durationMs: Long = 0L,
    httpCode: Int? = null,
    rx: Long? = null,
    tx: Long? = null,
): ProbeTrace = ProbeTrace(phase, target, outcomeClass, durationMs, httpCode, rx, tx, 0)
