package app.update

/** The installed version code, compared with min_version_code and latest_version_code of the remote config. */
object UpdateSettings {
    @JvmField
    val value = 110
}
