/*
 * Turns a banner feed JSON string into BannerDto rows in array order, filling defaults for absent
 * fields. A missing "banners" key gives an empty list, while text that is not a JSON object makes
 * the JSONObject constructor throw.
 */
package app.banners

import app.vpn.model.BannerDto
import org.json.JSONObject

/**
 * Parses the banner feed, an object with a "banners" array. Rows without a positive id or with a
 * blank title are dropped; blank optional texts become null.
 */
object BannerFeed {
    fun parse(json: String): List<BannerDto> {
        val array = JSONObject(json).optJSONArray("banners") ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            val item = array.optJSONObject(index) ?: return@mapNotNull null
            val id = item.optLong("id", 0L)
            val title = item.optString("title")
            if (id <= 0L || title.isBlank()) return@mapNotNull null
            BannerDto(
                id,
                item.optString("kind", "promo"),
                title,
                item.optString("body"),
                item.text("image_path"),
                item.text("action_label"),
                item.text("action_url"),
                item.optInt("priority", 0),
                item.optBoolean("dismissible", true),
                item.optString("updated_at"),
                item.optString("action", "link"),
                item.text("action_plan"),
                item.optString("audience", "all"),
                if (item.has("inbox_id") && !item.isNull("inbox_id")) item.optLong("inbox_id") else null,
                0,
            )
        }
    }

    /**
     * isNull catches an explicit JSON null for the key, and an absent or blank value also gives
     * null through the isNotBlank check.
     */
    private fun JSONObject.text(key: String): String? = optString(key).takeIf { !isNull(key) && it.isNotBlank() }
}
