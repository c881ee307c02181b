/*
 * An empty subclass of b0_2 with no state or members of its own.
 */
package app.catalog;

import androidx.lifecycle.b0_2;

public final class SimpleViewModel extends b0_2 {
}
