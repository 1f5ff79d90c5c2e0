package androidx.sqlite.db;

import java.io.Closeable;

/**
 * Stand-in for androidx.sqlite's program: binds values to 1-based parameter indexes.
 */
public interface SupportSQLiteProgram extends Closeable {
    @Override
    void close();

    void j(int index, String value);

    void n(int index);

    void o(int index, double value);

    void s(int index, long value);

    void u(int index, byte[] value);
}
