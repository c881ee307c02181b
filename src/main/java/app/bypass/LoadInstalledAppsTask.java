/*
 * Loads the launcher apps once and publishes them to the view model's installed-app flow. a makes
 * a fresh task holding the coroutine scope; j calls a and then runs f at once with Unit. f asks
 * AppUiUtils.queryLauncherApps for apps using the package manager and this app's package name. Any
 * throwable is turned into a failure and replaced with w4.t_2.e, so the flow receives a list even
 * when the query fails.
 */
package app.bypass;

import kotlinx.coroutines.CoroutineScope;

import X4.X_2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ui2.AppUiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadInstalledAppsTask extends C4.j_2 implements J4.e_2 {
    public Object scope;
    public final BypassViewModel viewModel;

    public LoadInstalledAppsTask(BypassViewModel bypassViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bypassViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        LoadInstalledAppsTask loadInstalledAppsTask = new LoadInstalledAppsTask(this.viewModel, continuation);
        loadInstalledAppsTask.scope = value;
        return loadInstalledAppsTask;
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BypassViewModel bypassViewModel = this.viewModel;
        X_2 selectedFlow = bypassViewModel.selected;
        Context context = bypassViewModel.context;
        Object installedApps;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // Any exception or error from the package manager query is caught below, not passed to
            // the caller.
            installedApps = AppUiUtils.queryLauncherApps(packageManager, packageName);
        } catch (Throwable error) {
            installedApps = ResultKt.createFailure(error);
        }
        w4.t_2 emptyList = w4.t_2.e;
        // A failure never reaches the flow; BuildAppsStateTask then sees no installed apps and
        // treats every own package as a placeholder.
        if (installedApps instanceof kotlin.Result.Failure) {
            installedApps = emptyList;
        }
        selectedFlow.getClass();
        // Storing the list here moves BuildAppsStateTask past its null check, so uiState starts
        // producing states.
        selectedFlow.j(null, installedApps);
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        LoadInstalledAppsTask loadInstalledAppsTask = (LoadInstalledAppsTask) a((kotlin.coroutines.Continuation) continuationArg, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // f runs straight through with no suspension, so j returns Unit only after the list is
        // published.
        loadInstalledAppsTask.f(unit);
        return unit;
    }
}
