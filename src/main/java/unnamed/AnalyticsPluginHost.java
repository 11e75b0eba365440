/*
 * Host contract for adding plugins, setting storage, checking initialization, starting and
 * resetting.
 */
package unnamed;

public interface AnalyticsPluginHost {
    void addPlugin(com.segment.analytics.kotlin.core.b plugin);

    boolean isInitialized();

    void setStorage(com.segment.analytics.kotlin.core.c storage);

    void start();

    void reset();
}
