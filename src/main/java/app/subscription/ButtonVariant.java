/*
 * Three button variants. Any code using ordinal() or values() depends on this declaration order.
 */
package app.subscription;

public enum ButtonVariant {
    PRIMARY,
    OUTLINE,
    DANGER
}
