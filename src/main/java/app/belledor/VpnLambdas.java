package app.belledor;

/** Told when the belledor engine's process has ended. */
public interface VpnLambdas {
    void onExit();
}
