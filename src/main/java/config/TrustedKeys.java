package config;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The address book's trusted keys as (key id, base64 key) pairs. None ship with this build, so no
 * address book verifies and AddressBookStore refuses every one.
 */
public final class TrustedKeys {
    private TrustedKeys() {
    }

    public static ArrayList all() {
        return new ArrayList<>();
    }
}
