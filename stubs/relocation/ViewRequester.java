// Shim: the decompiled code's name for BringIntoViewRequester (an interface the library implements); a wrapper that is one by delegation.
package relocation;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.Continuation;

public class ViewRequester implements BringIntoViewRequester {
    public final BringIntoViewRequester real;

    public ViewRequester(BringIntoViewRequester real) {
        this.real = real;
    }

    @Override
    public Object bringIntoView(Rect rect, Continuation continuation) {
        return real.bringIntoView(rect, continuation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewRequester && ((ViewRequester) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
