// Shim: the decompiled code's name for ComposableLambdaImpl; a wrapper around the real composable lambda.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package R

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose invokes it as Function2..Function21 through the real lambda it wraps. */
class b_2(@JvmField val real: ComposableLambda) : ComposableLambda by real {
    /** new ComposableLambdaImpl(key, tracked, block): R8 moved the block before the flag. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?): Boolean = other is b_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
