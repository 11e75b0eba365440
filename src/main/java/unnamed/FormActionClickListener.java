/*
 * Handles clicks on the ad-in form by branching on the action type fixed at construction. Type 0
 * passes the click to the screen, type 1 drives the category field, and any other value clears the
 * price and makes it editable again. The category branch reopens the picker when a path is started
 * but unfinished. Otherwise it may start a suggestion load from the title, then resets suggestion
 * state, hides the keyboard, logs a Pulse click and opens the suggestions screen.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import at.syrodor.aza.bapAza.AzaCategorySuggestionsScreen;
import at.syrodor.aza.bapAza.BapAzaFormScreen;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.CategoryPath;
import at.syrodor.models.aza.bap.CategorySuggestionTracking;
import at.syrodor.models.tracking.pulse.constants.AdInFormAction;
import at.syrodor.models.tracking.pulse.constants.AdInFormSection;
import at.syrodor.models.tracking.pulse.model.PulseAdInFormStatistic;

import java.time.Instant;
import java.util.Objects;


public final class FormActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final BapAzaFormScreen screen;

    public FormActionClickListener(BapAzaFormScreen screen, int actionType) {
        this.actionType = actionType;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                screen.handleFormAction();
            }
            case 1 -> {
                screen.getCategoryText().resetToNormal();
                // Assumes the screen's controller is a BapAzaCategoryController; any other type
                // throws ClassCastException here.
                BapAzaCategoryController bapAzaCategoryController = (BapAzaCategoryController) screen.getController();
                CategoryPath path2 = bapAzaCategoryController.getSelectedCategoryPath();
                ActivityContext cxt = bapAzaCategoryController.getActivity();
                // A started but incomplete path reopens the picker at that path; an empty or
                // complete path goes on to the suggestions flow.
                if (!path2.getPath().isEmpty() && !bapAzaCategoryController.isCategoryPathComplete()) {
                    bapAzaCategoryController.openCategoryScreen(bapAzaCategoryController.getSelectedCategoryPath());
                } else {
                    String trim;
                    final Editable text = screen.getTitleEdit().getText();
                    // A null Editable becomes the empty string, so the length test below needs no
                    // null check.
                    String s = (text == null || (trim = text.toString()) == null) ? "" : trim;
                    final boolean isEdit = bapAzaCategoryController.getAzaData().getAction() == AzaData.Action.EDIT;
                    // Only titles of three or more characters start a request; a two-character
                    // title such as "TV" skips it but still opens the suggestions screen below.
                    if (s.length() > 0 && s.length() >= 3) {
                        Instant now = Instant.now();
                        bapAzaCategoryController.setCategorySuggestionsRequestStart(now);
                        AzaBapGetCategorySuggestionsRequestData subject = new AzaBapGetCategorySuggestionsRequestData(s.toString(), bapAzaCategoryController.getAzaData().getAdvert());
                        // The suggestions load runs on the controller's use case runner; its result
                        // comes back to the controller's onResult under CategorySuggestionLoader.
                        CategorySuggestionLoader suggestionLoader = (CategorySuggestionLoader) bapAzaCategoryController.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategorySuggestionLoader.class), null, null);
                        UseCaseCallback.execute(bapAzaCategoryController, suggestionLoader, subject);
                    }
                    // Tracking and the last suggestion list are reset on every pass, whether or
                    // not a request was sent.
                    bapAzaCategoryController.setCategorySuggestionTracking(new CategorySuggestionTracking());
                    bapAzaCategoryController.setLastCategorySuggestions(null);
                    // The controller's keyboard hider, as AzaController injects it (Koin, with its activity).
                    ((KeyboardHider) bapAzaCategoryController.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(KeyboardHider.class), null,
                            () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(new Object[]{cxt}))).hideKeyboard();
                    bapAzaCategoryController.getPulseStatistics().add(new PulseAdInFormStatistic(AdInFormAction.CLICK, AdInFormSection.CATEGORY.getSection(), Objects.requireNonNull(Instant.now())));
                    // The screen gets the title text as read and whether the ad is being edited.
                    cxt.goToScreen(new AzaCategorySuggestionsScreen(Objects.requireNonNull(cxt), Objects.requireNonNull(cxt.getResources().getString(R.string.categorySuccess)), bapAzaCategoryController, s, isEdit), null, true, true);
                }
            }
            // Any type other than 0 or 1 lands here.
            default -> {
                screen.updateGiveAwayState(false);
                screen.getPriceEdit().setText("");
                screen.setPriceEnabled(true);
            }
        }
    }
}
