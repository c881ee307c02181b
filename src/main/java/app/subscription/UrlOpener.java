/*
 * Opens a URL by starting an ACTION_VIEW intent from the stored Context. Each id, including any
 * outside 0 to 4, runs the same steps: the URL must be non-null, is parsed with Uri.parse and is
 * passed to startActivity. If no installed app handles the intent, startActivity throws
 * ActivityNotFoundException.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UrlOpener implements Function1 {
    public final int classId;
    public final Context $context;

    public UrlOpener(Context context, int classId) {
        this.classId = classId;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        int classId = this.classId;
        // The argument is cast to String before the null check. A non-string fails with
        // ClassCastException, and a null fails the check.
        String url = (String) p1;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(url, "url");
                // Uri.parse does not validate its input, so malformed text reaches the intent
                // unchanged, and any failure surfaces from startActivity.
                this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(url, "url");
                this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(url, "url");
                this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(url, "url");
                this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(url, "url");
                this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(url, "url");
                this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
        }
    }
}
