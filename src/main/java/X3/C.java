package X3;

import java.util.List;

/**
 * What the update sheet shows: the body (a), the progress in percent (b), the main button (c, none
 * when null), the second button (d), the other ways to update (e) and whether the hint above them
 * shows (f).
 */
public final class C {
    public final z_2 a;
    public final int b;
    public final A_2 c;
    public final B_2 d;
    public final List e;
    public final boolean f;

    public C(z_2 body, int percent, A_2 button, B_2 secondButton, List ways, boolean showHint) {
        this.a = body;
        this.b = percent;
        this.c = button;
        this.d = secondButton;
        this.e = ways;
        this.f = showHint;
    }
}
