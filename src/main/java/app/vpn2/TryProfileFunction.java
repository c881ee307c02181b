/*
 * Binds ten values from one connect attempt so that connectLocked$tryProfile can be called later
 * with only a profile, a boolean and a continuation. The constructor stores the captured
 * references. i() casts its three untyped arguments and forwards them after the captures,
 * returning whatever the engine call returns. Each instance holds the caller's own objects, not
 * copies, so everyone holding them sees the same deadline, counters, flags and excluded-route set.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import kotlin.coroutines.Continuation;

import J4.f_2;

import K4.i_2;
import K4.j_2;
import K4.s_2;
import K4.u_2;
import K4.v_2;

import app.embedded.ConnectProfile;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TryProfileFunction extends i_2 implements f_2 {
    // Which tryProfile reference this instance stands for; every variant makes the same call
    public final int variant;
    public final String profileName;
    public final v_2 deadline;
    public final u_2 attempts;
    public final s_2 connected;
    public final s_2 fallbackUsed;
    public final Set excludedRoutes;
    public final boolean allowFallback;
    public final SmartConnectEngine engine;
    public final NetworkType networkType;
    public final s_2 profileFlag;
    
    public TryProfileFunction(String profileName, v_2 deadline, u_2 attempts, s_2 connected, s_2 fallbackUsed, LinkedHashSet excludedRoutes, boolean allowFallback, SmartConnectEngine engine, NetworkType networkType, s_2 profileFlag) {
        // Convenience form that fixes the variant at 3 and accepts only a LinkedHashSet for the
        // excluded routes.
        this(profileName, deadline, attempts, connected, fallbackUsed, excludedRoutes, allowFallback, engine, networkType, profileFlag, 3);
    }
    
    public TryProfileFunction(String profileName, v_2 deadline, u_2 attempts, s_2 connected, s_2 fallbackUsed, Set excludedRoutes, boolean allowFallback, SmartConnectEngine engine, NetworkType networkType, s_2 profileFlag, int variant) {
        // The superclass gets 3, j_2.class, the name "tryProfile" and a method signature string;
        // i() below takes exactly three arguments.
        super(3, j_2.class, "tryProfile", "connectLocked$tryProfile(Ljava/lang/String;Lkotlin/jvm/internal/Ref$LongRef;Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/internal/Ref$BooleanRef;Lkotlin/jvm/internal/Ref$BooleanRef;Ljava/util/Set;ZLcom/drarirel/app/vpn/SmartConnectEngine;Lcom/drarirel/app/vpn/NetworkType;Lkotlin/jvm/internal/Ref$BooleanRef;Lcom/drarirel/app/data/PreparedVpnProfile;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = variant;
        this.profileName = profileName;
        this.deadline = deadline;
        this.attempts = attempts;
        this.connected = connected;
        this.fallbackUsed = fallbackUsed;
        this.excludedRoutes = excludedRoutes;
        this.allowFallback = allowFallback;
        this.engine = engine;
        this.networkType = networkType;
        this.profileFlag = profileFlag;
    }
    
    @Override
    public final Object i(Object o, Object o1, Object o2) {
        ConnectProfile connectProfile = (ConnectProfile) o;
        // Unboxing the second argument throws if it is null.
        boolean z = (Boolean) o1;
        Continuation continuation = (Continuation) o2;
        String str = this.profileName;
        v_2 longRef = this.deadline;
        u_2 intRef = this.attempts;
        s_2 flag = this.connected;
        s_2 error = this.fallbackUsed;
        Set set = this.excludedRoutes;
        // The captured values go first, in the engine's parameter order, with the profile and the
        // boolean last before the continuation; the result is returned unchanged.
        Object result = SmartConnectEngine.connectLocked$tryProfile(str, longRef, intRef, flag, error, set, this.allowFallback, this.engine, this.networkType, this.profileFlag, connectProfile, z, continuation);
        return result;
    }
}
