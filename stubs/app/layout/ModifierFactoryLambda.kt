// Shim: R8's merge of foundation-layout's window-insets padding factories (the composed { } blocks of *Padding()); (arity, kind) as R8 made it, and the factory gives the system bars padding.
package app.layout

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

class ModifierFactoryLambda(@JvmField val arity: Int, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (modifier as Modifier).systemBarsPadding()
}
