/*
 * Three-argument function object that writes a string into ConfigCache's SharedPreferences under a
 * key joined from a prefix and a key, then returns Unit.
 */
package app.probe;

import app.embedded.ConfigCache;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceWriter extends K4.i_2 implements J4.f_2 {
    @Override
    public final Object i(Object prefixArg, Object keyArg, Object valueArg) {
        String prefix = (String) prefixArg;
        String key = (String) keyArg;
        String value = (String) valueArg;
        // Each argument must be non-null; a null fails here before anything is written.
        Intrinsics.checkNotNullParameter(prefix, "p0");
        Intrinsics.checkNotNullParameter(key, "p1");
        Intrinsics.checkNotNullParameter(value, "p2");
        ConfigCache configCache = (ConfigCache) this.f;
        // A null bound receiver fails here with NullPointerException before any preference is
        // touched.
        configCache.getClass();
        configCache.prefs.edit().putString(ConfigCache.joinKey(prefix, key), value).apply();
        return Unit.INSTANCE;
    }

    public PreferenceWriter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
