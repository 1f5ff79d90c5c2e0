package androidx.sqlite.db;

/**
 * Stand-in for androidx.sqlite's compiled statement.
 */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    /** Runs an UPDATE or DELETE; the rows changed. */
    int executeUpdateDelete();

    /** Runs an INSERT; the new row id. */
    long executeInsert();
}
