// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package app.util;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    /** Logs prefix followed by message as a warning under tag. */
    public static void w(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    /** Appends four pieces of text to builder. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** R8's Compose outline c.b_2.q (the composite key hash setter). */
    public static void updateNode(int hash, J.o_2 composer, int value, Object setter) {
        c.b_2.q(hash, composer, value, setter);
    }

    /** The end of withTransform: canvas.restore(), then the size saved before the transform. */
    public static void restore(V1.m_2 drawContext, long size) {
        drawContext.real.getCanvas().restore();
        drawContext.setSize(size);
    }
}
