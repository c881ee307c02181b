/*
 * Declares two rating constants, Good then Ok, with ordinals 0 and 1.
 */
package app.hero.ui;

public enum Rating {
    Good,
    Ok
}
