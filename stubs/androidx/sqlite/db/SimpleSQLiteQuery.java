package androidx.sqlite.db;

/**
 * Stand-in for androidx.sqlite's query of plain SQL, which binds nothing.
 */
public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
    }
}
