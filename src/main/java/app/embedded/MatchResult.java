/*
 * Three outcomes, MATCH, MISMATCH and UNKNOWN, with no behavior attached.
 */
package app.embedded;

public enum MatchResult
{
    MATCH,
    MISMATCH,
    UNKNOWN
}
