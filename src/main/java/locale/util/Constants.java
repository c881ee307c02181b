/*
 * Holds LIMITS, one shared ExecContext built with argument 6.
 */
package locale.util;

import app.ui3.ExecContext;

public abstract class Constants
{
    public static final ExecContext LIMITS = new ExecContext(6);
}
