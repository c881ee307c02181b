// R8 outline helpers (the grab-bag A.k_2: Compose outlines, hashCode steps, StringBuilder tails): the app's own compiled code, rebuilt from the call sites.
package A;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public class k_2 {
    protected k_2() {
    }

    /** Spacer(modifier.height(dp)), then stringResource(id). */
    public static String f(Modifier modifier, float dp, J.o_2 composer, int id, J.o_2 composer2) {
        r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, dp));
        return r5.c_2.d(id, composer2);
    }

    /** content(composer, changed), then end(node) (the close of the layout node the content sits in). */
    public static void o(int changed, Object content, J.o_2 composer, boolean node) {
        ((Function2) R.Blocks.wrap(content)).invoke(composer.real, changed);
        composer.p(node);
    }

    /** Adds the hash of a field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int d(int hash, Object value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends value and the char and returns the text. */
    public static String k(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
