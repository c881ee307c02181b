package app.network2

/**
 * Retests every transport, ignoring cached results.
 */
suspend fun ProbeViewModel.probeForced() = runProbes(force = true)
