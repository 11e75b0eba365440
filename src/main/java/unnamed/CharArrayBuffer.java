/*
 * A growable char buffer: b ensures capacity, and a returns a copy trimmed to the first position
 * chars, the count that d reports.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends h2a {

    public char[] buffer;
    public int position;

    @Override
    public final void b(int i) {
        // Grows to the larger of the request and double the current length. For example, with
        // length 8, a request of 10 gives 16 and a request of 20 gives 20.
        if (this.buffer.length < i) {
            int length = this.buffer.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(this.buffer, i);
        }
    }

    @Override
    public final Object a() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final int d() {
        return this.position;
    }
}
