// Shim: the decompiled code's name for com.google.android.gms.common.api.Api.ApiOptions; it adds nothing to it.
package options;

import com.google.android.gms.common.api.Api;

public interface ClientOptions extends Api.ApiOptions {
}
