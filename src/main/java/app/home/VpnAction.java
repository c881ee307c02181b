/*
 * Declares three actions, Connect, Cancel and Disconnect, whose ordinals are 0, 1 and 2 in that
 * order.
 */
package app.home;

public enum VpnAction {
   Connect,
   Cancel,
   Disconnect;
}
