package app.subscription;

/**
 * The remaining button-label bodies the composable keys of ComposeKeysA/B/C wrap: the
 * TextButtonContent instances no other key takes. None of these keys has a caller.
 */
public final class PlanResult {
    public static final TextButtonContent entryBody = TextButtonContent.YES_SECONDARY;
    public static final TextButtonContent yearlyBody = TextButtonContent.DELETE_SECONDARY;
    public static final TextButtonContent keyThreeBody = TextButtonContent.REMOVE_BINDING_CONFIRM;
    public static final TextButtonContent keyFiveBody = TextButtonContent.SMALL_LABEL;
    public static final TextButtonContent keySixBody = TextButtonContent.MARK_AS_READ_CTA;
    public static final TextButtonContent keyEightBody = TextButtonContent.SAVE;

    private PlanResult() {
    }
}
