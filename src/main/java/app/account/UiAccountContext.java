package app.account;

/**
 * What an inbox item's actions run in (the inbox item screen, RecoveryScreen variant 1, hands it
 * to app.home.DeferredAction, which reads it as K3.ActionEnvironment).
 */
public interface UiAccountContext {
}
