/*
 * Holds a default message, a raw info string and an object array, and decodes an int of flags from
 * the leading chars of the string; getSyntax reads two of those bits.
 */
package unnamed;

public final class RawMessageInfo {
    public final Object[] objects;
    public final DefaultMessage defaultInstance;
    public final String rawInfo;
    public final int flags;

    public RawMessageInfo(DefaultMessage defaultInstance, String rawInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.rawInfo = rawInfo;
        this.objects = objects;
        // An empty string throws here, so rawInfo must hold at least one char.
        int firstChar = rawInfo.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Values from 0xD800 upwards are spread over several chars, 13 bits per char.
        int value = firstChar & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = rawInfo.charAt(index);
            if (nextChar < 55296) {
                // For example, a first char of 0xD801 gives 1, and a next char of 2 ends the loop
                // with 1 | (2 << 13) = 16385.
                this.flags = value | (nextChar << shift);
                return;
            } else {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 wins and gives 1, otherwise bit 4 gives 3, otherwise 2. Flags 5 give 1, and flags
        // 4 give 3.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
