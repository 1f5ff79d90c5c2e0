/*
 * Adapts an Android framework SQLiteDatabase to SupportSQLiteDatabase by passing each call on to
 * the wrapped connection. Compiled statements come back wrapped in FrameworkSQLiteStatement.
 * Queries go through a cursor factory, so the query object can bind its values to the compiled
 * program before any cursor exists. The wrapper keeps no state besides the delegate, so open,
 * close and transaction state all live in the framework database.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /**
     * Passed as the selection arguments to rawQueryWithFactory, so the framework binds nothing
     * itself and every bound value comes from query.bindTo.
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0];
    private final SQLiteDatabase delegate;

    FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.delegate = database;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void endTransaction() {
        this.delegate.endTransaction();
    }

    @Override
    public void beginTransaction() {
        this.delegate.beginTransaction();
    }

    @Override
    public boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return this.delegate.getAttachedDbs();
    }

    @Override
    public void execSQL(String str) {
        this.delegate.execSQL(str);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String str) {
        // Each call compiles a new framework statement. One wrapper serves both as the program
        // that values are bound to and as the statement that runs.
        return new FrameworkSQLiteStatement(this.delegate.compileStatement(str));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query) {
        // The factory runs after the framework has compiled the SQL, so the query object receives
        // the compiled program, wrapped in FrameworkSQLiteProgram, before the cursor is built.
        return this.delegate.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String str, SQLiteQuery sqliteQuery) {
                query.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
                // The cursor is built on the same SQLiteQuery that bindTo just filled, so it steps
                // with those bound values.
                return new SQLiteCursor(driver, str, sqliteQuery);
            }
        }, query.getSql(), EMPTY_STRING_ARRAY, null);
    }

    /**
     * Identity check, not equality: FrameworkSQLiteOpenHelper uses it to decide whether a cached
     * wrapper still belongs to the given connection.
     */
    boolean isDelegate(SQLiteDatabase database) {
        return this.delegate == database;
    }

    @Override
    public String getPath() {
        return this.delegate.getPath();
    }

    @Override
    public boolean inTransaction() {
        return this.delegate.inTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    @Override
    public Cursor query(String str) {
        // SimpleSQLiteQuery.bindTo binds nothing, so any parameters in this SQL stay unbound.
        return query(new SimpleSQLiteQuery(str));
    }
}
