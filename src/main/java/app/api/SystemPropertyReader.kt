package app.api

/** Debug switch: the value of the system property debug.drarirel.pay_fail. */
object SystemPropertyReader {
    /** Null when the property can't be read; empty when it is unset. */
    fun readSystemProperty(): String? = try {
        // SystemProperties is not public API, so it is read by reflection.
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, "debug.drarirel.pay_fail", "") as? String
    } catch (_: Throwable) {
        null
    }
}
