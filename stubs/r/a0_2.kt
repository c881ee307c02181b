// Shim: the decompiled code's name for R8's merge of the composed-modifier lambdas of WindowInsetsPadding_androidKt (arity 3);
// the id selects the insets: 0 navigationBarsPadding, 1 statusBarsPadding, 2 systemBarsPadding.
package r

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

class a0_2(private val arity: Int, private val id: Int) : J4.f_2 {
    override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = V.o_2.unwrap(p1 as Modifier)
        val padded =
            when (id) {
                0 -> modifier.navigationBarsPadding()
                1 -> modifier.statusBarsPadding()
                else -> modifier.systemBarsPadding()
            }
        return V.o_2.wrap(padded)
    }
}
