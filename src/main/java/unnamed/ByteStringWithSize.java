/*
 * Immutable pair of an okio ByteString and an int size, with no check of one against the other.
 */
package unnamed;

import okio.ByteString;

public final class ByteStringWithSize {
    public final int size;
    public final ByteString data;

    public ByteStringWithSize(ByteString data, int size) {
        this.size = size;
        this.data = data;
    }
}
