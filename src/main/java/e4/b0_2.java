package e4;

/** The pick-fallback message (app.home.PickFallbackMessage) as MainScreen reads it: a() = the server name, b() = the reason. */
public interface b0_2 {
    String a();

    String b();
}
