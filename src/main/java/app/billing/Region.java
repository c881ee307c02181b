/*
 * The region class a decision resolves to: RU, NON_RU, or UNKNOWN when nothing was settled.
 */
package app.billing;

public enum Region {
    RU,
    NON_RU,
    UNKNOWN
}
