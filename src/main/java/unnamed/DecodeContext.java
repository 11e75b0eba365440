package unnamed;

import java.util.Objects;

public final class DecodeContext {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public int extraIntValue;

    /**
     * The registry is only checked for null and is not kept.
     */
    public DecodeContext(Registry registry) {
        Objects.requireNonNull(registry);
    }

    // Builds prefix + first + separator + second; extraLength is the combined length of the two strings.
    public static String buildMessage(int second, int first, byte extraLength, String prefix, String separator) {
        // The capacity only presizes the builder. For example, first 12, second 345 and
        // extraLength 4 give 2 + 4 + 3 = 9.
        int capacity = String.valueOf(first).length() + extraLength + String.valueOf(second).length();
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }
}
