/*
 * Value wrapper around multi-select filter arguments. Equality, hash code and text form all come
 * from the wrapped arguments.
 */
package unnamed;

public final class OpenFilterOptions3 implements FilterOptions2 {
    public final MultiSelectFilterArguments arguments;

    static {
        // Touches the arguments companion so that its class is initialized.
        FilterArgumentsCompanion companion = MultiSelectFilterArguments.Companion;
    }

    public OpenFilterOptions3(MultiSelectFilterArguments multiSelectFilterArguments) {
        this.arguments = multiSelectFilterArguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another OpenFilterOptions3 can be equal, because the class is final.
        if (!(obj instanceof OpenFilterOptions3)) {
            return false;
        }
        // arguments must be non-null here; a null field throws a NullPointerException, and
        // hashCode does the same.
        return this.arguments.equals(((OpenFilterOptions3) obj).arguments);
    }

    @Override
    public final int hashCode() {
        return this.arguments.hashCode();
    }

    public final String toString() {
        return "OpenFilterOptions(arguments=" + this.arguments + ")";
    }
}
