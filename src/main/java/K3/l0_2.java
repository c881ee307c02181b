package K3;

/** The account prefs (app.embedded.AuthPrefs) as MainScreen reads them: c() = the first-run trial prompt was seen. */
public interface l0_2 {
    boolean c();
}
