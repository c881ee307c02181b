// Shim: the Kotlin half of the r.* layout shims; BoxWithConstraints and the packed values Java can't reach.
@file:JvmName("LayoutsKt")

package r

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); the content gets the scope as r.s_2. */
@Composable
@NonRestartableComposable
@JvmName("boxWithConstraints")
fun boxWithConstraints(
    modifier: Modifier? = null, contentAlignment: Alignment? = null, propagateMinConstraints: Boolean = false,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
        val scope = s_2(this, LocalDensity.current)
        content.invoke(scope, currentComposer, 0)
    }
}

/** constraints, packed (the value class keeps its long internal; its unbox-impl hands it out). */
fun constraintsValue(scope: BoxWithConstraintsScope): Long {
    val boxed: Any = scope.constraints
    return boxed.javaClass.getMethod("unbox-impl").invoke(boxed) as Long
}
