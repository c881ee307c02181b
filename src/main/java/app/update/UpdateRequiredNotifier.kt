package app.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.di.ActionInvoker

/**
 * Tells the user that the backend refuses this version (HTTP 426 update_required): a notification
 * that opens MainActivity with FORCE_UPDATE=110, at most once a day. ApiClient calls onRefusal.
 */
class UpdateRequiredNotifier(@JvmField val context: Context) {
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("somon_update_refusal", 0) }

    fun ensureChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Напоминания", NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
    }

    /** The body is ActionInvoker kind 5, the reference to this method that ApiClient holds. */
    fun onRefusal() {
        ActionInvoker(0, this, UpdateRequiredNotifier::class.java, "onRefusal", "onRefusal()V", 0, 5).c()
    }

    private companion object {
        const val CHANNEL_ID = "somon_reminders"
    }
}
