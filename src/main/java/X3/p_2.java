package X3;

/** The downloading state as UpdateSheet reads it (a = percent); the state is app.update.DownloadingState. */
public abstract class p_2 {
    public final int a;

    protected p_2(int percent) {
        this.a = percent;
    }
}
