/*
 * Immutable pair of selection colours, the handle colour and the background colour, each packed in
 * a long. Equality, hashing and the text form all use both values.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectionColors) {
                SelectionColors other = (SelectionColors) o;
                long otherHandleColor = other.selectionHandleColor;
                // Both colours are compared through kotlin.q.a, and equality needs both to match.
                if (kotlin.q.a(this.selectionHandleColor, otherHandleColor)
                        && kotlin.q.a(this.selectionBackgroundColor, other.selectionBackgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination, e.g. hashes 2 and 5 give 2 * 31 + 5 = 67, while swapping
        // the colours gives 5 * 31 + 2 = 157, so order matters.
        int result = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + result;
    }

    @Override
    public final String toString() {
        // Badge.colorToString formats each packed colour instead of printing the raw long.
        return StringFormatter.concat("SelectionColors(selectionHandleColor=", Badge.colorToString(selectionHandleColor),
                ", selectionBackgroundColor=", Badge.colorToString(selectionBackgroundColor), ")");
    }
}
