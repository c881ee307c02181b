// Shim: the decompiled code's name for okhttp3.internal.concurrent.TaskQueue (b = name); only VpnUiUtils' copy of TaskLogger names it.
package i5;

public class c_2 {
    public final String b;

    public c_2(String name) {
        this.b = name;
    }
}
