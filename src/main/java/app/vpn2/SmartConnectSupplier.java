/*
 * Supplier bound to one SmartConnectEngine whose kind picks the engine call made by c.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

public final class SmartConnectSupplier implements J4.a_2 {
    public final int kind;
    public final SmartConnectEngine engine;

    public SmartConnectSupplier(SmartConnectEngine smartConnectEngine, int i) {
        this.kind = i;
        this.engine = smartConnectEngine;
    }

    @Override
    public final Object c() {
        // Only kind 0 maps to supplyPrimary; 1 and every other value, negative included, go to
        // supplySecondary, so an unexpected kind never throws.
        switch (kind) {
            case 0:
                return SmartConnectEngine.supplyPrimary(engine);
            default:
                return SmartConnectEngine.supplySecondary(engine);
        }
    }
}
