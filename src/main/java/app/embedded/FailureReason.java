/*
 * Five categories a ReasonedFailure can carry in its reason field.
 */
package app.embedded;

public enum FailureReason {
    Network,
    Auth,
    ConfigUnavailable,
    ServerNotFound,
    Unknown;

    FailureReason() {
    }
}
