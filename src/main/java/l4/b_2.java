package l4;

/** The palette object (l4.a_2) the screens read. */
public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
