package com.drarirel.app.belledor

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.belledor.CaptchaCoordinator
import app.vpn2.VpnUtil

/**
 * Обработчик нажатия "Отменить" на уведомлении капчи.
 *
 * При срабатывании вызывает CaptchaCoordinator.completeCaptcha() с ошибкой.
 */
class BelleDorCaptchaCancelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Завершаем ожидание капчи ошибкой.
        CaptchaCoordinator.completeCaptcha(
            Result.failure(Exception("cancelled"))
        )
        // Пытаемся закрыть активити капчи, если она ещё открыта.
        try {
            // Guarded so that a failure while finishing cannot skip stopping the VPN and clearing
            // the notification.
            CaptchaCoordinator.captchaActivity?.finish()
        } catch (_: Exception) {
        }
        VpnUtil.stopVpnService(context)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id 9007 must match the one the notification was posted with, or it stays shown.
        notificationManager.cancel(9007)
    }
}
