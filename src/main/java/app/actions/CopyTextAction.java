package app.actions;

import android.content.Context;
import android.widget.Toast;

import com.drarirel.app.R;

import kotlin.Unit;

/**
 * A copy button callback, chosen by kind; the arguments come as (clipboard, text, context, kind).
 * Kind 1 copies the account ID of the subscription screen and confirms it with a short toast.
 */
public final class CopyTextAction implements J4.a_2 {
    public final v0.f0_2 clipboard;
    public final String text;
    public final Context context;
    public final int kind;

    public CopyTextAction(v0.f0_2 clipboard, String text, Context context, int kind) {
        this.clipboard = clipboard;
        this.text = text;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        clipboard.setText(text);
        Toast.makeText(context, context.getString(R.string.subscription_id_copied), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
