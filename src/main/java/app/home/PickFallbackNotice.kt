package app.home

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.embedded.ServerStore
import X4.J_2
import X4.X_2

/** Set once the pick-fallback notice has been given in this session; cleared when a new session starts. */
class PickFallbackFlag {
    @JvmField
    @Volatile
    var shown: Boolean = false
}

/** The in-app pick-fallback message: the server that could not be used (null when unknown) and the one connected instead. */
data class PickFallbackMessage(val serverName: String?, val reason: String?) : e4.b0_2 {
    override fun a(): String? = serverName

    override fun b(): String? = reason
}

/**
 * The notice that the server the user picked could not be used and another one was taken
 * (PickFallbackHandler). The in-app message goes to [stateFlow]; the system notification (id 4262)
 * is posted only while the app is not in the foreground, which MainActivity keeps in
 * [isInForeground] from onStart/onStop.
 */
class PickFallbackNotice(
    @JvmField val context: Context,
    @JvmField val serverSource: ServerStore,
) {
    @JvmField
    val flag = PickFallbackFlag()

    /** [flag] under the name the connection manager uses. */
    val state: PickFallbackFlag
        get() = flag

    @JvmField
    @Volatile
    var isInForeground: Boolean = false

    /** The last pick-fallback message for the home screen; null when none is shown. */
    @JvmField
    val stateFlow: X_2<PickFallbackMessage?> = J_2.c(null)

    /** Makes sure the reminders channel the notification is posted to exists. */
    fun showNotice() {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Напоминания", NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
    }

    private companion object {
        const val CHANNEL_ID = "somon_reminders"
    }
}
