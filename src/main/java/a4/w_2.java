package a4;

/** Body of the message screen (selector 2, the only one the code builds): the message, centred. */
public final class w_2 implements J4.e_2 {
    public final String message;
    public final int selector;

    public w_2(String message, int selector) {
        this.message = message;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else {
            d4.UpdateTextsKt.MessageBody(message, c.real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
