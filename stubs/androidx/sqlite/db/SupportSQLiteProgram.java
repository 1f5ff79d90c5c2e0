package androidx.sqlite.db;

import java.io.Closeable;

/**
 * Stand-in for androidx.sqlite's program: binds values to 1-based parameter indexes.
 */
public interface SupportSQLiteProgram extends Closeable {
    @Override
    void close();

    void bindString(int index, String value);

    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);
}
