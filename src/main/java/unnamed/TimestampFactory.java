/*
 * Builds a Timestamp from the current wall-clock time in milliseconds.
 */
package unnamed;

public final class TimestampFactory {
    public static final TimestampFactory instance = new TimestampFactory();

    public static Timestamp create() {
        long now;
        now = System.currentTimeMillis();
        return new Timestamp(now);
    }
}
