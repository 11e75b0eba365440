package unnamed;

public final class ReconnectState implements ReconnectStateProvider {
	/**
	 * Counts reconnect attempts; starts at 0 and is read and changed directly by users of this class.
	 */
	public int attempt;
}
