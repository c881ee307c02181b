// R8 outline helpers (the Compose members of c.b_2; its hashCode/StringBuilder members are not written here): the app's own compiled code, rebuilt from the call sites.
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
}
