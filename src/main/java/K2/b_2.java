/*
 * Static holder for the shared ActivationStatus a, built once when the class is initialized.
 */
package K2;

import app.appset.ActivationStatus;

import com.google.android.gms.common.api.Scope;

public abstract class b_2
{
    public static final ActivationStatus a;

    static
    {
        a = new ActivationStatus(1);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
