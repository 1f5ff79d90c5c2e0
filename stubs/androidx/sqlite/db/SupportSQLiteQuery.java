package androidx.sqlite.db;

/**
 * Stand-in for androidx.sqlite's query: its SQL, and the values it binds to a program.
 */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
