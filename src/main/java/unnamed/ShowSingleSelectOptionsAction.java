package unnamed;

/**
 * Value action: two instances are equal exactly when their arguments are equal.
 */
public final class ShowSingleSelectOptionsAction implements Action {
    public final SingleSelectArguments arguments;

    static {
        SingleSelectArgumentsCompanion companion = SingleSelectArguments.Companion;
    }

    public ShowSingleSelectOptionsAction(SingleSelectArguments singleSelectArguments) {
        this.arguments = singleSelectArguments;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise a non-null instance of this class with equal
        // arguments is required; a null obj returns false.
        if (this != obj) {
            return (obj instanceof ShowSingleSelectOptionsAction)
                    && this.arguments.equals(((ShowSingleSelectOptionsAction) obj).arguments);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.arguments.hashCode();
    }

    @Override
    public String toString() {
        return "ShowSingleSelectOptions(arguments=" + this.arguments + ")";
    }
}
