/*
 * An action event that carries search config modal arguments and is compared only by those
 * arguments.
 */
package unnamed;

public final class OpenSearchConfigModal implements ActionEvent {
    public final SearchConfigModalArguments arguments;

    public OpenSearchConfigModal(SearchConfigModalArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise equality needs the same class and equal
        // arguments.
        if(this != o) {
            if(o instanceof OpenSearchConfigModal && this.arguments.equals(((OpenSearchConfigModal)o).arguments)) {
                return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the whole arguments, as equals compares them.
        return this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSearchConfigModal(arguments=" + this.arguments + ")";
    }
}
