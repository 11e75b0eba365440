/*
 * Wraps an int emoji-matching code, giving it value equality and a readable name.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Codes 0, 1 and 2 map to fixed labels; any other code, such as 5, gets a string formatted
     * from the code between the "Invalid(value=" prefix and ")" suffix.
     */
    public static String describe(int i) {
        return i == 0 ? "EmojiSupportMatch.Default" : i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : StringFormatter.format(i, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object o) {
        // Equality rests only on the code, so two separately built instances with the same value
        // are equal and hash alike.
        if (o instanceof EmojiSupportMatch) {
            if (this.value == ((EmojiSupportMatch) o).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
