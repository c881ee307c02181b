// R8 outline helpers (the grab-bag c.b_2: Compose outlines, hashCode steps, StringBuilder tails): the app's own compiled code, rebuilt from the call sites.
package c;

import kotlin.jvm.functions.Function2;

public class b_2 {
    protected b_2() {
    }

    /** The body of Updater.set for SetCompositeKeyHash: updateRememberedValue(hash), then apply(hash, setter). */
    public static void q(int hash, J.o_2 composer, int value, Object setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, (Function2) setter);
    }

    /** A replace group around stringResource(id): startReplaceGroup(key), the string, then end(node). */
    public static String j(J.o_2 composer, int key, int id, J.o_2 composer2, boolean node) {
        composer.V(key);
        String text = r5.c_2.d(id, composer2);
        composer2.p(node);
        return text;
    }

    /** Adds the hash of a long field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int f(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int g(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends value and tail and returns the text (the end of a data-class toString). */
    public static String m(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** Appends the four parts in order. */
    public static void x(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
