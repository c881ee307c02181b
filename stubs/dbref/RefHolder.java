// Shim: the decompiled code's name for FrameworkSQLiteOpenHelper's DBRefHolder (private in androidx.sqlite); value is the cached wrapper.
package dbref;

public final class RefHolder {
    public Object value;

    public RefHolder(Object value) {
        this.value = value;
    }
}
