/*
 * Function object that passes its fixed engine id and a String argument to
 * SmartConnectEngine.evaluate and returns the result.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

public final class SmartConnectInvoker implements J4.c_2 {
    public final int engineId;

    public SmartConnectInvoker(int engineId) {
        this.engineId = engineId;
    }

    @Override
    public final Object invoke(Object value) {
        return SmartConnectEngine.evaluate(engineId, (String) value);
    }
}
