package app.device

import android.util.Log
import com.google.android.gms.appset.AppSet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Play services App Set ID of this app, or null when Play services can't give one (missing,
 * disabled, or the lookup failed).
 */
suspend fun appSetIdLookup(provider: ContextHolder): String? = try {
    suspendCancellableCoroutine { cont ->
        AppSet.getClient(provider.context).appSetIdInfo
            .addOnSuccessListener { cont.resume(it.id) }
            .addOnFailureListener {
                Log.w("AppSetIdLookup", "app set id unavailable: " + it.message)
                cont.resume(null)
            }
    }
} catch (e: Exception) {
    Log.w("AppSetIdLookup", "app set id unavailable: " + e.message)
    null
}

/** appSetIdLookup with the same 2 s cap the welcome screen uses; null when it takes longer. */
suspend fun ContextHolder.appSetIdOrNull(): String? =
    kotlinx.coroutines.withTimeoutOrNull(2000L) { appSetIdLookup(this@appSetIdOrNull) }
