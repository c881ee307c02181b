package app.invite;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.util.Log;

import app.home.HomeUiState;
import app.home.HomeViewModel;

import kotlin.Unit;

/**
 * Click actions remembered by SettingsContentLambda. Kind 0 (invite): shares the message with the
 * current invite code through the chooser titled by the label. Kind 1 (home hero button):
 * disconnects while connected; otherwise asks for the VPN permission through the launcher when it
 * is not held yet, else connects.
 */
public final class ApplyCodeLambda implements J4.a_2 {
    private static final String TAG = "ApplyCodeLambda";

    public final Object owner;
    public final Context context;
    public final Object label;
    public final J.a0_2 state;
    public final int kind;

    public ApplyCodeLambda(Object owner, Context context, Object label, J.a0_2 state, int kind) {
        this.owner = owner;
        this.context = context;
        this.label = label;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        if (kind == 0) {
            String code = ((InviteUiState) state.getValue()).code;
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, owner + " " + code);
            context.startActivity(Intent.createChooser(send, (String) label).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            HomeViewModel viewModel = (HomeViewModel) owner;
            if (((HomeUiState) state.getValue()).isConnected) {
                viewModel.onDisconnectTapped();
            } else {
                Intent prepare = VpnService.prepare(context);
                if (prepare != null) {
                    Log.i(TAG, "VPN permission requested");
                    ((d.i_2) label).H(prepare);
                } else {
                    viewModel.connect();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
