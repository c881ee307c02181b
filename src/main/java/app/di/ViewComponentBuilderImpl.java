/*
 * Builds Hilt view components from a view set through view(View). It also offers two helpers that
 * act on that stored view: moving focus and hiding the soft keyboard.
 */
package app.di;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import app.inject.ResultUtils;
import app.view.RequestFocusRunnable;

public class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    public ViewComponentBuilderImpl() {
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // getClass() makes a null view fail at once with NullPointerException, and the method
        // returns this for chaining.
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        // build requires view to have been set, yet the component it creates does not receive the
        // view.
        ResultUtils.checkRequired(view, View.class);
        return new HiltViewComponentImpl();
    }

    public void requestFocusOnView() {
        View view = this.view;
        if (view == null) {
            return;
        }
        View currentFocus;
        // Edit-mode and text-editor views take focus themselves. Any other view defers to whatever
        // already holds focus in its window, and then to the android.R.id.content view.
        if(view.isInEditMode()){
            view.requestFocus();
            currentFocus = view;
        } else if(view.onCheckIsTextEditor()){
            view.requestFocus();
            currentFocus = view;
        } else {
            currentFocus = view.getRootView().findFocus();
        }
        if (currentFocus == null) {
            currentFocus = view
                    .getRootView()
                    .findViewById(android.R.id.content);
        }
        if (currentFocus == null) {
            return;
        }
        // Nothing is posted unless the chosen view's window has focus.
        if (!currentFocus.hasWindowFocus()) {
            return;
        }
        // Posting runs the request later on the view's message queue rather than now.
        currentFocus.post(new RequestFocusRunnable(12, currentFocus));
    }

    public void hideSoftInput() {
        View view = this.view;
        if (view != null) {
            // Hides the keyboard for the view's window with flags 0, and does nothing when no view
            // is set.
            InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
