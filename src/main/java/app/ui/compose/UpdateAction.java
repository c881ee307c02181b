/*
 * Actions the update-required screen can list; each is dispatched by its ordinal.
 */
package app.ui.compose;

public enum UpdateAction {
    UPDATE,
    INSTALL,
    RETRY,
    SITE,
    CHANNEL,
    SUPPORT
}
