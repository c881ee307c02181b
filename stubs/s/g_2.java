// Shim: the decompiled code's name for LazyListScope (the receiver of LazyColumn content); a wrapper that hands each call on to the real scope.
package s;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** J.o_2.wrapArg makes it from the real scope Compose hands to the app's lambdas. */
public class g_2 implements LazyListScope {
    public final LazyListScope real;

    public g_2(LazyListScope real) {
        this.real = real;
    }

    /** items(count, key, contentType, itemContent); the item content gets the wrapped scope and composer. */
    public void b(int count, Object key, Object contentType, Object itemContent) {
        real.items(count, (Function1) key, contentType == null ? index -> null : (Function1) contentType,
                (Function4) R.Blocks.wrap(itemContent));
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function3 content) {
        real.stickyHeader(key, contentType, content);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** item(key, contentType, content); the content gets the wrapped scope and composer. */
    public void a(Object key, Object contentType, Object content) {
        real.item(key, contentType, (Function3) R.Blocks.wrap(content));
    }
}
