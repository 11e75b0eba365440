package unnamed;

import at.syrodor.aza_new.adinsertionpage.Action;

/**
 * Value action: two instances are equal exactly when their arguments are equal. The ad insertion
 * page's view model sends it on its action channel to open the single-select sheet.
 */
public final class ShowSingleSelectOptionsAction implements Action {
    public final AdInsertionSingleSelectArguments arguments;

    static {
        AdInsertionSingleSelectArguments.Companion companion = AdInsertionSingleSelectArguments.Companion;
    }

    public ShowSingleSelectOptionsAction(AdInsertionSingleSelectArguments singleSelectArguments) {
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
