package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adds execution to the binding wrapper; keeps its own SQLiteStatement field because the parent
 * holds only an SQLiteProgram.
 */
class d extends c implements SupportSQLiteStatement {
    private final SQLiteStatement c;

    d(SQLiteStatement statement) {
        super(statement);
        this.c = statement;
    }

    @Override
    public int k() {
        return this.c.executeUpdateDelete();
    }

    @Override
    public long x() {
        return this.c.executeInsert();
    }
}
