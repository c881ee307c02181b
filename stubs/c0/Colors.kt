// Shim: the Kotlin half of c0.t_2; Color's members have mangled names Java can't call.
@file:JvmName("ColorsKt")

package c0

import androidx.compose.ui.graphics.Color

fun black(): Long = Color.Black.value.toLong()
fun white(): Long = Color.White.value.toLong()
fun transparent(): Long = Color.Transparent.value.toLong()
fun unspecified(): Long = Color.Unspecified.value.toLong()
fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun box(color: Long): Any = Color(color.toULong())
