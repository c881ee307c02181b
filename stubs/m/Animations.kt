// Shim: the Kotlin half of m.e_2 and m.h_2; the library members they hand on to have names Java can't call.
@file:JvmName("Animations")

package m

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** tween(duration, 0, easing); the mask is tween's default mask (bit 1 = duration, bit 4 = easing left out; the delay is always 0). */
fun tween(duration: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
    tween(if (mask and 1 != 0) 300 else duration, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

/** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 1 = dampingRatio, bit 2 = stiffness, bit 4 = threshold left out. */
fun spring(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): SpringSpec<Any?> = spring(
    if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness, if (mask and 4 != 0) null else threshold
)

/** infiniteRepeatable(animation, repeatMode) with the start offset left out; the mode is the enum's ordinal. */
fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Any?>, repeatMode: Int): InfiniteRepeatableSpec<Any?> =
    infiniteRepeatable(animation, RepeatMode.entries[repeatMode])

/** animateDpAsState(target.dp, spec, label). */
@Composable
@JvmName("animateDp")
fun animateDp(target: Float, spec: AnimationSpec<Dp>, label: String): State<Dp> = animateDpAsState(target.dp, spec, label)
