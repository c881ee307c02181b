// Shim: the decompiled code's name for the okhttp3.Protocol enum, one constant per real protocol.
package e5;

import okhttp3.Protocol;

public final class v_2 {
    public static final v_2 HTTP_1_0 = new v_2(Protocol.HTTP_1_0);
    public static final v_2 HTTP_1_1 = new v_2(Protocol.HTTP_1_1);
    public static final v_2 SPDY_3 = new v_2(Protocol.SPDY_3);
    public static final v_2 H2_PRIOR_KNOWLEDGE = new v_2(Protocol.H2_PRIOR_KNOWLEDGE);

    public final Protocol real;

    private v_2(Protocol real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
