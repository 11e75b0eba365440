package unnamed;

/**
 * Boolean state value.
 */
public final class EnabledState extends BaseMarker {

	/**
	 * Fixed at construction; a change needs a new instance.
	 */
	public final boolean enabled;

	/**
	 * @param isEnabled True if enabled
	 */
	public EnabledState(final boolean isEnabled) {
		this.enabled = isEnabled;

	}
}
