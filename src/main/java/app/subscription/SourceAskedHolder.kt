package app.subscription

import android.content.Context
import android.content.SharedPreferences

/** The prefs that remember the attribution survey was answered ("source_asked"), opened on first use. */
class SourceAskedHolder(context: () -> Context) {
    val prefs: Lazy<SharedPreferences> =
        lazy { context().getSharedPreferences("somon_source_survey", Context.MODE_PRIVATE) }
}
