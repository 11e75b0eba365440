/*
 * A source that reports a time in milliseconds, accepts a configuration and returns a snapshot.
 */
package unnamed;

public interface TimedDataSource {
    long getTimeMillis();

    void applyConfig(SourceConfig config);

    TagMap getSnapshot();
}
