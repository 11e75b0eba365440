/*
 * Abstract collector contract: fill a builder from a record state, report an entry set and a
 * priority.
 */
package unnamed;

import java.util.Set;

public abstract class DataCollector {

    public static final NoOpCallback NO_OP = new NoOpCallback();

    public abstract void collect(RecordState context, LogContextBuilder builder);

    public abstract Set getEntries();

    public abstract int getPriority();
}
