/*
 * Hands a manual captcha from the VPN side to BelleDorCaptchaActivity and waits for the answer.
 * solveCaptcha runs under startMutex, so only one request is active at a time. It stores a fresh
 * CompletableDeferred in pendingResult, shows a notification, tries to open the activity directly,
 * raises captchaPending, and then waits up to 180 s. completeCaptcha delivers the answer by taking
 * the deferred out of pendingResult. However the wait ends, the finally block clears the flag and
 * reference, removes the notification and finishes the registered activity.
 */
package app.belledor

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.compose.graphics.NotificationChannelFactory
import app.platform.ChannelSupport
import com.drarirel.app.belledor.BelleDorCaptchaActivity
import com.drarirel.app.belledor.BelleDorCaptchaCancelReceiver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.concurrent.atomic.AtomicReference

/**
 * Координация ручной капчи ВК между VPN-частью и BelleDorCaptchaActivity.
 */
object CaptchaCoordinator {
    /** Взаимное исключение для serialise параллельных запросов капчи. */
    val startMutex: Mutex = Mutex()

    /** Текущий результат ожидания решения капчи. null если нет активного запроса. */
    val pendingResult = AtomicReference<CompletableDeferred<Result<String>>?>(null)

    /** Ссылка на Activity, чтобы закрыть её по окончании ожидания. */
    @Volatile var captchaActivity: BelleDorCaptchaActivity? = null

    /** Флаг ожидания решения капчи. */
    val captchaPending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read-only view that BelleDorRunner.start polls to lengthen its connect limit.
     */
    val captchaPendingFlow: StateFlow<Boolean> = captchaPending.asStateFlow()

    private const val CHANNEL_ID = "belledor_captcha_channel"
    /**
     * The same id is used in notify and cancel, so cancelNotification removes the notification
     * that showCaptchaNotification posted.
     */
    private const val NOTIFY_ID = 9007
    private const val CAPTCHA_TIMEOUT_MS: Long = 180_000L

    /** Полностью удаляет уведомление. Безопасно вызывать когда уведомления нет. */
    fun cancelNotification(context: Context) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(NOTIFY_ID)
    }

    /** Передаёт результат ожидающему запросу, если тот ещё не завершён. */
    @JvmStatic @JvmName("completeCaptcha") fun completeCaptcha(result: Result<String>) {
        // The atomic take-and-clear means only the first caller finds the deferred. A later call,
        // or one made after solveCaptcha's finally has cleared the reference, does nothing.
        val deferred = pendingResult.getAndSet(null)
        if (deferred != null && !deferred.isCompleted) {
            deferred.complete(result)
        }
    }

    fun showCaptchaNotification(context: Context, redirectUri: String) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; older versions ignore the channel id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.ensure()
            nm.createNotificationChannel(NotificationChannelFactory.create())
        }

        // Intent на Activity с URI капчи.
        val intent = Intent(context, BelleDorCaptchaActivity::class.java).apply {
            putExtra("redirectUri", redirectUri)
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens the activity with the newest redirectUri.
        val pending = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        // Действие «Отменить»
        val cancelIntent = Intent(context, BelleDorCaptchaCancelReceiver::class.java)
        // The cancel action uses request code 1 and targets a broadcast receiver rather than the
        // activity.
        val cancelPending = PendingIntent.getBroadcast(
            context, 1, cancelIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(android.R.drawable.ic_dialog_alert)
            setContentTitle("Требуется капча ВК")
            setContentText("ВК запросил проверку. Нажмите, чтобы решить её.")
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(pending)
            setAutoCancel(true)
            addAction(0, "Отменить", cancelPending)
        }.build()

        nm.notify(NOTIFY_ID, notification)
    }

    /**
     * Результат решения капчи: токен или "error:<reason>".
     */
    suspend fun solveCaptcha(
        context: Context,
        request: BelleDorCaptchaRequest,
    ): String {
        // Checked before taking the mutex, so a blank URI returns at once with no notification or
        // activity.
        if (request.redirectUri.isBlank()) {
            return "error:empty redirect_uri"
        }
        return startMutex.withLock {
            val deferred = CompletableDeferred<Result<String>>()
            // Старый deferred (если вдруг остался) — отменяем, чтобы не текло.
            pendingResult.getAndSet(deferred)?.cancel()

            // Показываем system-уведомление.
            showCaptchaNotification(context, request.redirectUri)

            // Пытаемся запустить Activity напрямую.
            val activityIntent = Intent(
                context,
                BelleDorCaptchaActivity::class.java,
            ).apply {
                putExtra("redirectUri", request.redirectUri)
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
                )
            }
            try {
                // If this throws, the failure is only logged, and the notification shown above
                // remains the way to open the captcha.
                context.startActivity(activityIntent)
            } catch (e: Exception) {
                Log.w("BelleDorCaptcha", "could not start captcha activity directly: ${e.message}")
                // Уведомление уже показано — пользователь сможет открыть сам.
            }

            // BelleDorRunner polls this flag. Once it is true, the connect limit is raised from 20 s
            // to 250 s, which covers this 180 s wait.
            captchaPending.value = true
            // The outcome maps to one string. A success token is returned as is. A failure with
            // message "denied" becomes "error:denied", or "error:captcha failed" when there is no
            // message. No answer within 180 s becomes "error:timeout". Any other cancellation
            // propagates after finally has run.
            try {
                withTimeout(CAPTCHA_TIMEOUT_MS) { deferred.await() }
                    .getOrElse { "error:${it.message ?: "captcha failed"}" }
            } catch (e: TimeoutCancellationException) {
                "error:timeout"
            } finally {
                // Runs on every exit, so the runner stops seeing a pending captcha and a late
                // completeCaptcha finds no deferred.
                captchaPending.value = false
                pendingResult.set(null)
                cancelNotification(context)
                // Errors from finishing the activity are ignored so the rest of the cleanup and
                // the mutex release still happen.
                try { captchaActivity?.finish() } catch (e: Exception) {}
                captchaActivity = null
            }
        }
    }
}
