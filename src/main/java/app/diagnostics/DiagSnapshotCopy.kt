package app.diagnostics

import app.belledor.VkDiag

// The Kotlin copy of the Java snapshot, with named arguments: what is not passed keeps the
// snapshot's value. Network, carrier, app version and device always come from the snapshot.
fun DiagSnapshot.copy(
    stage: String? = this.stage,
    errClass: String? = this.errClass,
    probeUrl: String? = this.probeUrl,
    probeMs: Long? = this.probeMs,
    attemptMs: Long? = this.attemptMs,
    transport: String? = this.transport,
    port: Int? = this.port,
    health: String? = this.health,
    mtuHint: Int? = this.mtuHint,
    runnerStartMs: Long? = this.runnerStartMs,
    healthCheckMs: Long? = this.healthCheckMs,
    httpCode: Int? = this.httpCode,
    rxBytes: Long? = this.rxBytes,
    txBytes: Long? = this.txBytes,
    source: String? = this.source,
    emergency: Boolean? = this.emergency,
    emgNode: String? = this.emgNode,
    engineError: String? = this.engineError,
    vk: VkDiag? = this.vk,
): DiagSnapshot = DiagSnapshot.copyWith(
    this, stage, errClass, probeUrl, probeMs, attemptMs, transport, port, health, mtuHint,
    runnerStartMs, healthCheckMs, httpCode, rxBytes, txBytes, source, emergency, emgNode, engineError, vk, 0,
)
