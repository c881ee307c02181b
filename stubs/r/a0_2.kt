// Shim: the decompiled code's name for the R8-merged composed-modifier factories of WindowInsetsPadding_androidKt (id picks the insets); each hands on to the real modifier.
package r

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** id 0: navigationBarsPadding (bottom bar), 1: statusBarsPadding, 2: systemBarsPadding (full-screen frames). */
class a0_2(arity: Int, private val id: Int) : kotlin.jvm.internal.Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any {
        val m = V.o_2.unwrap(modifier as Modifier)
        return when (id) {
            0 -> m.navigationBarsPadding()
            1 -> m.statusBarsPadding()
            else -> m.systemBarsPadding()
        }
    }
}
