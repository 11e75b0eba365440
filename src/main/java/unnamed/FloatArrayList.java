package unnamed;

import java.util.Arrays;

public final class FloatArrayList extends ArrayBuilder {
    public float[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Copies only the filled part, so spare capacity never reaches the caller.
        return Arrays.copyOf(buffer, position);
    }

    /** Grows the buffer to at least double its size when it is too small. */
    @Override
    public final void ensureCapacity(int requiredCapacity) {
        float[] buffer = this.buffer;
        // For example, with length 8, a request for 10 grows to 16 and a request for 20 grows to
        // 20.
        if (buffer.length < requiredCapacity) {
            int doubled = buffer.length * 2;
            this.buffer = Arrays.copyOf(buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return position;
    }
}
