/*
 * Runs libvkturn.so from the app's native library directory as a child process and talks to it
 * through its standard streams. start is meant to be called once per engine: it spawns the
 * process, stores it in the volatile process field, sends the serialized config through writeLine,
 * and hands the process to a daemon reader thread. writeLine may be called from any thread
 * afterwards, and it writes nothing while process is null.
 */
package app.belledor;

import android.content.Context;

import app.di.ActionTask;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Обёртка над процессом нативного belledor-клиента. Конфигурация передаётся
// процессу первой строкой в stdin, вывод процесса вычитывается отдельным
// потоком "belledor-stdout".
public final class BelleDorEngine {
    public final Context context;
    public final BelleDorConfig config;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ErrorHandlerLambda listener;
    public final VpnLambdas mode;

    /**
     * Volatile so writeLine, which does not hold the engine monitor, sees the value start assigns;
     * null means not started or the config write failed.
     */
    public volatile Process process;
    /**
     * Guards only the child's stdin and is separate from the monitor start holds, so a write never
     * waits for start and two concurrent lines are not interleaved.
     */
    public final Object writeLock;

    public BelleDorEngine(final Context context, final BelleDorConfig config, final kotlinx.coroutines.CoroutineScope scope, final ErrorHandlerLambda listener, final VpnLambdas vpnLambdas) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.config = config;
        this.scope = scope;
        this.listener = listener;
        this.mode = vpnLambdas;
        this.writeLock = new Object();
    }

    public final synchronized void start() {
        try {
            // Checked while holding the method's monitor, so two concurrent start calls cannot
            // both spawn a process.
            if (this.process != null) {
                throw new IllegalStateException("belledor engine already running");
            }

            // A missing file fails with IllegalArgumentException before any process or thread
            // exists.
            String path = this.context.getApplicationInfo().nativeLibraryDir + "/libvkturn.so";
            if (!new File(path).exists()) {
                throw new IllegalArgumentException("belledor: libvkturn.so not found in APK (nativeLibraryDir)");
            }

            ProcessBuilder pb = new ProcessBuilder(n5.d_2.B(path, this.config));
            pb.directory(this.context.getFilesDir());
            // Merging stderr into stdout leaves the child with a single output stream to read.
            pb.redirectErrorStream(true);
            Map<String, String> env = pb.environment();
            Intrinsics.checkNotNullExpressionValue(env, "environment(...)");
            // Lets the child's dynamic loader find other libraries in the same native directory.
            env.put("LD_LIBRARY_PATH", this.context.getApplicationInfo().nativeLibraryDir);

            // The field is set before writing because writeLine returns without writing while
            // process is null; assigning it afterwards would silently drop the config line.
            Process process = this.process = pb.start();
            try {
                this.writeLine(ReferralStats.serialize(this.config));
            } catch (Throwable e) {
                process.destroy();
                this.process = null;
                throw e;
            }

            Thread thread = new z4.a_2(new ActionTask(process, 14, this));
            // Daemon, so this reader does not keep the VM alive once other threads end.
            thread.setDaemon(true);
            thread.setName("belledor-stdout");
            thread.start();
        } catch (Throwable t) {
            // A failure writing the config line destroys and clears process. A later failure leaves
            // process set, so a later start on this engine reports "already running".
            throw sneakyThrow(t);
        }
    }

    // Записывает одну строку в stdin процесса. Запись синхронизирована по writeLock.
    public final void writeLine(final String line) {
        try {
            // Read once into a local, so clearing the volatile field concurrently between the null
            // check and getOutputStream cannot cause a NullPointerException.
            Process process = this.process;

            // Before start, or after a failed config write, the line is dropped without any error.
            if (process == null) {
                return;
            }

            synchronized (this.writeLock) {
                OutputStream os = process.getOutputStream();
                Intrinsics.checkNotNullExpressionValue(os, "getOutputStream(...)");

                // The newline ends the record: "abc" goes out as the UTF-8 bytes 61 62 63 0A.
                String str = line + "\n";
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

                os.write(bytes);
                // Flushing inside the lock sends the line to the child at once instead of leaving
                // it in a buffer.
                os.flush();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Пробрасывает проверяемые исключения без объявления throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T does nothing at runtime, so the Throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), though the method
        // never returns.
        throw (T) thrown;
    }
}
