/*
 * Builds one shared LogAdapter at class initialization from a JobsAdvertDetailLogTag; both are
 * constructed with 22.
 */
package unnamed;

public abstract class NetworkModule {
    public static final LogAdapter apiService;

    static {
        int i = 22;
        JobsAdvertDetailLogTag logTag = new JobsAdvertDetailLogTag(i);
        apiService = new LogAdapter(logTag, i);
    }
}
