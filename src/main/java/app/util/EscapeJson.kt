package app.util

import app.billing.PromoUi

/** The text escaped for a JSON string literal; PromoUi.escapeJson holds the escaper. */
fun String.escapeJson(): String = PromoUi.escapeJson(this)
