/*
 * Builds the bypass screen state from four inputs: the installed apps, the preset packages (ours),
 * the user's own package set and the search query. invoke copies the four values into a fresh task
 * and runs f on it at once. f indexes installed apps by package name and resolves own packages
 * against that index, using a placeholder AppInfo when a package is absent. It then picks out
 * installed presets, counts presets that are not installed, and filters the remaining apps by the
 * query. f returns null while no installed list is present, so callers get no state before one has
 * been loaded.
 */
package app.bypass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import w4.x_2;

/**
 * The four public fields hold one run's inputs; invoke sets them on a new instance so concurrent
 * emissions never share them.
 */
public final class BuildAppsStateTask extends C4.j_2 implements J4.h_2 {
    public List installed;
    public List ours;
    public Set own;
    public String query;
    public final BypassViewModel viewModel;

    public BuildAppsStateTask(BypassViewModel bypassViewModel, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.viewModel = bypassViewModel;
    }

    // The combine transform: a fresh task per emission, the four flow values in field order.
    @Override
    public final Object invoke(Object installed, Object ours, Object own, Object query, Object continuation) {
        BuildAppsStateTask task = new BuildAppsStateTask(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        task.installed = (List) installed;
        task.ours = (List) ours;
        task.own = (Set) own;
        task.query = (String) query;
        return task.f(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable installedApps = this.installed;
        List oursList = this.ours;
        Set ownSet = (Set) this.own;
        String queryText = this.query;
        // Null installed list yields null instead of a state, even when presets or own packages
        // are already known.
        if (installedApps == null) {
            return null;
        }
        // This app's own package name, used below to keep the app itself out of the candidates.
        String packageName = this.viewModel.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Intrinsics.checkNotNullParameter(oursList, "ours");
        Intrinsics.checkNotNullParameter(ownSet, "own");
        Intrinsics.checkNotNullParameter(queryText, "query");
        // The map capacity is derived through x_2.l and then raised to at least 16.
        int capacity = x_2.l(CollectionsKt.collectionSizeOrDefault(installedApps, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Insertion order follows installedApps; a repeated package name overwrites the earlier
        // AppInfo but keeps its first position.
        LinkedHashMap byPackage = new LinkedHashMap(capacity);
        for (Object app : installedApps) {
            byPackage.put(((AppInfo) app).packageName, app);
        }
        // Duplicate preset names collapse here, so each preset is counted once below.
        Set oursSet = CollectionsKt.toSet(oursList);
        Iterable ownPackages = ownSet;
        ArrayList ownApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(ownPackages, 10));
        Iterator ownIterator = ownPackages.iterator();
        while (ownIterator.hasNext()) {
            String ownPackage = (String) ownIterator.next();
            AppInfo appInfo = (AppInfo) byPackage.get(ownPackage);
            if (appInfo == null) {
                // not installed: show the package name as label
                appInfo = new AppInfo(ownPackage, ownPackage);
            }
            ownApps.add(appInfo);
        }
        // Own apps are handed to Q with LabelComparator case 0; the placeholders take part too,
        // compared by their package-name labels.
        List ownSorted = w4.l_2.Q(ownApps, new LabelComparator(0));
        // Walks installedApps rather than oursSet, so only installed presets appear, in
        // installed-list order before Q.
        ArrayList oursInstalled = new ArrayList();
        for (Object app : installedApps) {
            if (oursSet.contains(((AppInfo) app).packageName)) {
                oursInstalled.add(app);
            }
        }
        List oursInstalledSorted = w4.l_2.Q(oursInstalled, new LabelComparator(1));
        Iterable oursPackages = oursSet;
        Iterator oursIterator = oursPackages.iterator();
        int missing = 0;
        while (oursIterator.hasNext()) {
            // Counts presets with no installed entry, e.g. ours [a, b, c] with only a installed
            // gives 2; a counter that wraps below zero throws.
            if (!byPackage.containsKey((String) oursIterator.next()) && (missing = missing + 1) < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        ArrayList candidates = new ArrayList();
        for (Object app : installedApps) {
            AppInfo appInfo = (AppInfo) app;
            // Candidates exclude presets, own packages and this app's package, so an app shows in
            // at most one section.
            if (!oursSet.contains(appInfo.packageName)) {
                String appPackage = appInfo.packageName;
                if (!ownSet.contains(appPackage) && !Intrinsics.areEqual(appPackage, packageName)) {
                    // The trimmed query is rebuilt per app; an empty or blank query lets every
                    // remaining app through.
                    String filter = StringsKt.trim(queryText).toString();
                    // Matching ignores case on label or package, so query " chr " matches label
                    // "Chrome" or package "com.android.chrome".
                    if (filter.length() == 0 || StringsKt.contains(appInfo.label, filter, true) || StringsKt.contains(appPackage, filter, true)) {
                        candidates.add(app);
                    }
                }
            }
        }
        // total is the number of distinct elements in what N builds from the preset list and the
        // own set.
        int total = CollectionsKt.toSet(w4.l_2.N(oursList, (Iterable) (Collection) ownSet)).size();
        return new BypassAppsState(ownSorted, oursInstalledSorted, missing, candidates, total);
    }
}
