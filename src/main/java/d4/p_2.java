package d4;

/**
 * Body of CenteredContent's BoxWithConstraints (selector 0, the only one the code builds): the
 * content itself, drawn in the box.
 */
public final class p_2 implements J4.f_2 {
    public final int selector;
    public final R.b_2 content;

    public p_2(int selector, R.b_2 content) {
        this.selector = selector;
        this.content = content;
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        if ((((Integer) changed) & 0x11) == 16 && c.C()) {
            c.Q();
        } else {
            content.invoke(c.real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
