/*
 * An event that carries multi-select filter arguments and serves as a filter screen event, a
 * segmented filter event and a search host effect. Equality, the hash and the text form all come
 * from the arguments alone.
 */
package unnamed;

public final class OpenFilterOptions implements FilterScreenEvent, SegmentedFilterEvent, SearchHostEffect {
    public final MultiSelectFilterArguments arguments;

    static {
        // Ensures the arguments companion is initialized.
        MultiSelectFilterArguments.Companion companion = MultiSelectFilterArguments.Companion;
    }

    public OpenFilterOptions(MultiSelectFilterArguments multiSelectFilterArguments) {
        this.arguments = multiSelectFilterArguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another OpenFilterOptions whose arguments are equal. This.arguments must
        // be non-null, because its equals is called directly.
        if (!(obj instanceof OpenFilterOptions) || !this.arguments.equals(((OpenFilterOptions) obj).arguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal arguments give equal hashes.
        return this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenFilterOptions(arguments=" + this.arguments + ")";
    }
}
