/*
 * Immutable holder for an option-group list whose equals, hashCode and toString all delegate to
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class JobsLocationSuggestionsResponseModel {
    public final ArrayList optionGroups;

    public JobsLocationSuggestionsResponseModel(ArrayList optionGroups) {
        this.optionGroups = optionGroups;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another instance holding an equal
        // list matches.
        if (this != obj) {
            return (obj instanceof JobsLocationSuggestionsResponseModel) && this.optionGroups.equals(((JobsLocationSuggestionsResponseModel) obj).optionGroups);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.optionGroups.hashCode();
    }

    @Override
    public final String toString() {
        return "JobsLocationSuggestionsResponseModel(optionGroups=" + this.optionGroups + ")";
    }
}
