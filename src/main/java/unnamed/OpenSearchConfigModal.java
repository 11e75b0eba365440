package unnamed;

/**
 * Action event carrying the arguments for a search config modal.
 */
public final class OpenSearchConfigModal implements ActionEvent {
    public final SearchConfigModalArguments arguments;

    static {
        // touches the companion so the arguments class is initialized
        OpenSearchArgumentsCompanion companion = SearchConfigModalArguments.Companion;
    }

    public OpenSearchConfigModal(SearchConfigModalArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            // Equality compares the whole arguments object.
            if(o instanceof OpenSearchConfigModal && this.arguments.equals(((OpenSearchConfigModal)o).arguments)) {
                return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only arguments.filter, which stays consistent with equals only while equal
        // arguments have equal filters.
        return this.arguments.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSearchConfigModal(arguments=" + this.arguments + ")";
    }
}
