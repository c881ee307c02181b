package com.drarirel.app.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.api.ApiClient
import app.di.ApplicationComponentImpl
import app.embedded.AuthPrefs
import com.drarirel.app.DrariRelApp
import com.drarirel.app.ScreenTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The inbox poll as the app starts it (DrariRelApp.onCreate) and as WorkManager runs it, against the stand-in's inbox. */
@RunWith(RobolectricTestRunner::class)
class InboxWorkerTest {
    @Test
    fun scheduledAtStartAndNotifiesEachNewNotificationItemOnce() {
        // Touching standIn starts the shared backend and sets the base properties before onCreate
        // builds the app's clients.
        ScreenTexts.standIn
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        // On a device the manifest's startup provider (WorkManager's initializer) runs before Application.onCreate;
        // Robolectric installs no manifest providers, so it is set up here and the app's start run after it.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.drarirel.app.androidx-startup")
        app.onCreate()
        val polls = WorkManager.getInstance(app).getWorkInfosForUniqueWork("inbox-poll").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), polls.map { it.state })

        val component = app.generatedComponent() as ApplicationComponentImpl
        val prefs = component.authPrefsProvider.get() as AuthPrefs
        // A guest login's token is stored before the worker runs, so each poll runs as that guest.
        prefs.setAccessToken(runBlocking { (component.apiClientProvider.get() as ApiClient).authGuest(null, null) }.accessToken)
        val manager = WorkManagerImpl.getInstance(app)
        val config = manager.configuration
        // Each call builds new parameters with a random id and a fresh worker, so nothing held in
        // a worker instance carries over between the two runs.
        val run = {
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                config.executor, config.workerCoroutineContext, manager.workTaskExecutor, config.workerFactory,
                WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
                WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
            val worker = config.workerFactory.createWorkerWithDefaultFallback(app, InboxWorker::class.java.name, params) as CoroutineWorker
            assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        }
        run()
        run()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Новости сервиса", "Технические работы завершены", "Промокод для вас"),
            posted.map { it.extras.getString("android.title") })
        // 4, 5 and 7 are the message ids the three items must open; a missing extra would read 0.
        assertEquals(listOf(4L, 5L, 7L), posted.map { shadowOf(it.contentIntent).savedIntent.getLongExtra("com.drarirel.app.extra.OPEN_MESSAGE_ID", 0) })
    }
}
