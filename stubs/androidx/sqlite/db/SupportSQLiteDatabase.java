package androidx.sqlite.db;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * Stand-in for androidx.sqlite's database interface, with the members that FrameworkSQLiteDatabase
 * implements.
 */
public interface SupportSQLiteDatabase extends Closeable {
    @Override
    void close();

    /** Ends the transaction. */
    void endTransaction();

    /** Begins a transaction. */
    void beginTransaction();

    /** Whether the database is open. */
    boolean isOpen();

    /** The attached databases. */
    List<Pair<String, String>> getAttachedDbs();

    /** Runs one SQL statement that returns no data. */
    void execSQL(String sql);

    /** Compiles a statement. */
    SupportSQLiteStatement compileStatement(String sql);

    /** Runs a query. */
    Cursor query(SupportSQLiteQuery query);

    /** The database file's path. */
    String getPath();

    /** Whether a transaction is open. */
    boolean inTransaction();

    /** Marks the transaction successful. */
    void setTransactionSuccessful();

    /** Runs a query given as plain SQL. */
    Cursor query(String sql);
}
