// Shim: the decompiled code's name for androidx.room.RoomSQLiteQuery (a acquire, d release), wrapping the real query.
package C1;

import androidx.room.RoomSQLiteQuery;

public final class n_2 {
    public final RoomSQLiteQuery real;

    private n_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static n_2 a(int argumentCount, String sql) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** release(). */
    public void d() {
        real.release();
    }
}
