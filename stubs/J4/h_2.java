// Shim: the decompiled code's name for kotlin.jvm.functions.Function5; the app implements invoke itself.
package J4;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
