// Stand-in part: puts the engine executables where the runners look them up (File(applicationInfo.nativeLibraryDir, "lib<name>.so")), as launcher scripts that run EngineMain.
package engines;

import android.content.Context;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Called by the host (start command or test) before a connect: writes libxray.so, libsingbox.so,
 * libhysteria2.so, libvkturn.so and libudp2raw.so into {@code <dataDir>/lib} as shell scripts that
 * start {@link EngineMain} on this JVM's class path, and points the app's nativeLibraryDir there.
 */
public final class EngineInstaller {
    private static final String[][] ENGINES = {
        {"libxray.so", "xray"},
        {"libsingbox.so", "singbox"},
        {"libhysteria2.so", "hysteria2"},
        {"libvkturn.so", "vkturn"},
        {"libudp2raw.so", "udp2raw"},
    };

    private EngineInstaller() {
    }

    public static File install(Context context) throws IOException {
        File dir = new File(context.getFilesDir().getParentFile(), "lib");
        dir.mkdirs();
        String java = new File(System.getProperty("java.home"), "bin/java").getAbsolutePath();
        String classPath = System.getProperty("java.class.path");
        for (String[] engine : ENGINES) {
            File script = new File(dir, engine[0]);
            try (FileWriter w = new FileWriter(script)) {
                w.write("#!/bin/sh\nexec '" + java + "' -cp '" + classPath + "' engines.EngineMain " + engine[1] + " \"$@\"\n");
            }
            script.setExecutable(true);
        }
        context.getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        return dir;
    }
}
