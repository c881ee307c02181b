// Shim: the decompiled code's name for androidx.sqlite's FrameworkSQLiteDatabase; real is the library's wrapper, database the wrapped one.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkDatabase {
    public final SQLiteDatabase database;
    public final FrameworkSQLiteDatabase real;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
        this.real = new FrameworkSQLiteDatabase(database);
    }
}
