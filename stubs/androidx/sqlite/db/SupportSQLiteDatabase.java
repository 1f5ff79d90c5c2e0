package androidx.sqlite.db;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * Stand-in for androidx.sqlite's database interface, with the members that framework/a implements.
 */
public interface SupportSQLiteDatabase extends Closeable {
    @Override
    void close();

    /** Ends the transaction. */
    void e();

    /** Begins a transaction. */
    void f();

    /** Whether the database is open. */
    boolean g();

    /** The attached databases. */
    List<Pair<String, String>> h();

    /** Runs one SQL statement that returns no data. */
    void i(String sql);

    /** Compiles a statement. */
    SupportSQLiteStatement l(String sql);

    /** Runs a query. */
    Cursor m(SupportSQLiteQuery query);

    /** The database file's path. */
    String q();

    /** Whether a transaction is open. */
    boolean r();

    /** Marks the transaction successful. */
    void t();

    /** Runs a query given as plain SQL. */
    Cursor y(String sql);
}
