/*
 * The three origins a ReadyResult can record in its source field.
 */
package app.embedded;

public enum ConfigSource {
    Network,
    LocalFallback,
    EmbeddedEmergency;

    ConfigSource() {
    }
}
