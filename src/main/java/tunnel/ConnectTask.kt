package tunnel

/** Собирает события канала, ведя три счётчика, пока идёт сбор. */
internal suspend fun TunnelManager.connectTask() {
    var firstCount = 0
    var secondCount = 0
    var thirdCount = 0
    // Counts start from zero on each call; every slot other than 0 and 1 counts as third.
    eventChannel.events.collect { event ->
        when (slotOf(event)) {
            0 -> firstCount++
            1 -> secondCount++
            else -> thirdCount++
        }
        onCountsChanged(firstCount, secondCount, thirdCount)
    }
}
