package app.devices;

/** Result of loading the account's devices: a DevicesState when the account has a device list. */
public interface DevicesResult {
}
