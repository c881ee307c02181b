package app.subscription;

/** The last-seen age under the name its kinds (Days, Hours, Minutes, AgeNone) implement. */
public interface AgeUnit extends DeviceAge {
}
