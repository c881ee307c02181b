// The type the support screen gives the language it remembers (an AppLanguage) for its language row and picker.
package app.launcher;

public interface Launcher {
}
