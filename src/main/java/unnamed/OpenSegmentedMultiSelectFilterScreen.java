/*
 * Event that carries the SegmentedMultiSelectArguments for a filter screen to open. It compares,
 * hashes and prints as a value, based on its arguments alone.
 */
package unnamed;

public final class OpenSegmentedMultiSelectFilterScreen implements ActionEvent {
    public final SegmentedMultiSelectArguments arguments;

    public OpenSegmentedMultiSelectFilterScreen(SegmentedMultiSelectArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references are equal. Otherwise the other object must be the same class with
        // equal arguments.
        if(this != o) {
            if(!(o instanceof OpenSegmentedMultiSelectFilterScreen)) {
                return false;
            }

            OpenSegmentedMultiSelectFilterScreen other = (OpenSegmentedMultiSelectFilterScreen)o;
            // arguments must be non-null, since equals, hashCode and toString use it directly.
            if(!this.arguments.equals(other.arguments)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as OpenSegmentedMultiSelectFilterScreen(arguments=...).
        builder.append("OpenSegmentedMultiSelectFilterScreen(arguments=");
        builder.append(this.arguments);
        builder.append(')');
        return builder.toString();
    }
}
