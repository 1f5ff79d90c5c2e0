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

/**
 * Adapter that exposes one framework SQLiteDatabase through the SupportSQLiteDatabase interface;
 * every call forwards to the wrapped database.
 */
class a implements SupportSQLiteDatabase {
    /**
     * Empty selection-argument array shared by every query, so no arguments pass through
     * rawQueryWithFactory itself.
     */
    private static final String[] c = new String[0];
    private final SQLiteDatabase b;

    a(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public void close() {
        this.b.close();
    }

    @Override
    public void e() {
        this.b.endTransaction();
    }

    @Override
    public void f() {
        this.b.beginTransaction();
    }

    @Override
    public boolean g() {
        return this.b.isOpen();
    }

    @Override
    public List<Pair<String, String>> h() {
        return this.b.getAttachedDbs();
    }

    @Override
    public void i(String str) {
        this.b.execSQL(str);
    }

    @Override
    public SupportSQLiteStatement l(String str) {
        return new d(this.b.compileStatement(str));
    }

    @Override
    public Cursor m(final SupportSQLiteQuery query) {
        // The factory runs after the framework has compiled the SQL, so the query object receives
        // the compiled program, wrapped in c, before the cursor is built.
        return this.b.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String str, SQLiteQuery sqliteQuery) {
                query.w(new c(sqliteQuery));
                return new SQLiteCursor(driver, str, sqliteQuery);
            }
        }, query.p(), c, null);
    }

    /**
     * Identity check, not equality: b.java uses it to decide whether a cached wrapper still
     * belongs to the given connection.
     */
    boolean p(SQLiteDatabase database) {
        return this.b == database;
    }

    @Override
    public String q() {
        return this.b.getPath();
    }

    @Override
    public boolean r() {
        return this.b.inTransaction();
    }

    @Override
    public void t() {
        this.b.setTransactionSuccessful();
    }

    @Override
    public Cursor y(String str) {
        // Plain SQL text goes through the same factory path as structured queries.
        return m(new SimpleSQLiteQuery(str));
    }
}
