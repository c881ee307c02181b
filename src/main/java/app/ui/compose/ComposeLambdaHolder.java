/*
 * Holds three shared lambda wrappers, each pairing a fixed integer key with one SectionContent
 * singleton, so callers reuse the same objects.
 */
package app.ui.compose;

public abstract class ComposeLambdaHolder {
    public static final R.b_2 headerLambda = new R.b_2(-208440607, SectionContent.headerContent, false);
    public static final R.b_2 bodyLambda = new R.b_2(1571730211, SectionContent.listContent, false);
    public static final R.b_2 footerLambda = new R.b_2(2066027029, SectionContent.footerContent, false);
}
