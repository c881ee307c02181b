package app.update

/** Not worked out yet, or the APK was handed to the installer and the outcome is not known ("Opening…"). */
object UnknownState : UpdateState

/** Nothing under way: the update can be started. */
object CheckingState : UpdateState

/** Waiting for the install-unknown-apps permission; the next resume starts the update again. */
object ReadyState : UpdateState

/** The APK is downloaded, verified and cached: it can be installed. */
object InstallState : UpdateState

/** An installer session is live ("Installing…"). */
object UpToDateState : UpdateState

/** The download runs; percent is 0..100. */
data class DownloadingState(@JvmField val percent: Int) : UpdateState

/** The download, its check or the install failed. */
data class ErrorState(@JvmField val message: String?) : UpdateState
