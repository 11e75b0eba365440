/*
 * A single shared OtpState instance with no state or behaviour of its own.
 */
package unnamed;

public final class NoOpSingleton extends OtpState {

	public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
