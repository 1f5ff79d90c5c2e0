package androidx.sqlite.db;

/**
 * Stand-in for androidx.sqlite's open helper, with the members that FrameworkSQLiteOpenHelper
 * implements and calls.
 */
public interface SupportSQLiteOpenHelper {
    /** Turns write-ahead logging on or off. */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /** Opens the database for writing. */
    SupportSQLiteDatabase getWritableDatabase();

    /**
     * Handed in by the caller; told of each step of opening the database.
     */
    abstract class Callback {
        /** The database version. */
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /** Configure, before create, upgrade or downgrade. */
        public abstract void onConfigure(SupportSQLiteDatabase db);

        /** Corruption was found. */
        public abstract void onCorruption(SupportSQLiteDatabase db);

        /** Create. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Downgrade. */
        public abstract void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /** Open. */
        public abstract void onOpen(SupportSQLiteDatabase db);

        /** Upgrade. */
        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);
    }
}
