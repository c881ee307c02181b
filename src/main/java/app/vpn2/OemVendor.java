/*
 * Device maker categories: six named vendors plus GENERIC, seven constants in all.
 */
package app.vpn2;

public enum OemVendor {
    XIAOMI,
    HUAWEI,
    OPPO,
    VIVO,
    SAMSUNG,
    REALME,
    GENERIC
}
