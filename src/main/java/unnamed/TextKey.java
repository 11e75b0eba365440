/*
 * Key combining an int id with a CharSequence label, compared by id and by label text.
 */
package unnamed;

import java.util.Arrays;

public final class TextKey {
    public final int id;
    public final CharSequence label;

    public TextKey(int id, CharSequence label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TextKey) {
            TextKey other = (TextKey) o;
            if (this.id == other.id) {
                CharSequence otherLabel = other.label;
                CharSequence thisLabel = this.label;
                // Labels compare by toString(), so a String and a StringBuilder with the same
                // characters match, and two null labels match; (3, "Ok") equals (3, new
                // StringBuilder("Ok")).
                String s1 = thisLabel != null ? thisLabel.toString() : null;
                String s2 = otherLabel != null ? otherLabel.toString() : null;
                return (s1 == null && s2 == null) || (s1 != null && s1.equals(s2));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        CharSequence label = this.label;
        // The hash uses the same toString() text as equals, so equal keys always hash alike.
        return Arrays.hashCode(new Object[]{id, label != null ? label.toString() : null});
    }
}
