// Shim: the decompiled code's name for androidx.activity.EdgeToEdgeImpl (package-private); it holds a real
// implementation and each member hands on to it through androidx.activity.EdgeToEdgeImpls.
package systembars;

import android.view.View;
import android.view.Window;

import activity.AdData;

import androidx.activity.EdgeToEdgeImpls;

public abstract class HistoryRow {
    private final Object impl;

    protected HistoryRow(Object impl) {
        this.impl = impl;
    }

    /** setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark) */
    public final void bindDialogContent(AdData statusBarStyle, AdData navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdgeImpls.setUp(impl, statusBarStyle.real, navigationBarStyle.real, window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** adjustLayoutInDisplayCutoutMode(window) */
    public final void attachWindow(Window window) {
        EdgeToEdgeImpls.adjustLayoutInDisplayCutoutMode(impl, window);
    }
}
