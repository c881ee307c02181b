/*
 * Holds a non-null Android Context in a public final field, checked at construction.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
