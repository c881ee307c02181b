package app.bypass;

/**
 * One entry of a bypass list; its row key is the value behind a prefix that tells the list it
 * came from (ResponseMapper kinds 27 "own/", 28 "ours/" and the default "add/").
 */
public final class BypassEntry {
    public final String value;

    public BypassEntry(String value) {
        this.value = value;
    }
}
