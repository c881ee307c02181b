package app.subscription;

import java.util.List;

import s2.ComponentFactory;

import w4.ArrayUtils;

public final class AttributionSources {
    /**
     * The list order is fixed, and other is always last.
     */
    public static final List sources = ArrayUtils.listOf(new String[]{"google", "friend", "telegram", "instagram", "youtube", "tiktok", "other"});
    public final ComponentFactory dataStore;

    public AttributionSources(ComponentFactory dataStore) {
        this.dataStore = dataStore;
    }
}
