// Shim: the decompiled code's name for com.google.android.gms.common.api.Api.ApiOptions.HasOptions; it adds nothing to it.
package u2;

import com.google.android.gms.common.api.Api;

public interface b_2 extends Api.ApiOptions.HasOptions {
}
