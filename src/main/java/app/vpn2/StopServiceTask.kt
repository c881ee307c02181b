package app.vpn2

import android.app.Service
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.CoroutineScope

/** Run on Main after a restart's disconnect: drops the foreground notification, then stopSelf(startId). */
internal class StopServiceTask(
    private val service: DrariRelService,
    private val startId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf(startId)
    }
}
