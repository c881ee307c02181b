package J3;

/** A no-argument action chosen by case: app.di.UiActionRunner under the name (and the J4.a_2 type) VpnUiUtils uses. */
public final class p_2 implements J4.a_2 {
    private final app.di.UiActionRunner runner;

    public p_2(Object first, Object second, Object third, int caseId) {
        this.runner = new app.di.UiActionRunner(first, second, third, caseId);
    }

    /** A state as the third argument takes UiActionRunner's first constructor (the second argument becomes its target). */
    public p_2(Object first, Object second, androidx.compose.runtime.MutableState third, int caseId) {
        this.runner = new app.di.UiActionRunner(first, second, third, caseId);
    }

    @Override
    public Object c() {
        runner.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
