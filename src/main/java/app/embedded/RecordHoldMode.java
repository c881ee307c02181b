/*
 * Two modes, RECORD and HOLD, with no behavior attached here.
 */
package app.embedded;

public enum RecordHoldMode
{
    RECORD,
    HOLD
}
