/*
 * Keeps a loading flag, starting at false, in a mutable state flow. The flag is exposed through a
 * read-only wrapper over that same flow.
 */
package app.subscription;

import X4.MutableStateFlow;

import X4.ReadOnlyStateFlow;

import X4.StateFlows;

public final class LoadingStateHolder {
    public final MutableStateFlow loadingFlow = StateFlows.MutableStateFlow(Boolean.FALSE);
    public final ReadOnlyStateFlow loading = new ReadOnlyStateFlow(this.loadingFlow);
}
