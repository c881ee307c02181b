// Shim: the decompiled code's name for R8's merged ActivityResultContracts (the selector picks which); each hands on to the real contract.
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract real;

    /** 2: StartActivityForResult (the VPN permission intent of VpnService.prepare). */
    public a_2(int selector) {
        if (selector != 2) {
            throw new IllegalArgumentException("contract " + selector);
        }
        this.real = new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
