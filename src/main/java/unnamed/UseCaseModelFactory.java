/*
 * Deferred factory that, when invoked, builds a filter-preference use case model from a screen's
 * initArgs, choosing the get or the save model by the stored variant.
 */
package unnamed;

import at.syrodor.personalization.PersonalizationPreferenceListScreen;
import at.syrodor.personalization.ucm.GetUserFilterPreferencesUseCaseModel;
import at.syrodor.personalization.ucm.SaveUserFilterPreferencesUseCaseModel;

import kotlin.jvm.functions.Function0;

public final class UseCaseModelFactory implements Function0 {
    // 0 creates the loading model, any other value the saving model
    public final int variant;
    public final PersonalizationPreferenceListScreen screen;

    public UseCaseModelFactory(PersonalizationPreferenceListScreen personalizationPreferenceListScreen, int i) {
        this.variant = i;
        this.screen = personalizationPreferenceListScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // The screen is read as a BaseScreen, and initArgs is taken from that type.
        BaseScreen personalizationPreferenceListScreen = this.screen;
        // Any value other than 0, negative values included, reaches default, and both branches
        // pass the same initArgs.
        switch (i) {
            case 0: {
                Object limit = PersonalizationPreferenceListScreen.defaultLimit;
                return new GetUserFilterPreferencesUseCaseModel(personalizationPreferenceListScreen.initArgs);
            }
            default: {
                Object limit = PersonalizationPreferenceListScreen.defaultLimit;
                return new SaveUserFilterPreferencesUseCaseModel(personalizationPreferenceListScreen.initArgs);
            }
        }
    }
}
