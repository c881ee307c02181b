package app.update;

/**
 * Common type for UpdateAvailable and UpdateRequired, and for the APK updater's states: an update is
 * ready to fetch (ReadyState, CheckingState), the APK downloads (DownloadingState), it is downloaded
 * and can be installed (InstallState), the installer opens (UnknownState), the install runs
 * (UpToDateState), or a step failed (ErrorState).
 */
public interface UpdateState extends X3.UpdateUiState, X3.DialogMode {}
