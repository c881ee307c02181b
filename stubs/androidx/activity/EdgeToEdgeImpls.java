// Shim helper: public access, for the code's names in packages activity and systembars, to androidx.activity's
// package-private EdgeToEdge implementations (EdgeToEdgeImpl and its per-API classes); each member hands on to them.
package androidx.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class EdgeToEdgeImpls {
    private EdgeToEdgeImpls() {
    }

    /** new EdgeToEdgeApi30() */
    public static Object api30() {
        return new EdgeToEdgeApi30();
    }

    /** new EdgeToEdgeApi29() */
    public static Object api29() {
        return new EdgeToEdgeApi29();
    }

    /** new EdgeToEdgeApi28() */
    public static Object api28() {
        return new EdgeToEdgeApi28();
    }

    /** new EdgeToEdgeApi26() */
    public static Object api26() {
        return new EdgeToEdgeApi26();
    }

    /** new EdgeToEdgeApi23(), the implementation EdgeToEdge.enable takes below API 26 (from 23 on). */
    public static Object api23() {
        return new EdgeToEdgeApi23();
    }

    /** impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark) */
    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** impl.adjustLayoutInDisplayCutoutMode(window) */
    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }

    /** The night-mode check SystemBarStyle.auto uses when none is given. */
    public static Function1<Resources, Boolean> detectDarkMode() {
        return SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();
    }
}
