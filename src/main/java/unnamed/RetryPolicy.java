/*
 * Immutable description of how a failed operation is handled: retry after a delay, or complete
 * without reporting failure. The constructor rejects combining completeWithoutFailure with
 * shouldRetry via checkArgument, which throws IllegalArgumentException.
 */
package unnamed;

public final class RetryPolicy {
  public static final RetryPolicy NO_RETRY = new RetryPolicy(0, false, false);

  public static final RetryPolicy RETRY_AFTER_500MS = new RetryPolicy(500, true, false);

  public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;

  public final boolean shouldRetry;

  public final long timeoutMillis;

  public final boolean completeWithoutFailure;

  static {
    new RetryPolicy(100, true, false);
    COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0, false, true);
  }

  public RetryPolicy(long timeoutMillis, boolean shouldRetry, boolean completeWithoutFailure) {
    this.shouldRetry = shouldRetry;
    this.timeoutMillis = timeoutMillis;
    if (completeWithoutFailure) {
      com.google.common.base.Preconditions.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
    }
    this.completeWithoutFailure = completeWithoutFailure;
  }
}
