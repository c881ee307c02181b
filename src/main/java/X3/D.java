package X3;

/** The other ways to update offered after repeated failures (ContentCardHolder goes by ordinal). */
public enum D {
    SITE,
    CHANNEL,
    SUPPORT
}
