package app.belledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The decompiled coroutine state machine run by the real coroutine machinery to its result. */
public class StdoutReaderCoroutineTest {
    @Test
    public void drainsTheOutputOfAProcessSoItCanFinish() throws Exception {
        // 1 MB of output: far more than a pipe holds, so the process only ends if it is read.
        Process process = new ProcessBuilder("sh", "-c", "head -c 1048576 /dev/zero; echo done")
                .redirectErrorStream(true).start();

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StdoutReaderCoroutine(process, null));

        assertSame(Unit.INSTANCE, result);
        assertTrue(process.waitFor(10, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
    }
}
