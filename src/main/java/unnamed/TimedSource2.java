/*
 * Contract for producing a TimedRequest from connection info and reporting a timeout in
 * milliseconds.
 */
package unnamed;

public interface TimedSource2 {
    TimeoutValue DEFAULT_TIMEOUT = new TimeoutValue(6000L, 0);
    boolean STATIC_INIT = staticInit();

    static boolean staticInit() {
        new TimeoutValue(6000L, 1);
        return true;
    }

    TimedRequest createRequest(ConnectionInfo connectInfo);

    long getTimeoutMillis();
}
