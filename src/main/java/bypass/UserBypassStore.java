/*
 * Keeps the user's own bypass packages as a set, loaded from the "user_packages" preference at
 * construction and exposed through packages and packagesFlow. savePackages passes the new set to
 * packages first and then stores it as a sorted JSON array, so the stored order does not depend on
 * insertion order.
 */
package bypass;

import X4.E;
import X4.J_2;
import X4.X_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class UserBypassStore {
    public final SharedPreferences prefs;
    public final E packagesFlow;
    public final X_2 packages;

    public UserBypassStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("somon_bypass", 0);
        this.prefs = sharedPreferences;
        // Duplicates in the stored array collapse into the set, and missing or malformed data
        // gives an empty set.
        this.packages = J_2.c(CollectionsKt.toSet(BypassLists.parsePackages(sharedPreferences.getString("user_packages", null))));
        this.packagesFlow = new E(this.packages);
    }

    public final void savePackages(LinkedHashSet packages) {
        this.packages.j(null, packages);
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        // Sorting gives a stable stored form. apply writes asynchronously, so the preference file
        // can briefly lag the in-memory value.
        List listP = CollectionsKt.sorted(packages);
        S4.f_2 regexPattern = BypassLists.domainPattern;
        JSONArray jSONArray = new JSONArray(CollectionsKt.toList(listP));
        String string = jSONArray.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        editorEdit.putString("user_packages", string).apply();
    }
}
