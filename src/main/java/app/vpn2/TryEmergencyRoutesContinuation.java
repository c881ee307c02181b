/*
 * Resume frame for the static SmartConnectEngine.connectLocked$tryEmergencyRoutes. It keeps the
 * routine's locals, among them the engine, a network type, a string, a set and two iterators, so
 * iteration can continue after a suspension.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import C4.c_2;

import kotlin.coroutines.Continuation;

import K4.s_2;
import K4.u_2;
import K4.v_2;

import java.util.Iterator;
import java.util.Set;

public final class TryEmergencyRoutesContinuation extends c_2 {
    public s_2 L$0;
    public u_2 L$1;
    public SmartConnectEngine L$2;
    public NetworkType L$3;
    public String L$4;
    public v_2 L$5;
    public s_2 L$6;
    public Set L$7;
    public s_2 L$8;
    public Iterator L$9;
    public Iterator L$10;
    public boolean Z$0;
    public int label;
    public Object result;
    
    public TryEmergencyRoutesContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Twelve placeholder arguments precede this frame, which carries the saved state.
        return SmartConnectEngine.connectLocked$tryEmergencyRoutes(null, null, null, null, null, null, null, null, false, null, null, null, this);
    }
}
