package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Wraps a framework SQLiteProgram; each bind forwards unchanged, so index i keeps SQLite's 1-based
 * parameter numbering.
 */
class c implements SupportSQLiteProgram {
    private final SQLiteProgram b;

    c(SQLiteProgram program) {
        this.b = program;
    }

    @Override
    public void close() {
        this.b.close();
    }

    @Override
    public void j(int i, String str) {
        this.b.bindString(i, str);
    }

    @Override
    public void n(int i) {
        this.b.bindNull(i);
    }

    @Override
    public void o(int i, double d) {
        this.b.bindDouble(i, d);
    }

    @Override
    public void s(int i, long j) {
        this.b.bindLong(i, j);
    }

    @Override
    public void u(int i, byte[] value) {
        this.b.bindBlob(i, value);
    }
}
