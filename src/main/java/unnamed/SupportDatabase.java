/*
 * Closeable database handle exposing its name, a delegate and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    ViewModelEvent2 getDelegate();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
