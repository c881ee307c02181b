/*
 * Exposes SmartConnectEngine.selectAutoServers$metricsFor as a one-argument Kotlin function. The
 * engine, network string and NetworkType are fixed at construction, and each invoke supplies the
 * RegisteredServer and returns the call's result unchanged.
 */
package app.vpn2;

import app.embedded.RegisteredServer;
import com.drarirel.app.vpn.SmartConnectEngine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the local metricsFor of selectAutoServers.
 */
public final class MetricsForAdapter extends FunctionReferenceImpl
        implements Function1 {
    public final int kind;
    public final SmartConnectEngine engine;
    public final String network;
    public final NetworkType server;
    public MetricsForAdapter(final SmartConnectEngine engine,
                             final String network,
                             final NetworkType server,
                             final int kind) {
        // Arity 1, owner, name and JVM signature describe the referenced function for reflection
        // and for equality between function references.
        super(1, Intrinsics.Kotlin.class, "metricsFor", "selectAutoServers$metricsFor(Lcom/drarirel/app/vpn/SmartConnectEngine;Ljava/lang/String;Lcom/drarirel/app/vpn/NetworkType;Lcom/drarirel/app/data/RegisteredServer;)Lcom/drarirel/app/data/ServerMetrics;", 0);
        this.kind = kind;
        this.engine = engine;
        this.network = network;
        this.server = server;
    }

    @Override
    public final Object invoke(final Object object) {
        // A non-RegisteredServer argument fails this cast, and a null one is rejected by the next
        // check.
        final RegisteredServer p0 = (RegisteredServer) object;
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        final NetworkType networkType = this.server;
        return SmartConnectEngine.selectAutoServers$metricsFor(this.engine, this.network, networkType, p0);
    }
}
