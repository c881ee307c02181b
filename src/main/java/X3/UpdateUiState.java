package X3;

/**
 * A state of the in-app update as the update screens see it (VpnUiUtils.UpdateScreen/UpdateSheet).
 * The states themselves are app.update.UpdateState and its kinds; this is the name the screens use.
 */
public interface UpdateUiState {
}
