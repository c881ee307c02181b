package app.vpn2;

/**
 * Connection state machine
 */
public enum ConnectionState { Disconnected, Connecting, Connected, Reconnecting, Failed }
