/*
 * Wraps a framework SQLiteStatement as a SupportSQLiteStatement. Binding comes from the
 * FrameworkSQLiteProgram superclass, and the execute calls go to the same statement kept in
 * delegate.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    private final SQLiteStatement delegate;

    FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.delegate = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return this.delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return this.delegate.executeInsert();
    }
}
