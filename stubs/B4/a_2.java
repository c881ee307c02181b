// Shim: the decompiled code's name for kotlin.coroutines.intrinsics.CoroutineSingletons; the constant hands on to it.
package B4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
