package app.vpn2;

/**
 * Declares nothing; implementing it only tags a type.
 */
public interface ConnectionMarker {
}
