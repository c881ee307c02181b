package app.devices;

/** One device of the account, as the devices answer lists it. */
public final class DeviceInfo {
    public final String id;
    public final String name;
    public final boolean isCurrent;
    public final boolean isOnline;
    public final long lastSeenSeconds;
    /** When the device was added, as the server's date text. */
    public final String addedAt;

    public DeviceInfo(String id, String name, boolean isCurrent, boolean isOnline, long lastSeenSeconds, String addedAt) {
        this.id = id;
        this.name = name;
        this.isCurrent = isCurrent;
        this.isOnline = isOnline;
        this.lastSeenSeconds = lastSeenSeconds;
        this.addedAt = addedAt;
    }

    @Override
    public String toString() {
        return "DeviceInfo(id=" + id + ", name=" + name + ", isCurrent=" + isCurrent + ", isOnline=" + isOnline
                + ", lastSeenSeconds=" + lastSeenSeconds + ", addedAt=" + addedAt + ")";
    }
}
