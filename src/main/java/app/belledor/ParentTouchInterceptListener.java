/*
 * Touch listener that only changes the parent's intercept flag and returns false for every event,
 * so the view's own touch handling still runs.
 */
package app.belledor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

// Пока палец касается view, родителю запрещено перехватывать касания;
// после отпускания или отмены жеста перехват снова разрешается.
public final class ParentTouchInterceptListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                ViewParent parent = view.getParent();

                if (parent != null) {
                    // The request also passes up from this parent to its further ancestors.
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parent = view.getParent();

                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                return false;
            // ACTION_POINTER_UP lands here, so lifting one of several fingers keeps interception
            // blocked until ACTION_UP or ACTION_CANCEL.
            default:
                return false;
        }
    }
}
