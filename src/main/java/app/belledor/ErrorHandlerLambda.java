package app.belledor;

/** Receives the error lines the belledor engine reports while it runs. */
public interface ErrorHandlerLambda {
    void onError(String message);
}
