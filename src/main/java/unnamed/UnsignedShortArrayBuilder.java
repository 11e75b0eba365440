/*
 * Growable short buffer that builds a kotlin UShortArray from its first position elements.
 * ensureCapacity grows the buffer to the larger of twice its length and the requested size. It
 * does nothing when the buffer is already large enough.
 */
package unnamed;

import java.util.Arrays;

public final class UnsignedShortArrayBuilder extends ArrayBuilder {
    public short[] buffer;
    public int position;

    @Override
    public final Object build() {
        // copyOf trims the array to position, so unused capacity never appears in the result.
        return new kotlin.UShortArray(Arrays.copyOf(this.buffer, getPosition()));
    }

    @Override
    public final void ensureCapacity(int i) {
        int i2;
        short[] buffer = this.buffer;
        if (buffer.length < i) {
            i2 = buffer.length * 2;
            // For example, a length of 4 with a request of 5 grows to 8, and a length of 4 with a
            // request of 20 grows to 20. A zero-length buffer doubles to 0, so the requested size
            // is used.
            short[] copyOf = Arrays.copyOf(buffer, (i < i2) ? i2 : i);
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
