// The diagnostics screen's log (an app.diagnostics.DiagStore), whose send button shares it.
package data;

public interface Repository {
}
