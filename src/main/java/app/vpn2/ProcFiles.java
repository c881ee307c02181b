/*
 * Holds a single static File handle for the /proc directory.
 */
package app.vpn2;

import java.io.File;

public abstract class ProcFiles {
    public static final File procDirectory = new File("/proc");
}
