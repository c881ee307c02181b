package app.embedded;

/** How SmartConnectStore writes one result into its "recent" list: 1 for a success, 0 for a failure. */
public final class ResponseParserAdapter implements J4.c_2 {
    public final int kind;

    public ResponseParserAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Boolean.TRUE.equals(result) ? "1" : "0";
    }
}
