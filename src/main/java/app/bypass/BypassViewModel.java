/*
 * Holds the bypass screen's state and edits the user's own bypass package set. The constructor
 * creates flows for the installed list (starting from null), the query and the expanded flag. It
 * combines the installed list with the preset and own-package flows and the query through
 * BuildAppsStateTask into uiState. It also launches LoadInstalledAppsTask on the IO dispatcher to
 * fill the installed list. addPackage and removePackage copy the current own set, change the copy
 * and save it through UserBypassStore.
 */
package app.bypass;

import U4.z_2;

import X4.E;
import X4.J_2;
import X4.M_2;
import X4.X_2;

import android.content.Context;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import bypass.RemoteBypassStore;
import bypass.UserBypassStore;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class BypassViewModel extends b0_2 implements RecoveryController {
    public final Context context;
    public final E expanded;
    public final X_2 expandedState;
    public final E query;
    public final X_2 queryState;
    public final UserBypassStore own;
    public final X_2 selected;
    public final E uiState;

    public BypassViewModel(Context context, RemoteBypassStore remoteBypassStore, UserBypassStore userBypassStore) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteBypassStore, "presets");
        Intrinsics.checkNotNullParameter(userBypassStore, "own");
        this.context = context;
        this.own = userBypassStore;
        // Created from null, so uiState stays null until LoadInstalledAppsTask stores a list here.
        this.selected = J_2.c(null);
        this.queryState = J_2.c("");
        X_2 expandedFlow = J_2.c(Boolean.FALSE);
        this.expandedState = expandedFlow;
        this.expanded = new E(expandedFlow);
        // The four flows are listed in the order BuildAppsStateTask.invoke reads them: installed,
        // presets, own packages, query.
        this.uiState = J_2.l(new X4.l_2(new X4.f_2[]{this.selected, remoteBypassStore.presetsFlow, userBypassStore.packagesFlow, this.queryState}, 3, new BuildAppsStateTask(this, null)), V_2.h(this), M_2.a(5000L, 2), null);
        this.query = new E(this.queryState);
        // Loading app lists queries the package manager, so it runs on the IO dispatcher in the
        // view model's scope.
        z_2.u(V_2.h(this), Dispatchers.getIO(), 0, new LoadInstalledAppsTask(this, null), 2);
    }

    /**
     * Adds the app to the user's own bypass list. It takes effect on the next connect, when
     * BypassResolver reads the list.
     */
    public final void addPackage(String packageName) {
        // A copy is edited rather than the stored set; a package already present leaves the set
        // unchanged but is still saved.
        LinkedHashSet packages = new LinkedHashSet((Set) this.own.packages.getValue());
        packages.add(packageName);
        this.own.savePackages(packages);
    }

    /** Removes the app from the user's own bypass list. */
    public final void removePackage(String packageName) {
        LinkedHashSet packages = new LinkedHashSet((Set) this.own.packages.getValue());
        // Removing a package that is absent still saves an unchanged copy.
        packages.remove(packageName);
        this.own.savePackages(packages);
    }
}
