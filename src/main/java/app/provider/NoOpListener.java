/*
 * Publisher implementation that declares no members of its own.
 */
package app.provider;

import app.events.Publisher;

public final class NoOpListener implements Publisher {
}
