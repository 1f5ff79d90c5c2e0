package androidx.sqlite.db;

/**
 * Stand-in for androidx.sqlite's open helper, with the members that framework/b implements and
 * calls.
 */
public interface SupportSQLiteOpenHelper {
    /** Turns write-ahead logging on or off. */
    void a(boolean enabled);

    /** Opens the database for writing. */
    SupportSQLiteDatabase b();

    /**
     * Handed in by the caller; told of each step of opening the database.
     */
    abstract class Callback {
        /** The database version. */
        public final int a;

        public Callback(int version) {
            this.a = version;
        }

        /** Configure, before create, upgrade or downgrade. */
        public abstract void b(SupportSQLiteDatabase db);

        /** Corruption was found. */
        public abstract void c(SupportSQLiteDatabase db);

        /** Create. */
        public abstract void d(SupportSQLiteDatabase db);

        /** Downgrade. */
        public abstract void e(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /** Open. */
        public abstract void f(SupportSQLiteDatabase db);

        /** Upgrade. */
        public abstract void g(SupportSQLiteDatabase db, int oldVersion, int newVersion);
    }
}
