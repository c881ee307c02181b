// R8 outline helpers under another name: the app's Compose outlines (c.b_2); each hands on to it.
package composeutil;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int hash, J.o_2 composer, int value, Object setter) {
        c.b_2.q(hash, composer, value, setter);
    }

    public static String stringInGroup(J.o_2 composer, int key, int id, J.o_2 composer2, boolean node) {
        return c.b_2.j(composer, key, id, composer2, node);
    }
}
