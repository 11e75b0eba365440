/*
 * Serializes long arrays on the j2a base. d reports the array size, i makes a builder with a
 * 10-slot buffer, f decodes one long and appends it, and j encodes the first i elements. INSTANCE
 * passes iy7.a to the base.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends j2a {
	public static final LongArraySerializer INSTANCE = new LongArraySerializer(iy7.a);

	public LongArraySerializer(KSerializer kSerializer) {
		super(kSerializer);
	}

	@Override
	public final int d(Object obj) {
		long[] values = (long[]) obj;
		values.getClass();
		return values.length;
	}

	@Override
	public final void f(pm2 decoder, int i, Object obj) {
		vx7 builder = (vx7) obj;
		builder.getClass();
		long element = decoder.h(b, i);
		// The array and position are read from the builder only after h2a.c has run on it.
		h2a.c(builder);
		long[] values = builder.a;
		int position = builder.b;
		builder.b = position + 1;
		// Example: with b at 3, the element goes into a[3] and b becomes 4, so b always counts the
		// stored elements.
		values[position] = element;
	}

	@Override
	public final h2a i() {
		long[] values = new long[10];
		vx7 builder = new vx7();
		builder.a = values;
		builder.b = 0;
		return builder;
	}

	@Override
	public final void j(qm2 encoder, Object obj, int i) {
		long[] values = (long[]) obj;
		encoder.getClass();
		values.getClass();
		// Only the first i entries are encoded, so i and not values.length decides how many are
		// written.
		for(int index = 0; index < i; index++) {
			encoder.A(b, index, values[index]);
		}
	}
}
