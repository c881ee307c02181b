// Shim: the Kotlin half of l.D; animateColorAsState has a name Java can't call.
@file:JvmName("ColorAnimations")

package l

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** animateColorAsState(Color(packed), spec, label); the value is handed out as the packed colour. */
@Composable
@JvmName("animateColor")
fun animateColor(packed: Long, spec: AnimationSpec<Color>, label: String): State<Long> {
    val state = animateColorAsState(Color(packed.toULong()), spec, label)
    return remember(state) { object : State<Long> { override val value: Long get() = state.value.value.toLong() } }
}
