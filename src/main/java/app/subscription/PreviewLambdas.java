/*
 * Builds two shared ComposableBlock objects at class load: one around
 * ScreenSingletons.previewContent and one around the secure-payment-note text variant of
 * ComposableSingletons.
 */
package app.subscription;

import lambdas.ComposableBlock;

public abstract class PreviewLambdas {
    public static final ComposableBlock previewPrimary;
    public static final ComposableBlock previewSecondary;

    static {
        previewPrimary = new ComposableBlock(-1576973285, ScreenSingletons.previewContent, false);
        previewSecondary = new ComposableBlock(-1881475852, ComposableSingletons.footerText, false);
    }
}
