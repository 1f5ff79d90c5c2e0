package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.RequiresApi;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Open helper backed by the framework SQLiteOpenHelper; all work goes to the nested helper created
 * once in the constructor.
 */
class b implements SupportSQLiteOpenHelper {
    private final a a;

    static class a extends SQLiteOpenHelper {
        final SupportSQLiteOpenHelper.Callback c;
        final androidx.sqlite.db.framework.a[] b;
        private boolean d;

        a(Context context, String str, final androidx.sqlite.db.framework.a[] holder, final SupportSQLiteOpenHelper.Callback callback) {
            // The error handler cannot reference this inside the super() call, so it reaches the
            // wrapper cache through the captured holder array.
            super(context, str, null, callback.a, new DatabaseErrorHandler() {
                @Override
                public void onCorruption(SQLiteDatabase database) {
                    callback.c(w(holder, database));
                }
            });
            this.c = callback;
            this.b = holder;
        }

        /**
         * Returns the cached wrapper, replacing it when the slot is empty or wraps a different
         * SQLiteDatabase, so all callbacks for one connection share one wrapper.
         */
        static androidx.sqlite.db.framework.a w(androidx.sqlite.db.framework.a[] holder, SQLiteDatabase database) {
            androidx.sqlite.db.framework.a current = holder[0];
            if (current == null || !current.p(database)) {
                holder[0] = new androidx.sqlite.db.framework.a(database);
            }
            return holder[0];
        }

        @Override
        public synchronized void close() {
            super.close();
            // Clearing the slot after closing makes the next open build a fresh wrapper instead of
            // reusing one bound to the closed connection.
            this.b[0] = null;
        }

        @Override
        public void onConfigure(SQLiteDatabase database) {
            this.c.b(p(database));
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            this.c.d(p(database));
        }

        @Override
        public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // Marks that a migration ran during this open; z() checks the flag and reopens.
            this.d = true;
            this.c.e(p(database), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase database) {
            // The open callback is skipped after an upgrade or downgrade; the reopen in z() runs
            // no migration and delivers it then.
            if (!this.d) {
                this.c.f(p(database));
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            this.d = true;
            this.c.g(p(database), oldVersion, newVersion);
        }

        androidx.sqlite.db.framework.a p(SQLiteDatabase database) {
            return w(this.b, database);
        }

        synchronized SupportSQLiteDatabase z() {
            // Reset before each attempt so only a migration in this attempt triggers a reopen; the
            // recursion ends once an open runs none.
            this.d = false;
            SQLiteDatabase writableDatabase = super.getWritableDatabase();
            if (this.d) {
                // a migration ran while opening: reopen to get a clean connection
                close();
                return z();
            }
            return p(writableDatabase);
        }
    }

    b(Context context, String str, SupportSQLiteOpenHelper.Callback callback) {
        this.a = c(context, str, callback);
    }

    /**
     * Each helper gets its own holder, so wrappers are never shared between helpers.
     */
    private a c(Context context, String str, SupportSQLiteOpenHelper.Callback callback) {
        androidx.sqlite.db.framework.a[] holder = new androidx.sqlite.db.framework.a[1];
        return new a(context, str, holder, callback);
    }

    @Override
    @RequiresApi
    public void a(boolean z) {
        this.a.setWriteAheadLoggingEnabled(z);
    }

    @Override
    public SupportSQLiteDatabase b() {
        return this.a.z();
    }
}
