/*
 * Adds a mutable last-attempt timestamp and a RetryState to ColorResolver.
 */
package unnamed;

public final class RetryableTask extends ColorResolver {
    public long lastAttemptMillis;
    public RetryState retryState;
}
