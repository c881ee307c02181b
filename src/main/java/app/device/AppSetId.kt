package app.device

import com.google.android.gms.appset.AppSet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The App Set ID from Play services, or null when the lookup fails (for example without Play
 * services). The listener runs on the thread that completes the task, not the main thread.
 */
suspend fun appSetIdLookup(holder: ContextHolder): String? = suspendCancellableCoroutine { cont ->
    AppSet.getClient(holder.context).appSetIdInfo.addOnCompleteListener({ it.run() }) { task ->
        cont.resume(if (task.isSuccessful) task.result?.id else null)
    }
}

/** appSetIdLookup with the same 2 s cap the welcome screen uses; null when it takes longer. */
suspend fun ContextHolder.appSetIdOrNull(): String? = withTimeoutOrNull(2000L) { appSetIdLookup(this@appSetIdOrNull) }
