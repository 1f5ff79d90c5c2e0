/*
 * Opens a database through the framework SQLiteOpenHelper and passes each lifecycle step
 * (configure, create, upgrade, downgrade, open, corruption) on to a
 * SupportSQLiteOpenHelper.Callback, handing it a FrameworkSQLiteDatabase. A one-slot array caches
 * that wrapper and is shared with the corruption handler, so callbacks for one connection get the
 * same object, and a new wrapper is made when the connection changes. Opening for writing clears a
 * migrated flag. If an upgrade or downgrade set it, the helper closes and opens again, so the
 * callback's onOpen comes on the second open.
 */
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.RequiresApi;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final OpenHelper delegate;

    static class OpenHelper extends SQLiteOpenHelper {
        final SupportSQLiteOpenHelper.Callback callback;
        /**
         * The corruption handler is built inside the super(...) call, where it cannot reach this,
         * so it captures the holder array instead. This field and the handler must share that same
         * array.
         */
        final FrameworkSQLiteDatabase[] dbRef;
        /**
         * Set by onUpgrade or onDowngrade while super.getWritableDatabase() runs, and read right
         * after it returns.
         */
        private boolean migrated;

        OpenHelper(Context context, String str, final FrameworkSQLiteDatabase[] holder, final SupportSQLiteOpenHelper.Callback callback) {
            super(context, str, null, callback.version, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase database) {
                    callback.onCorruption(getWrappedDb(holder, database));
                }
            });
            this.callback = callback;
            this.dbRef = holder;
        }

        /**
         * Returns the cached wrapper only when it wraps exactly this connection. Otherwise it puts
         * a new wrapper in the slot. For example, after close() empties the slot, the next open
         * stores and returns a new wrapper.
         */
        static FrameworkSQLiteDatabase getWrappedDb(FrameworkSQLiteDatabase[] holder, SQLiteDatabase database) {
            FrameworkSQLiteDatabase current = holder[0];
            if (current == null || !current.isDelegate(database)) {
                holder[0] = new FrameworkSQLiteDatabase(database);
            }
            return holder[0];
        }

        @Override
        public synchronized void close() {
            super.close();
            // Emptying the slot after closing means no wrapper of a closed connection stays
            // cached.
            this.dbRef[0] = null;
        }

        @Override
        public void onConfigure(SQLiteDatabase database) {
            // Runs before create or migration, so this call usually makes the wrapper that the
            // later steps of the same open reuse.
            this.callback.onConfigure(getWrappedDb(database));
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            this.callback.onCreate(getWrappedDb(database));
        }

        @Override
        public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Marks that a migration ran during this open; getWritableSupportDatabase() checks the
            // flag and reopens.
            this.migrated = true;
            this.callback.onDowngrade(getWrappedDb(database), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase database) {
            // The open callback is skipped after an upgrade or downgrade; the reopen in
            // getWritableSupportDatabase() runs no migration and delivers it then.
            if (!this.migrated) {
                this.callback.onOpen(getWrappedDb(database));
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Same marker as in onDowngrade; either migration makes getWritableSupportDatabase()
            // reopen.
            this.migrated = true;
            this.callback.onUpgrade(getWrappedDb(database), oldVersion, newVersion);
        }

        FrameworkSQLiteDatabase getWrappedDb(SQLiteDatabase database) {
            return getWrappedDb(this.dbRef, database);
        }

        synchronized SupportSQLiteDatabase getWritableSupportDatabase() {
            // Cleared before each open, so a flag left by an earlier open cannot cause a reopen.
            this.migrated = false;
            SQLiteDatabase writableDatabase = super.getWritableDatabase();
            if (this.migrated) {
                // a migration ran while opening: reopen to get a clean connection
                close();
                // close() and this method lock the same monitor, and Java locks are re-entrant, so
                // the close and the recursive call run without giving up the lock.
                return getWritableSupportDatabase();
            }
            return getWrappedDb(writableDatabase);
        }
    }

    FrameworkSQLiteOpenHelper(Context context, String str, SupportSQLiteOpenHelper.Callback callback) {
        this.delegate = createDelegate(context, str, callback);
    }

    private OpenHelper createDelegate(Context context, String str, SupportSQLiteOpenHelper.Callback callback) {
        // Each helper gets its own one-slot holder, so wrappers are never shared between helpers.
        FrameworkSQLiteDatabase[] holder = new FrameworkSQLiteDatabase[1];
        return new OpenHelper(context, str, holder, callback);
    }

    @Override
    @RequiresApi
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return this.delegate.getWritableSupportDatabase();
    }
}
