package app.ui6

import state.MutableState2

/** Collects [source]'s events into [target] through an [EventCollector] of kind 1. */
suspend fun secondCollectJob(source: EventSource, target: MutableState2) {
    // This differs from the kind-0 job only in the kind value passed.
    val list = ArrayList<Any>()
    source.events.collect(EventCollector(list, target, 1))
}
