package unnamed;

public interface ResultCallback4 {

	/**
	 * Called with the follower key and the state that produced the result.
	 */
	void onResult(AccessibilityKey follower, Object state);
}
