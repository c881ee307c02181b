// Shim: the decompiled code's name for okhttp3.internal.concurrent.Task (a = name); only VpnUiUtils' copy of TaskLogger names it.
package i5;

public abstract class a_2 {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }
}
