/*
 * Installs a composable as an activity's content. If the first child of the content frame is
 * already an h0_2, only its content is replaced. Otherwise a new h0_2 is created, missing owner
 * entries on the decor view are filled with the activity, and the new view is set as the content
 * view.
 */
package app.compose.bridge;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.V_2;

import c.n_2;

import v0.h0_2;

public abstract class ComposeViewSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(n_2 componentActivity, R.b_2 composableLambda) {
        ViewGroup viewGroup = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        h0_2 composeView = childAt instanceof h0_2 ? (h0_2) childAt : null;
        // Reusing the existing view avoids a second setContentView; its parent composition context
        // is cleared just as for a new view.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        h0_2 composeView2 = new h0_2(componentActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda);
        View decorView = componentActivity.getWindow().getDecorView();
        // Each owner entry is set only when the lookup returns null, so an owner that is already
        // registered on the decor view is kept.
        if (V_2.e(decorView) == null) {
            V_2.i(decorView, componentActivity);
        }
        if (V_2.f(decorView) == null) {
            decorView.setTag(com.drarirel.app.R.id.view_tree_view_model_store_owner, componentActivity);
        }
        if (C2.b_2.s(decorView) == null) {
            decorView.setTag(com.drarirel.app.R.id.view_tree_saved_state_registry_owner, componentActivity);
        }
        // Owners are attached before this call, so they are in place by the time the view is added
        // to the window.
        componentActivity.setContentView(composeView2, WRAP_LAYOUT_PARAMS);
    }
}
