// Shim: another name the decompiled code uses for the composer (J.o_2); the wrapper with the real member names it calls.
package J;

public class Composer extends o_2 {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public boolean getSkipping() {
        return real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }
}
