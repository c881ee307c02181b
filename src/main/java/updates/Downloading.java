package updates;

/**
 * The downloading state as the update banner reads it (progress = percent); the state is
 * app.update.DownloadingState, which extends this name.
 */
public abstract class Downloading extends X3.p_2 {
    public final int progress;

    protected Downloading(int progress) {
        super(progress);
        this.progress = progress;
    }
}
