/*
 * Forwards each bind and close call of the support program interface to one framework
 * SQLiteProgram. FrameworkSQLiteDatabase.query hands one to a query's bindTo while its cursor
 * factory runs, and FrameworkSQLiteStatement extends it so compiled statements bind the same way
 * before they execute.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Wraps a framework SQLiteProgram; each bind forwards unchanged, so index i keeps SQLite's 1-based
 * parameter numbering.
 */
class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    private final SQLiteProgram delegate;

    FrameworkSQLiteProgram(SQLiteProgram program) {
        this.delegate = program;
    }

    @Override
    public void close() {
        // A statement closed here is closed for execution too, because FrameworkSQLiteStatement
        // passes this same object up.
        this.delegate.close();
    }

    @Override
    public void bindString(int i, String str) {
        this.delegate.bindString(i, str);
    }

    @Override
    public void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public void bindBlob(int i, byte[] value) {
        this.delegate.bindBlob(i, value);
    }
}
