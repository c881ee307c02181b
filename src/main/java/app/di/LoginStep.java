package app.di;

/**
 * The step or tab the main screen shows. The screens store it in a state and move between the
 * values; UiActionRunner moves to TRIAL once the first-run trial dialog was seen.
 */
public enum LoginStep {
    WELCOME,
    CODE,
    PLAN,
    SERVERS,
    INBOX,
    INVITE,
    DONE,
    TRIAL
}
