/*
 * Builds a ResponseCache around a ConfigFetch made from the given repository, passing null as the
 * ConfigFetch's second argument.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class NodeHostsProvider
{
    public final ResponseCache flow;

    public NodeHostsProvider(VpnConfigRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        flow = new ResponseCache(new ConfigFetch(repo, null));
    }
}
