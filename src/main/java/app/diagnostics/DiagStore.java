/*
 * Keeps a small file of JSON records, one per line. append rewrites the file with at most the
 * latest 50 records, and readAll parses them back newest first. Both read through readLines while
 * holding the instance lock, so a read-trim-rewrite in one call cannot interleave with another
 * call on the same instance. Read and write errors are absorbed rather than thrown: a failed read
 * behaves like an empty file, and a failed write is dropped.
 */
package app.diagnostics;

import common.HandshakeTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import w4.l_2;
import w4.t_2;

public final class DiagStore implements data.Repository {
    /**
     * A process-wide concurrent map from String keys to DiagStore instances, shared by every
     * caller of this class.
     */
    public static final ConcurrentHashMap<String, DiagStore> instances = new ConcurrentHashMap<>();
    public final File file;
    /**
     * Private monitor for append and readAll; readLines itself takes no lock.
     */
    public final Object lock = new Object();

    public DiagStore(File file) {
        this.file = file;
    }

    /** Дописывает запись, оставляя в файле не больше 50 последних строк. */
    public final void append(JSONObject jSONObject) {
        synchronized (this.lock) {
            // takeLast keeps at most 49 existing non-blank lines, so with the new record there are
            // at most 50. Example: a 60-line file keeps its last 49 lines plus the new one.
            ArrayList lines = l_2.O(CollectionsKt.takeLast(readLines(), 49), jSONObject.toString());
            try {
                File parentFile = this.file.getParentFile();
                // Parent directories are created first so the first write into a fresh directory
                // can succeed.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The whole file is rewritten on every call rather than appended to.
                FilesKt.writeText(this.file, l_2.G(lines, "\n", null, "\n", null, 58), Charsets.UTF_8);
            } catch (Throwable th) {
                // The failure result is discarded, so a write error leaves append returning
                // normally with whatever the file then holds.
                ResultKt.createFailure(th);
            }
        }
    }

    /** Все разобранные записи, новые первыми; нечитаемые строки пропускаются. */
    public final List readAll() {
        List result;
        synchronized (this.lock) {
            Iterable lines = readLines();
            ArrayList arrayList = new ArrayList();
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                Object parsed;
                try {
                    parsed = new JSONObject((String) it.next());
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // A line that fails to parse becomes a Result.Failure and is skipped; only parsed
                // objects are kept.
                JSONObject jSONObject = (JSONObject) (parsed instanceof Failure ? null : parsed);
                if (jSONObject != null) {
                    arrayList.add(jSONObject);
                }
            }
            // With zero or one record there is nothing to reverse, so a plain copy is returned;
            // otherwise the list is reversed so the last-written record comes first.
            if (arrayList.size() <= 1) {
                result = CollectionsKt.toList(arrayList);
            } else {
                result = CollectionsKt.toMutableList(arrayList);
                Collections.reverse(result);
            }
        }
        return result;
    }

    /** Непустые строки файла; при отсутствии файла или ошибке чтения — пустой список. */
    public final List readLines() {
        Object emptyList = t_2.e;
        Object result;
        try {
            // A missing file is a normal case and returns the empty list without touching the
            // reader.
            if (!file.exists()) {
                return (List) emptyList;
            }
            Charset charset = Charsets.UTF_8;
            ArrayList lines = new ArrayList();
            J4.c_2 collector = new HandshakeTracker(1, lines);
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
            try {
                // Each line the reader yields is handed to the HandshakeTracker collector, which
                // is built over the lines list.
                Iterator iterator = ((R4.a_2) R4.j_2.c0(new H4.d_2(0, reader))).iterator();
                while (iterator.hasNext()) {
                    collector.invoke(iterator.next());
                }
            } catch (Throwable th) {
                // On failure the reader is passed to a.a_2.r with the error and the error is
                // rethrown; the outer catch then turns it into the empty-list result.
                a.a_2.r(reader, th);
                throw th;
            }
            a.a_2.r(reader, null);
            // Blank lines are dropped, so trailing newlines or empty lines never become records or
            // count toward the 50-line limit.
            ArrayList nonBlank = new ArrayList();
            for (Object line : lines) {
                if (!StringsKt.isBlank((String) line)) {
                    nonBlank.add(line);
                }
            }
            result = nonBlank;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any Throwable during reading ends here as an empty list instead of propagating.
        return (List) (result instanceof Failure ? emptyList : result);
    }
}
