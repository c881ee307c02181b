/*
 * The states EntitlementStore resolves from stored status, plan and expiry.
 */
package app.billing;

public enum EntitlementState { TRIAL, PREMIUM, EXPIRED, NEW_USER }
