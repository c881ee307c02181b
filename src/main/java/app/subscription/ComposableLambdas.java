/*
 * Creates six shared ComposableBlock objects once, when the class initialises. Each block wraps
 * one content callback together with a fixed integer and the flag false. Five of the callbacks
 * come from ScreenSingletons, and thirdLambda wraps the warning-text variant of
 * ComposableSingletons.
 */
package app.subscription;

import lambdas.ComposableBlock;

public abstract class ComposableLambdas {
    public static final ComposableBlock firstLambda;
    public static final ComposableBlock secondLambda;
    public static final ComposableBlock thirdLambda;
    public static final ComposableBlock fifthLambda;
    public static final ComposableBlock fourthLambda;
    public static final ComposableBlock sixthLambda;

    static {
        firstLambda = new ComposableBlock(-1675364109, ScreenSingletons.headerContent, false);
        secondLambda = new ComposableBlock(1751675825, ScreenSingletons.bodyContent, false);
        thirdLambda = new ComposableBlock(1585555307, ComposableSingletons.warningText, false);
        fourthLambda = new ComposableBlock(739639334, ScreenSingletons.actionContent, false);
        // The order of these assignments, not the order of the declarations, decides when each
        // field is filled, so fifthLambda is set after fourthLambda.
        fifthLambda = new ComposableBlock(-1509550088, ScreenSingletons.detailContent, false);
        sixthLambda = new ComposableBlock(-717080236, ScreenSingletons.footerContent, false);
    }
}
