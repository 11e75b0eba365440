/*
 * Collects bytes in a growable buffer whose first size entries are valid; build copies exactly
 * those entries and wraps them.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {

    public byte[] buffer;
    public int size;

    @Override
    public final Object build() {
        byte[] array = Arrays.copyOf(this.buffer, this.size);
        return new kotlin.n(array);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        if(this.buffer.length < requiredCapacity) {
            byte[] oldBuffer = this.buffer;
            // Growth takes the larger of double the old length and the request: length 8 asked for
            // 10 grows to 16, asked for 20 grows to 20.
            int newSize = oldBuffer.length * 2;
            if(requiredCapacity < newSize) {
                requiredCapacity = newSize;
            }
            this.buffer = Arrays.copyOf(oldBuffer, requiredCapacity);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
