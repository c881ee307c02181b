package app.ui6

import state.MutableState2

/** Collects [source]'s events into [target] through an [EventCollector] of kind 0. */
suspend fun firstCollectJob(source: EventSource, target: MutableState2) {
    // Each call builds its own list, so the two jobs never share one.
    val list = ArrayList<Any>()
    source.events.collect(EventCollector(list, target, 0))
}
