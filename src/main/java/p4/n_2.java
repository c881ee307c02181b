package p4;

/** An IPv4 block of the Russia direct list: address a, prefix length b; toString gives "a/b". */
public final class n_2 {
    public final String a;
    public final int b;

    public n_2(String address, int prefixLength) {
        this.a = address;
        this.b = prefixLength;
    }

    @Override
    public String toString() {
        return a + "/" + b;
    }
}
