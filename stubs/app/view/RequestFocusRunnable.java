// Shim: the decompiled code's name for R8's merged Runnable lambdas; kind 12 is SoftwareKeyboardControllerCompat's show (showSoftInput on the view).
package app.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class RequestFocusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RequestFocusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                break;
            }
            default:
                throw new IllegalStateException("RequestFocusRunnable kind " + kind);
        }
    }
}
