/*
 * Mutable holder for two values, both null until assigned.
 */
package unnamed;

public final class PairHolder2 {
	public ComposeHelpers3 first;
	public PairedValue second;

	public PairHolder2() {
	}
}
