package unnamed;

/**
 * Ends a toString() built in a StringBuilder: appends the last long value and the closing
 * character, and returns the text.
 */
public final class LongAppender {
    private LongAppender() {
    }

    public static String finish(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
