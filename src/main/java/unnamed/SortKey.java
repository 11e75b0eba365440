/*
 * Orders keys by major and then by minor; group and label must be non-null but play no part in the
 * comparison.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String group;
    public final String label;

    public SortKey(String group, String label, int major, int minor) {
        group.getClass();
        label.getClass();
        this.major = major;
        this.minor = minor;
        this.group = group;
        this.label = label;
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey sortKey = (SortKey) obj;
        sortKey.getClass();
        // For example, with both majors at 2 and minors of 5 and 7, the result is 5 - 7 = -2, so
        // this key sorts first.
        int difference = this.major - sortKey.major;
        if (difference == 0) {
            return this.minor - sortKey.minor;
        }
        return difference;
    }
}
