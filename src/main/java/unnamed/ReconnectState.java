package unnamed;

public final class ReconnectState implements RetryCondition {
	/**
	 * Starts at 0 and is read and changed directly by users of this class.
	 */
	public int index;
}
