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
    private final List<String> events = new ArrayList<>();
    private final List<SupportSQLiteDatabase> wrappers = new ArrayList<>();

    /** Opens test.db at the version through the adapter, recording each callback. */
    private SupportSQLiteDatabase open(int version) {
        return new b(context, "test.db", new SupportSQLiteOpenHelper.Callback(version) {
            private void record(String event, SupportSQLiteDatabase db) {
                events.add(event);
                wrappers.add(db);
            }

            @Override
            public void b(SupportSQLiteDatabase db) {
                record("configure", db);
            }

            @Override
            public void c(SupportSQLiteDatabase db) {
                record("corruption", db);
            }

            @Override
            public void d(SupportSQLiteDatabase db) {
                record("create", db);
            }

            @Override
            public void e(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                record("downgrade " + oldVersion + " to " + newVersion, db);
            }

            @Override
            public void f(SupportSQLiteDatabase db) {
                record("open", db);
            }

            @Override
            public void g(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                record("upgrade " + oldVersion + " to " + newVersion, db);
            }
        }).b();
    }

    private static long count(SupportSQLiteDatabase db) {
        Cursor cursor = db.y("SELECT COUNT(*) FROM person");
        cursor.moveToFirst();
        return cursor.getLong(0);
    }

    @Test
    public void firstOpenConfiguresCreatesThenOpensWithOneWrapper() {
        SupportSQLiteDatabase db = open(1);
        assertEquals(List.of("configure", "create", "open"), events);
        for (SupportSQLiteDatabase wrapper : wrappers) {
            assertSame(db, wrapper);
        }
    }

    @Test
    public void migrationReopensAndOpensOnceAfterIt() {
        open(1).close();
        events.clear();
        open(2).close();
        assertEquals(List.of("configure", "upgrade 1 to 2", "configure", "open"), events);
        events.clear();
        open(1);
        assertEquals(List.of("configure", "downgrade 2 to 1", "configure", "open"), events);
    }

    @Test
    public void statementsQueriesAndTransactionsRunOnTheDatabase() {
        SupportSQLiteDatabase db = open(1);
        db.i("CREATE TABLE person (id INTEGER PRIMARY KEY, name TEXT, age INTEGER, height REAL, photo BLOB)");
        SupportSQLiteStatement insert = db.l("INSERT INTO person (name, age, height, photo) VALUES (?, ?, ?, ?)");
        insert.j(1, "Ann");
        insert.s(2, 30);
        insert.o(3, 1.65);
        insert.u(4, new byte[] {1, 2});
        assertEquals(1, insert.x());
        insert.n(1);
        assertEquals(2, insert.x());
        SupportSQLiteStatement update = db.l("UPDATE person SET age = ? WHERE name = ?");
        update.s(1, 31);
        update.j(2, "Ann");
        assertEquals(1, update.k());

        Cursor cursor = db.m(new SupportSQLiteQuery() {
            @Override
            public String p() {
                return "SELECT age, height, photo FROM person WHERE name = ?";
            }

            @Override
            public void w(SupportSQLiteProgram program) {
                program.j(1, "Ann");
            }
        });
        cursor.moveToFirst();
        assertEquals(31, cursor.getInt(0));
        assertEquals(1.65, cursor.getDouble(1), 0);
        assertArrayEquals(new byte[] {1, 2}, cursor.getBlob(2));

        db.f();
        insert.x();
        db.t();
        db.e();
        assertEquals(3, count(db));
        db.f();
        insert.x();
        db.e();
        assertEquals(3, count(db));
    }
}
