/*
 * Downloads an app update in the background, checks it, installs it, and publishes its progress as
 * an UpdateState flow. launchUpdate stores the target and starts ApkUpdateTask on an IO scope.
 * runUpdate then waits out any live installer session, or reuses a cached APK, or downloads one
 * and installs it. A download is a delta rebuild when a manifest is served and the full file
 * otherwise; installing writes the file into a PackageInstaller session. The install outcome
 * arrives later as a broadcast to the receiver registered at construction. That receiver and the
 * download coroutine share state, sessionId, failures and pendingInstallIntent.
 */
package app.update

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import app.api.ApiClient
import app.api.ApiRequestBuilder
import app.api.RemoteConfigResponse
import app.embedded.RemoteConfigStore
import app.vpn.AppUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import update.ApkUpdateTask

/**
 * The in-app updater: downloads the APK of apk_url (through its delta manifest when one is served),
 * checks it against the manifest's SHA-256, hands it to a PackageInstaller session and reports the
 * way it came (POST site/event, type app_update). MainLaunchTask resumes it on every ON_RESUME.
 */
class ApkUpdater(
    @JvmField val context: Context,
    private val client: e5.u_2,
    private val remoteConfigStore: RemoteConfigStore,
    private val apiClient: ApiClient,
) {
    /**
     * The mutable source starts as UnknownState; stateStore and statusFlow expose the same values
     * for reading.
     */
    @JvmField
    val state: X4.X_2<UpdateState> = X4.StateFlows.MutableStateFlow<UpdateState>(UnknownState.INSTANCE)

    @JvmField
    val stateStore: X4.E<UpdateState> = X4.E(state)

    @JvmField
    val statusFlow: StateFlow<UpdateState> = stateStore

    /**
     * SupervisorJob keeps one failed job from cancelling the scope; Dispatchers.IO suits the
     * blocking network and file work.
     */
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * launchUpdate cancels this job before starting a new one, so normally one update task runs at
     * a time.
     */
    @JvmField
    var downloadJob: Job? = null

    /** The installer's confirmation screen, started on the next resume when it could not be started at once. */
    @JvmField
    var pendingInstallIntent: Intent? = null

    /** The PackageInstaller session; below 0 when there is none. */
    @JvmField
    var sessionId: Int = -1

    @JvmField
    var updateUrl: String? = null

    @JvmField
    var targetVersion: Int = 0

    @JvmField
    var downloadAttempts: Int = 0

    /**
     * Under cacheDir, so the system may clear it; the File is created anew on every access.
     */
    private val dir: File
        get() = File(context.cacheDir, "update")

    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            onInstallStatus(intent)
        }
    }

    /**
     * Registered at construction, so the receiver is ready before any session commits;
     * RECEIVER_NOT_EXPORTED keeps other apps from sending it this action.
     */
    init {
        ContextCompat.registerReceiver(context, statusReceiver, IntentFilter(ACTION_INSTALL_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** The downloaded and verified APK, or null when there is none. */
    fun cachedApk(): File? = File(dir, APK_NAME).takeIf { it.isFile && it.length() > 0 }

    /**
     * A failure to start the activity is only logged.
     */
    fun openUrl(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.w(TAG, "cannot open $url: " + e.message)
        }
    }

    /**
     * Starts the update from url (a null or blank url takes apk_url of the remote config). Without
     * the permission to install packages the settings screen opens and the state stays ReadyState
     * until the next resume.
     */
    fun launchUpdate(version: Int, url: String?, attempts: Int) {
        // The arguments are stored before the permission check, so they are kept even when the
        // method returns early for the settings screen.
        targetVersion = version
        updateUrl = url
        downloadAttempts = attempts
        // From API 26 each app needs the install-unknown-apps permission; below that the check is
        // skipped.
        if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
            state.value = ReadyState.INSTANCE
            try {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                Log.w(TAG, "cannot open the install permission screen: " + e.message)
            }
            return
        }
        downloadJob?.cancel()
        downloadJob = ioScope.launch(block = ApkUpdateTask(this, null))
    }

    /** ApkUpdateTask: waits for a live installer session, else installs the cached APK or downloads one first. */
    suspend fun runUpdate() {
        // With a session still open, this polls once a second until it ends. It then reports
        // Install if the APK is still cached, or Checking, and installs nothing in this run.
        if (sessionLive()) {
            while (sessionLive()) {
                delay(1000)
            }
            sessionId = -1
            state.value = if (cachedApk() != null) InstallState.INSTANCE else CheckingState.INSTANCE
            return
        }
        // Downloads only when no cached APK exists; a failed download returns null and ends the
        // run.
        val apk = cachedApk() ?: download() ?: return
        install(apk)
    }

    /**
     * A session counts as live only while getSessionInfo returns it; any exception counts as not
     * live.
     */
    private fun sessionLive(): Boolean =
        sessionId >= 0 && runCatching { context.packageManager.packageInstaller.getSessionInfo(sessionId) != null }.getOrDefault(false)

    /**
     * Failures in a row: a successful download resets the count, and each failed call raises it.
     */
    private var failures = 0

    private suspend fun download(): File? {
        // A blank url falls back to the remote config's apk_url.
        val url = updateUrl?.takeIf { it.isNotBlank() }
            ?: (remoteConfigStore.configState.value as RemoteConfigResponse).apkUrl
        if (url == null) {
            failed("download: no apk_url")
            return null
        }
        downloadAttempts++
        state.value = DownloadingState(0)
        dir.mkdirs()
        // Written as .part and renamed only once complete, so cachedApk never picks up a partial
        // file.
        val part = File(dir, "$APK_NAME.part")
        try {
            // Any failure to fetch or parse the manifest gives null, which leads to a full
            // download with no hash check.
            val manifest = AppUtils.deltaManifestUrl(url, UpdateSettings.value.toString())
                ?.let { fetchText(it) }
                ?.let { AppUtils.parseDeltaManifest(it) }
            val path: String
            // If the delta rebuild fails, the full file is fetched into the same part file, which
            // fetchFile overwrites.
            if (manifest != null && fetchDelta(url, manifest, part)) {
                path = "delta"
            } else {
                fetchFile(url, part)
                // The size is compared first, so a file of the wrong length is rejected without
                // hashing.
                if (manifest != null && (part.length() != manifest.toSize || AppUtils.sha256Hex(part) != manifest.toSha256)) {
                    throw IOException("downloaded APK does not match the manifest's SHA-256")
                }
                path = "full"
            }
            val apk = File(dir, APK_NAME)
            if (!part.renameTo(apk)) {
                throw IOException("cannot keep the downloaded APK")
            }
            if (manifest != null) {
                // The manifest's version code replaces the one given to launchUpdate.
                targetVersion = manifest.toVersionCode
            }
            Log.i(TAG, "update downloaded: path=$path attempt=$downloadAttempts size=${apk.length()}")
            // The count is reset and InstallState set before the event, and reportUpdate only logs
            // its errors, so a failed report never undoes the download.
            failures = 0
            state.value = InstallState.INSTANCE
            reportUpdate(path)
            return apk
        } catch (e: Exception) {
            Log.w(TAG, "update download failed: " + e.message)
            // The partial file is removed on every failure, so the next attempt starts empty.
            part.delete()
            failed("download: " + e.message)
            return null
        }
    }

    /** Rebuilds the APK into out from the installed one and the manifest's blob; false when that cannot be done. */
    private fun fetchDelta(url: String, manifest: DeltaManifest, out: File): Boolean {
        // Without a base URL there is no delta path, and the caller falls back to the full file.
        val base = AppUtils.baseUrl(url) ?: return false
        val blob = File(dir, manifest.blob)
        return try {
            fetchFile("$base/delta/${manifest.blob}", blob)
            AppUtils.applyDelta(File(context.applicationInfo.sourceDir), blob, manifest, out)
        } catch (e: Exception) {
            Log.w(TAG, "delta update failed: " + e.message)
            false
        } finally {
            // The blob is deleted whether or not the rebuild succeeded.
            blob.delete()
        }
    }

    /**
     * Any exception or non-2xx response gives null.
     */
    private fun fetchText(url: String): String? = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.string() else null }
    } catch (e: Exception) {
        null
    }

    private fun fetchFile(url: String, file: File) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} for $url")
            }
            val body = response.body ?: throw IOException("no body for $url")
            // contentLength is -1 when the size is unknown; progress then stays at the
            // DownloadingState(0) set before.
            val total = body.contentLength()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(65536)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            // For example, 30,000,000 of 60,000,000 bytes gives 50; multiplying
                            // the Long before dividing keeps whole percent values without
                            // overflow.
                            state.value = DownloadingState((done * 100 / total).toInt())
                        }
                    }
                }
            }
        }
    }

    private suspend fun reportUpdate(path: String) {
        try {
            // Errors are only logged, so the download result stands either way.
            apiClient.readCached<Any?>("site/event", ApiRequestBuilder(path, 7), mapResponse = { true })
        } catch (e: Exception) {
            Log.w(TAG, "app_update event not sent: " + e.message)
        }
    }

    /** Writes the APK into a new installer session and commits it; the outcome comes to onInstallStatus. */
    private fun install(apk: File) {
        state.value = UnknownState.INSTANCE
        try {
            val installer = context.packageManager.packageInstaller
            // sessionId is stored before writing, so sessionLive treats the session as live while
            // it is being written and committed.
            val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
            sessionId = id
            installer.openSession(id).use { session ->
                session.openWrite(APK_NAME, 0, apk.length()).use { output ->
                    apk.inputStream().use { it.copyTo(output) }
                    // fsync flushes the written bytes to the session before commit.
                    session.fsync(output)
                }
                // From API 31 a PendingIntent must state its mutability, and FLAG_MUTABLE lets the
                // installer add its status extras.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
                // The session id is used as the request code, so each session has its own
                // PendingIntent; setPackage sends the broadcast only to this app.
                val status = PendingIntent.getBroadcast(context, id, Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName), flags)
                session.commit(status.intentSender)
            }
            Log.i(TAG, "install session $id committed")
        } catch (e: Exception) {
            Log.w(TAG, "install failed: " + e.message)
            // On failure, sessionId is reset so runUpdate does not wait on a session that was
            // never committed.
            sessionId = -1
            failed("install: " + e.message)
        }
    }

    /** ErrorState with the failures in a row; the reason says "install" when installing failed. */
    private fun failed(reason: String) {
        failures++
        state.value = ErrorState(reason, failures)
    }

    private fun onInstallStatus(intent: Intent) {
        // A missing status is read as STATUS_FAILURE.
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        Log.i(TAG, "install status $status")
        when (status) {
            // The installer needs confirmation. If starting its screen throws, the intent stays in
            // pendingInstallIntent; after a successful start it is cleared.
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                pendingInstallIntent = confirm
                try {
                    context.startActivity(confirm)
                    pendingInstallIntent = null
                } catch (e: Exception) {
                    Log.w(TAG, "installer confirmation left for the next resume: " + e.message)
                }
            }
            // On success the cached APK is deleted, so the next run downloads again.
            PackageInstaller.STATUS_SUCCESS -> {
                sessionId = -1
                File(dir, APK_NAME).delete()
                state.value = CheckingState.INSTANCE
            }
            else -> {
                // On any other status, a cached APK leaves the state at Install so it can be
                // retried; without one, the system's message becomes the error.
                sessionId = -1
                if (cachedApk() != null) state.value = InstallState.INSTANCE else failed("install: " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
            }
        }
    }

    private companion object {
        const val TAG = "ApkUpdater"
        const val APK_NAME = "update.apk"
        const val ACTION_INSTALL_STATUS = "com.drarirel.app.action.INSTALL_STATUS"
    }
}
