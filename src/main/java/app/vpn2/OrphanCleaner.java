package app.vpn2;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class OrphanCleaner {
    public static final File procDirectory = new File("/proc");

    public static List findOrphanPids(File procRoot, String needle, int selfPid, String binaryNameRequired) {
        Intrinsics.checkNotNullParameter(procRoot, "procRoot");
        if (!procRoot.isDirectory()) {
            return w4.t_2.e;
        }
        File[] files = procRoot.listFiles();
        if (files == null) {
            return w4.t_2.e;
        }
        ArrayList result = new ArrayList();
        for (File file : files) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            Integer pid = StringsKt.toIntOrNull(name);
            if (pid != null && pid.intValue() != selfPid) {
                File cmdlineFile = new File(file, "cmdline");
                String cmdline = null;
                if (cmdlineFile.isFile()) {
                    try {
                        byte[] bytes = FilesKt.readBytes(cmdlineFile);
                        // cmdline arguments are NUL-separated
                        String string = new String(bytes, Charsets.UTF_8).replace('\u0000', ' ');
                        Intrinsics.checkNotNullExpressionValue(string, "replace(...)");
                        cmdline = StringsKt.trim(string).toString();
                    } catch (Exception ignored) {}
                }
                if (cmdline == null || cmdline.length() <= 0) {
                    continue;
                }
                if (!StringsKt.contains(cmdline, needle, false)) {
                    continue;
                }
                String required = binaryNameRequired;
                if (required != null && !StringsKt.contains(cmdline, required, false)) {
                    continue;
                }
                result.add(pid);
            }
        }
        return result;
    }

    public static void killOrphans(List pids) {
        if (pids.isEmpty()) {
            return;
        }
        Log.w("OrphanedXrayCleaner", "Found " + pids.size() + " orphaned libxray.so pid(s): " + pids);
        for (Number n : (List<Number>) pids) {
            int pid = n.intValue();
            try {
                android.os.Process.killProcess(pid);
                Log.i("OrphanedXrayCleaner", "SIGKILL orphan pid=" + pid + " (held bind on 127.0.0.1:10808)");
            } catch (Exception e) {
                Log.w("OrphanedXrayCleaner", "Failed to kill orphan pid=" + pid + ": " + e.getMessage());
            }
        }
        try {
            Thread.sleep(100L);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }
}
