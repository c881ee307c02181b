package app.vpn2

import android.app.Service
import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.CoroutineScope

/** Run on Main after a failed connect: drops the foreground notification, then stopSelf(startId). */
internal class StopForegroundContinuation(
    private val service: XrayVpnService,
    private val startId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf(startId)
    }
}
