/*
 * Checks that DiagStore keeps only the last fifty records and reads them newest first, and that
 * readAll skips lines that aren't JSON. The file sits in a "diag" folder that does not exist yet,
 * so the store has to create it for the first append to land.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagStoreTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void keepsTheLastFiftyAttemptsNewestFirstAndSkipsBrokenLines() throws Exception {
        File file = new File(dir.getRoot(), "diag/diagnostics.jsonl");
        DiagStore store = new DiagStore(file);
        for (int i = 0; i < 55; i++) {
            store.append(new JSONObject().put("n", i));
        }
        List all = store.readAll();
        assertEquals(50, all.size());
        // 55 appends (n 0 to 54) minus the 50 kept drop n 0 to 4, so the newest is 54 at index 0
        // and the oldest kept is 5 at index 49.
        assertEquals(54, ((JSONObject) all.get(0)).getInt("n"));
        assertEquals(5, ((JSONObject) all.get(49)).getInt("n"));

        // Overwrites the file with two valid lines, one non-JSON line and one blank line; only the
        // two valid ones come back, n=2 first as the newer.
        Files.write(file.toPath(), "{\"n\":1}\nnot json\n\n{\"n\":2}\n".getBytes("UTF-8"));
        all = store.readAll();
        assertEquals(2, all.size());
        assertEquals(2, ((JSONObject) all.get(0)).getInt("n"));
    }
}
