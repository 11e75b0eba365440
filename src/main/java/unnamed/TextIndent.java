/*
 * A value type for paragraph indentation, with one text-unit amount for the first line and another
 * for the lines after it. Each amount is a packed long. Equality and text output go through
 * LineHeightUtils instead of comparing the raw values directly.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent ZERO;
    public final long firstLine;
    public final long restLine;

    static {
        // ZERO uses a zero sp value for both the first line and the rest.
        ZERO = new TextIndent(TextUnitUtils.sp(0), TextUnitUtils.sp(0));
    }

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        long j = textIndent.firstLine;
        // Both amounts must match under LineHeightUtils.isEqual for two indents to be equal.
        if (!LineHeightUtils.isEqual(this.firstLine, j)) {
            return false;
        }
        if (!LineHeightUtils.isEqual(this.restLine, textIndent.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first-line hash plus the rest-line hash, so swapping the two
        // amounts usually gives a different hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return TextConcat.concat("TextIndent(firstLine=", LineHeightUtils.toText(this.firstLine), ", restLine=", LineHeightUtils.toText(this.restLine), ")");
    }
}
