/*
 * Keeps at most one outstanding CachePutRef in startJob and announces its start and release on
 * jobRunner. Snapshots only act in the Main phase, and each action is launched in nodeScope.
 * Stopping or destroying the node releases any outstanding ref through the same PlanResult path as
 * the flag-driven release.
 */
package tunnel

import nodes.BaseNode
import handlers.InputHandler
import app.ui6.CachePutRef
import app.ui6.EventChannel
import app.ui6.PlanResult
import kotlinx.coroutines.launch
import events.Bits
import events.Phase
import events.Snapshot

internal class TunnelService : BaseNode(), InputHandler {
    lateinit var jobRunner: EventChannel
    private var startJob: CachePutRef? = null

    override fun onDestroy() { stopAllPending() }
    override fun onStopped() { stopAllPending() }
    private fun stopAllPending() {
        // Lifecycle callbacks cannot suspend, so tryEmit is used here instead of emit.
        startJob?.let { jobRunner.tryEmit(PlanResult(it)); startJob = null }
    }
    override fun onStateChanged(state: Snapshot, freshness: Phase, timestamp: Long) {
        // Snapshots in any other phase are ignored; if both codes match, only code 4 is acted on.
        if (freshness == Phase.Main) {
            val flags = state.flags
            // код 4 заводит startJob, код 5 снимает его
            when {
                Bits.matches(flags, 4) -> nodeScope.launch { ensureStartJob() }
                Bits.matches(flags, 5) -> nodeScope.launch { releaseStartJob() }
            }
        }
    }

    private suspend fun releaseStartJob() { startJob?.let { jobRunner.emit(PlanResult(it)); startJob = null } }

    private suspend fun ensureStartJob() {
        if (startJob == null) {
            // startJob is set before emit can suspend, so a later ensureStartJob sees it and emits
            // no second ref.
            val ref = CachePutRef(); startJob = ref; jobRunner.emit(ref)
        }
    }

}
