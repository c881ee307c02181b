package app.network2

/**
 * Reuses finished results younger than seven minutes.
 */
suspend fun ProbeViewModel.probeOnce() = runProbes(force = false)
