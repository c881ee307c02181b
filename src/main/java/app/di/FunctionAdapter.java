/*
 * Turns one member of a bound object into a one-argument callable. invoke switches on kind, casts
 * the receiver to the type that kind expects, converts the argument and calls through. It returns
 * Unit for setters and the cached value for the lookup kind. Kinds 0 and 5 set the beta flag on a
 * HomeViewModel, 3 forwards an id to LoginViewModel, 4 sets the query on a BypassViewModel, 6 to
 * 11 persist notification flags, and 12 reads a ResponseCache.
 */
package app.di;

import app.bypass.BypassViewModel;
import app.data.CacheEntry;
import app.embedded.NotificationPrefs;
import app.embedded.ResponseCache;
import app.flow.MutableState2;
import app.home.HomeViewModel;
import app.login.LoginViewModel;
import collections.CompletionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One bound callback; "kind" selects which member of the receiver it forwards to.
public final class FunctionAdapter extends K4.i_2 implements J4.c_2 {
    /**
     * Fixed at construction, and it must match the receiver's actual type, or the cast in invoke
     * throws ClassCastException.
     */
    public final int kind;
    // The bound object; K4.i_2 keeps it as f.
    private final Object receiver = this.f;

    /**
     * The arguments reach K4.i_2 in a different order from this signature: arity, i,
     * cls, obj, str, str2.
     */
    public FunctionAdapter(int arity, Object obj, Class cls, String str, String str2, int i, int kind) {
        // receiver is read from f by a field initializer, which Java runs after this super call,
        // so it sees the object passed here.
        super(arity, i, cls, obj, str, str2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                ((HomeViewModel) this.receiver).setCyritiaBeta(((Boolean) p0).booleanValue());
                return Unit.INSTANCE;
            case 3:
                String text = (String) p0;
                // String kinds reject null through checkNotNullParameter. Boolean kinds fail on
                // null with a NullPointerException when unboxing.
                Intrinsics.checkNotNullParameter(text, "p0");
                ((LoginViewModel) this.receiver).onIdChanged(text);
                return Unit.INSTANCE;
            case 4:
                String query = (String) p0;
                Intrinsics.checkNotNullParameter(query, "p0");
                BypassViewModel bypassViewModel = (BypassViewModel) this.receiver;
                bypassViewModel.getClass();
                MutableState2 queryState = bypassViewModel.queryState;
                // getClass() is a null check here: it throws before setValue if queryState is
                // null.
                queryState.getClass();
                queryState.setValue(null, query);
                return Unit.INSTANCE;
            case 5:
                ((HomeViewModel) this.receiver).setCyritiaBeta(((Boolean) p0).booleanValue());
                return Unit.INSTANCE;
            case 6: {
                NotificationPrefs prefs = (NotificationPrefs) this.receiver;
                // Each notification kind passes persistFlag a stored key, the new value and the
                // flow that mirrors that key. Kinds 6 and 8 to 11 differ only in key and flow.
                prefs.persistFlag("auto_reconnect", ((Boolean) p0).booleanValue(), prefs.autoReconnectFlow);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean bool = (Boolean) p0;
                NotificationPrefs prefs = (NotificationPrefs) this.receiver;
                prefs.persistFlag("cyritia_beta", bool.booleanValue(), prefs.cyritiaBetaFlow);
                // Only kind 7 also pushes the value into cyritiaBetaEnabledFlow after persisting
                // it.
                MutableState2 mutableState2 = prefs.cyritiaBetaEnabledFlow;
                mutableState2.getClass();
                mutableState2.setValue(null, bool);
                return Unit.INSTANCE;
            }
            case 8: {
                NotificationPrefs prefs = (NotificationPrefs) this.receiver;
                prefs.persistFlag("notif_connected", ((Boolean) p0).booleanValue(), prefs.connectedFlow);
                return Unit.INSTANCE;
            }
            case 9: {
                NotificationPrefs prefs = (NotificationPrefs) this.receiver;
                prefs.persistFlag("notif_disconnected", ((Boolean) p0).booleanValue(), prefs.disconnectedFlow);
                return Unit.INSTANCE;
            }
            case 10: {
                NotificationPrefs prefs = (NotificationPrefs) this.receiver;
                prefs.persistFlag("notif_network", ((Boolean) p0).booleanValue(), prefs.networkFlow);
                return Unit.INSTANCE;
            }
            case 11: {
                NotificationPrefs prefs = (NotificationPrefs) this.receiver;
                prefs.persistFlag("notif_expiry", ((Boolean) p0).booleanValue(), prefs.expiryFlow);
                return Unit.INSTANCE;
            }
            case 12:
                Intrinsics.checkNotNullParameter((String) p0, "p0");
                ResponseCache responseCache = (ResponseCache) this.receiver;
                responseCache.getClass();
                // Example: with the clock at 5,000,000 ms and an entry stamped 3,200,000, the age
                // is 1,800,000, equal to the limit, so cacheEntry.entries is returned. One
                // millisecond older gives null, as does an unknown key.
                CacheEntry cacheEntry = (CacheEntry) responseCache.entries.get((String) p0);
                // entries older than 30 minutes are treated as missing
                return (cacheEntry != null && ((Number) responseCache.clock.now()).longValue() - cacheEntry.timestampMs <= 1800000) ? cacheEntry.entries : null;
            default:
                // Kinds 1, 2, 13, 14 and up are Compose's own focus and key-input lambdas that R8 merged in;
                // they stay in src/main/r8-merged, out of the build, and the build takes Compose's own.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Shorthand for kind 0, bound to setCyritiaBeta.
     */
    public FunctionAdapter(HomeViewModel homeViewModel) {
        // Same as the general constructor with arity 1, 0 for the other int, receiver type
        // HomeViewModel, and a JVM signature taking a boolean and returning void.
        super(1, 0, HomeViewModel.class, homeViewModel, "setCyritiaBeta", "setCyritiaBeta(Z)V");
        kind = 0;
    }
}
