package app.subscription;

/**
 * The key argument of ComposableSingletons' two-argument constructor. The constructor does not
 * keep it, so it carries nothing.
 */
public final class SingletonsKey {
}
