/*
 * Serializes the connection settings with org.json as one object of five fields, where vkLinks
 * becomes a JSON array.
 */
package app.belledor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes a BelleDorConfig as the one-line JSON the belledor client reads first from stdin. */
public final class ReferralStats {
    private ReferralStats() {
    }

    public static String serialize(BelleDorConfig config) {
        try {
            return new JSONObject()
                    .put("peer", config.peer)
                    .put("vk_links", new JSONArray(config.vkLinks))
                    .put("password", config.password)
                    .put("device_id", config.deviceId)
                    .put("local_socks_port", config.localSocksPort)
                    .toString();
        } catch (JSONException e) {
            // A JSONException is wrapped in an unchecked exception so that callers need not
            // declare it.
            throw new IllegalStateException(e);
        }
    }
}
