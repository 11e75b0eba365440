/*
 * Switch map from JobSearchSuggestionTextField ordinals to case labels. PROFESSION maps to 1 and
 * LOCATION to 2, while any other constant keeps 0 and so takes the default branch.
 */
package unnamed;

import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField;

public abstract class JobSearchSuggestionTextFieldOrdinals {
    public static final int[] $SwitchMap$at$syrodor$screenmodels$searchsuggestions$JobSearchSuggestionTextField;

    static {
        int[] ordinals = new int[JobSearchSuggestionTextField.values().length];
        // Each lookup is guarded, so a constant missing at runtime throws NoSuchFieldError, is
        // skipped, and leaves its slot at 0.
        try {
            ordinals[JobSearchSuggestionTextField.PROFESSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JobSearchSuggestionTextField.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$screenmodels$searchsuggestions$JobSearchSuggestionTextField = ordinals;
    }
}
