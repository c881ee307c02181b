package X3;

/** The update sheet's main button. */
public enum A_2 {
    UPDATE,
    INSTALL,
    RETRY
}
