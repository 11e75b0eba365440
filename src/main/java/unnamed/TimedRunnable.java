/*
 * Abstract Runnable that keeps delayMillis and repeating from its constructor in mutable public
 * fields; subclasses supply run.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public TimedRunnable(long delayMillis, boolean repeating) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }
}
