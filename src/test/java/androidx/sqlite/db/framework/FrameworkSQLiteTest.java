/*
 * Exercises the framework adapter end to end on test.db under Robolectric. open() builds a
 * FrameworkSQLiteOpenHelper whose callback records each event name together with the wrapper it
 * received, then asks for a writable database. The tests check callback order on a first open and
 * after version changes, that callbacks share one wrapper, and that statements, structured queries
 * and transactions reach SQLite through the wrappers.
 */
package androidx.sqlite.db.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkSQLiteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled in step with wrappers by record, so wrappers at index i is the database passed with
     * event i.
     */
    private final List<String> events = new ArrayList<>();
    private final List<SupportSQLiteDatabase> wrappers = new ArrayList<>();

    /** Opens test.db at the version through the adapter, recording each callback. */
    private SupportSQLiteDatabase open(int version) {
        // Each call builds a new helper with its own holder, so separate open calls never share a
        // wrapper object.
        return new FrameworkSQLiteOpenHelper(context, "test.db", new SupportSQLiteOpenHelper.Callback(version) {
            private void record(String event, SupportSQLiteDatabase db) {
                events.add(event);
                wrappers.add(db);
            }

            @Override
            public void onConfigure(SupportSQLiteDatabase db) {
                record("configure", db);
            }

            @Override
            public void onCorruption(SupportSQLiteDatabase db) {
                record("corruption", db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                record("create", db);
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                record("downgrade " + oldVersion + " to " + newVersion, db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                record("open", db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                record("upgrade " + oldVersion + " to " + newVersion, db);
            }
        }).getWritableDatabase();
    }

    private static long count(SupportSQLiteDatabase db) {
        // query(String) wraps the text in SimpleSQLiteQuery, so this also runs through the cursor
        // factory path.
        Cursor cursor = db.query("SELECT COUNT(*) FROM person");
        cursor.moveToFirst();
        return cursor.getLong(0);
    }

    @Test
    public void firstOpenConfiguresCreatesThenOpensWithOneWrapper() {
        SupportSQLiteDatabase db = open(1);
        // onCreate does not set the migrated flag, so the open event is delivered in the same
        // attempt with no reopen.
        assertEquals(List.of("configure", "create", "open"), events);
        for (SupportSQLiteDatabase wrapper : wrappers) {
            // getWrappedDb keeps returning the cached wrapper while it wraps the same connection,
            // so the returned database is the very object every callback got.
            assertSame(db, wrapper);
        }
    }

    @Test
    public void migrationReopensAndOpensOnceAfterIt() {
        // Closing the connection lets the next helper find version 1 stored in the file.
        open(1).close();
        events.clear();
        open(2).close();
        // Upgrade sets migrated, so onOpen is skipped and getWritableSupportDatabase closes and
        // retries; the retry configures again, finds version 2 stored, runs no migration and then
        // delivers open once.
        assertEquals(List.of("configure", "upgrade 1 to 2", "configure", "open"), events);
        events.clear();
        open(1);
        // Downgrade from the stored 2 to 1 takes the same reopen path as the upgrade.
        assertEquals(List.of("configure", "downgrade 2 to 1", "configure", "open"), events);
    }

    @Test
    public void statementsQueriesAndTransactionsRunOnTheDatabase() {
        SupportSQLiteDatabase db = open(1);
        db.execSQL("CREATE TABLE person (id INTEGER PRIMARY KEY, name TEXT, age INTEGER, height REAL, photo BLOB)");
        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO person (name, age, height, photo) VALUES (?, ?, ?, ?)");
        insert.bindString(1, "Ann");
        insert.bindLong(2, 30);
        insert.bindDouble(3, 1.65);
        insert.bindBlob(4, new byte[] {1, 2});
        // id is INTEGER PRIMARY KEY, so the returned row id counts from 1 in the empty table.
        assertEquals(1, insert.executeInsert());
        // Only parameter 1 changes; the other bindings stay from the previous execution, so row 2
        // repeats the age, height and photo.
        insert.bindNull(1);
        assertEquals(2, insert.executeInsert());
        SupportSQLiteStatement update = db.compileStatement("UPDATE person SET age = ? WHERE name = ?");
        update.bindLong(1, 31);
        update.bindString(2, "Ann");
        // Only the first row still has that name, so exactly one row changes.
        assertEquals(1, update.executeUpdateDelete());

        // bindTo runs inside the cursor factory after compilation, so the placeholder gets its
        // value even though rawQueryWithFactory receives an empty argument array.
        Cursor cursor = db.query(new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return "SELECT age, height, photo FROM person WHERE name = ?";
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindString(1, "Ann");
            }
        });
        cursor.moveToFirst();
        assertEquals(31, cursor.getInt(0));
        assertEquals(1.65, cursor.getDouble(1), 0);
        assertArrayEquals(new byte[] {1, 2}, cursor.getBlob(2));

        db.beginTransaction();
        insert.executeInsert();
        db.setTransactionSuccessful();
        db.endTransaction();
        // setTransactionSuccessful before endTransaction commits, giving three rows.
        assertEquals(3, count(db));
        db.beginTransaction();
        insert.executeInsert();
        db.endTransaction();
        // Ending without setTransactionSuccessful rolls the insert back, so the count stays at 3.
        assertEquals(3, count(db));
    }
}
