/*
 * Concrete type with no members that acts as both the Hilt view component and the
 * view-with-fragment component.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class HiltViewComponentImpl implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
}
