// Shim: the Kotlin half of runtime.ComposeStates; rememberCoroutineScope is inline in the library.
@file:JvmName("ComposeStatesKt")

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

@Composable
@JvmName("rememberScope")
fun rememberScope(): CoroutineScope = rememberCoroutineScope()
