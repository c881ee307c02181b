/*
 * Declares a chainable writer in which name and writeFlag each return a FieldWriter and may throw
 * IOException.
 */
package app.writer;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter name(String name) throws IOException;

    FieldWriter writeFlag(boolean flag) throws IOException;
}
