package unnamed;

/**
 * Holds the zero constant.
 */
public abstract class NumericConstants {
	/**
	 * Represents the number zero.
	 */
	public static final int ZERO;

	static {
		ZERO = 0;
		// The computed power is discarded; only its side-free evaluation happens here.
		Math.pow(10.0, 6.0);
	}
}
