package com.drarirel.app.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.inbox.InboxManager
import app.ui.AppHelpers
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class InboxWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    // ------------------------------------------------------------------
    // Hilt entry point for InboxManager
    // ------------------------------------------------------------------
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InboxEntryPoint {
        fun inboxManager(): InboxManager
    }

    override suspend fun doWork(): Result {
        // ── Feature flag check via SharedPreferences cache ───────────
        // The inbox stays enabled unless the cached flags hold a boolean false.
        val featuresJson = applicationContext
            .applicationContext
            .getSharedPreferences("somon_features", Context.MODE_PRIVATE)
            .getString("features", null)
        // Missing prefs, unparseable JSON, an absent key or a non-boolean value all leave the
        // inbox enabled; only a JSON boolean false disables it.
        val inboxEnabled = if (featuresJson != null) {
            try {
                val flags = JSONObject(featuresJson)
                flags.has("inbox").let { has ->
                    if (has) {
                        val value = flags.get("inbox")
                        if (value is Boolean) value else true
                    } else true
                }
            } catch (_: Exception) { true }
        } else true

        // Cancelling the unique work stops later runs of the poll; this run still reports success,
        // so it is not retried.
        if (!inboxEnabled) {
            // Inbox is switched off: stop the periodic poll.
            WorkManager.getInstance(applicationContext)
                .cancelUniqueWork("inbox-poll")
            return Result.success()
        }

        // ── Inject InboxManager via EntryPoint ──────────────────────
        val inboxManager = EntryPointAccessors.fromApplication(
            applicationContext,
            InboxEntryPoint::class.java
        ).inboxManager()

        val messages = inboxManager.refresh(force = true)
        AppHelpers.showInboxNotifications(applicationContext, inboxManager, messages)
        // Exceptions from refresh are not caught here, so CoroutineWorker reports them as a
        // failure; an empty result still succeeds.
        return Result.success()
    }

    companion object {
        /**
         * Enqueues the unique periodic "inbox-poll" (every 15 minutes, the shortest period
         * WorkManager allows, with a network). KEEP leaves a poll that is already scheduled as it is;
         * the worker cancels it itself when the inbox is switched off.
         */
        @JvmStatic
        fun schedule(context: Context) {
            val request = PeriodicWorkRequestBuilder<InboxWorker>(15L, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("inbox-poll", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
