/*
 * Supplies one of two values from its InboxManager each time it is called, chosen by kind. Kind 0
 * returns the token store's access token. Every other kind opens the inbox SharedPreferences file
 * in private mode (0).
 */
package app.inbox;

import functions.NullaryFunction;

public final class PrefsProvider implements NullaryFunction {
    public final int kind;
    public final InboxManager owner;

    public PrefsProvider(InboxManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.owner.tokenStore.getAccessToken();
            default:
                return this.owner.context.getSharedPreferences("somon_inbox", 0);
        }
    }
}
