/*
 * Holds the fixed list of seven source keys, from "google" to "other", shared by all instances,
 * together with the SourceAskedHolder passed in at construction.
 */
package app.subscription;

import java.util.List;

import app.subscription.SourceAskedHolder;

import w4.ArrayUtils;

public final class AttributionSources {
    public static final List sources = ArrayUtils.listOf(new String[]{"google", "friend", "telegram", "instagram", "youtube", "tiktok", "other"});
    public final SourceAskedHolder dataStore;

    public AttributionSources(SourceAskedHolder dataStore) {
        this.dataStore = dataStore;
    }
}
