package app.subscription;

/**
 * The button-label bodies the blocks of ComposableLambdas and PreviewLambdas wrap (text buttons of
 * the support dialogs, the preview button of ButtonContent kind 9): TextButtonContent instances.
 * The support dialogs' buttons close the dialog, so they read "OK" and "Отмена".
 */
public final class ScreenSingletons {
    public static final TextButtonContent headerContent = TextButtonContent.YES;
    public static final TextButtonContent bodyContent = TextButtonContent.OK;
    public static final TextButtonContent actionContent = TextButtonContent.CANCEL;
    public static final TextButtonContent detailContent = TextButtonContent.SMALL_LABEL;
    public static final TextButtonContent footerContent = TextButtonContent.MARK_AS_READ_CTA;
    public static final TextButtonContent previewContent = TextButtonContent.PREVIEW_CTA;

    private ScreenSingletons() {
    }
}
