// Shim: the decompiled code's name for Compose's TextFieldValue read through its fields (annotatedString.text, selection as a packed TextRange).
package textinput;

public final class EditorText {
    public final Annotated annotatedString;
    public final long selection;

    public EditorText(String text, long selection) {
        this.annotatedString = new Annotated(text);
        this.selection = selection;
    }

    /** The AnnotatedString of the value, read through its text. */
    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }
    }
}
