package X3;

/** The update sheet's second button: put the update off, or hide the sheet while it downloads. */
public enum B_2 {
    LATER,
    HIDE
}
