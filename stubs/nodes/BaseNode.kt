// Shim: the decompiled code's name for Modifier.Node; onDestroy is onDetach and nodeScope its coroutineScope.
package nodes

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

abstract class BaseNode : Modifier.Node() {
    val nodeScope: CoroutineScope
        get() = coroutineScope

    open fun onDestroy() {
    }

    override fun onDetach() {
        onDestroy()
    }
}
