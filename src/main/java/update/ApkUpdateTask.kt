package update

import app.update.ApkUpdater

/** The download/install job MainLaunchTask and ApkUpdater launch with `new ApkUpdateTask(updater, null)`; it runs ApkUpdater.runUpdate. */
class ApkUpdateTask(
    private val updater: ApkUpdater,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updater.runUpdate()
}
