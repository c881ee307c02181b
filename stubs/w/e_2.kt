// Shim: the decompiled code's name for RoundedCornerShapeKt; b(dp) is RoundedCornerShape(dp.dp), a the CircleShape.
@file:JvmName("e_2")

package w

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@JvmField
val a: d_2 = d_2(CircleShape)

fun a(): d_2 = a

/** RoundedCornerShape(size.dp): the code passes the size in dp (int literals widen to float). */
fun b(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))
