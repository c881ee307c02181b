/*
 * Holds the state for a list of check targets. targets and current both start as the empty t_2.e,
 * loadState starts at LOADING, and an empty cache is created. The constructor then passes a
 * TargetsLoadCoroutine bound to this view model to z_2.u.
 */
package app.catalog;

import app.api.ApiClient;

import U4.z_2;

import X4.J_2;
import X4.X_2;

import android.content.Context;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import w4.t_2;

public final class CheckViewModel extends b0_2 {
    public final ApiClient api;
    /**
     * A LinkedHashMap keeps insertion order when iterated.
     */
    public final LinkedHashMap cache;
    public Object current;
    public final X_2 loadState;
    public final X_2 targets;

    public CheckViewModel(Context context, ApiClient api) {
        // context is only null-checked here and is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        t_2 emptyList = t_2.e;
        this.targets = J_2.c(emptyList);
        J_2.c(Boolean.FALSE);
        this.loadState = J_2.c(LoadState.LOADING);
        this.current = emptyList;
        this.cache = new LinkedHashMap();
        // This runs after every field is assigned, so the coroutine receives a fully built
        // instance.
        z_2.u(V_2.h(this), null, 0, new TargetsLoadCoroutine(this, null), 3);
    }
}
