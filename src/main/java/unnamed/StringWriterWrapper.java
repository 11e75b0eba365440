/*
 * Subclass of the measurement library's c base. writeString calls the inherited c() first, then
 * passes the value to B on field b cast to d1, which throws ClassCastException if b holds another
 * type.
 */
package unnamed;

public final class StringWriterWrapper extends com.google.android.gms.internal.measurement.c {
	public StringWriterWrapper(com.google.android.gms.internal.measurement.d defaultInstance) {
		super(defaultInstance);
	}

	public final void writeString(String value) {
		c();
		((com.google.android.gms.internal.measurement.d1) b).B(value);
	}
}
