/*
 * Hosts the marketplace ad-insertion flow around one BapAzaCategoryController, which it creates
 * with itself. createIntent packs the ad data, the default title and the My Ads flag into intent
 * extras. createControllers reads the ad data back from the intent and gives it to the controller.
 * It adds category-suggestion tracking when that tracking carries data, then registers the
 * controller. createScreen maps a screen id to a screen built from that same controller or from
 * the intent's ad data. Any unmatched id falls back to the form screen.
 */
package at.syrodor.aza.bapAza;

import android.content.Context;
import android.content.Intent;
import at.syrodor.R;
import at.syrodor.aza.AzaConfirmationScreen;
import at.syrodor.aza.AzaController;
import at.syrodor.aza.AzaUpsellingsScreen;
import at.syrodor.models.aza.Advert;
import at.syrodor.models.aza.AdvertBap;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.bap.CategorySuggestionTracking;
import at.syrodor.models.aza.bap.TreeAttribute;
import at.syrodor.screenmodels.aza.AzaConfirmationScreenModel;
import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.ActivityContext;
import unnamed.BapAzaCategoryController;
import unnamed.BaseScreenFragment;
import unnamed.ViewUtils5;

public final class BapAzaActivity extends ActivityContext {
    /**
     * The single controller passed to every screen built here. Values stored on it, such as the
     * selected category path, the attribute to choose from and the payment state, are what the
     * other screens read.
     */
    public final BapAzaCategoryController azaState;

    public BapAzaActivity() {
        this.azaState = new BapAzaCategoryController(this);
    }

    /**
     * The intent that opens the marketplace ad insertion for azaData under the given default
     * title; openMyAdsWithDeepLink makes an edit finish into My Ads, as AzaController reads it.
     */
    public static Intent createIntent(Context context, AzaData azaData, String defaultTitle, boolean openMyAdsWithDeepLink) {
        // These extra keys must match the ones read back in createScreen and createControllers.
        Intent intent = new Intent(context, BapAzaActivity.class);
        intent.putExtra("EXTRA_GET_BAP_AZA_DATA", azaData);
        intent.putExtra("EXTRA_GET_BAP_DEFAULT_TITLE", defaultTitle);
        intent.putExtra("EXTRA_OPEN_MY_ADS_SCREEN_WITH_DEEPLINK", openMyAdsWithDeepLink);
        return intent;
    }

    @Override
    public final BaseScreenFragment createScreen(int screenId) {
        // Both values are read from the intent on each call, and either is null if the extra is
        // missing.
        String defaultTitle = getIntent().getStringExtra("EXTRA_GET_BAP_DEFAULT_TITLE");
        AzaData azaData = (AzaData) getIntent().getSerializableExtra("EXTRA_GET_BAP_AZA_DATA");
        Arrays.fill(new int[3], 0, 3, -1);
        if (screenId == R.id.aza_contact) {
            return new AzaContactScreen(this, ViewUtils5.getStringWithArgs(this, R.string.aza_bap_form_title), this.azaState);
        }
        if (screenId == R.id.aza_speech) {
            return new BapAzaCategoryScreen(this, ViewUtils5.getStringWithArgs(this, R.string.aza_title_s_n), this.azaState, this.azaState.getSelectedCategoryPath());
        }
        if (screenId == R.id.aza_categorysuggestions) {
            return new AzaCategorySuggestionsScreen(this, ViewUtils5.getStringWithArgs(this, R.string.aza_title_s_n), this.azaState, "", false);
        }
        if (screenId == R.id.aza_upsellings) {
            AzaUpsellingsScreen azaUpsellingsScreen = new AzaUpsellingsScreen(this);
            // This branch and the confirmation branch dereference azaData, so they require the
            // ad-data extra to be set.
            azaUpsellingsScreen.setAzaUpsellingsScreenModel(new AzaUpsellingsScreenModel(azaData.getAdvert(), false, azaData.getAction(), new HashMap<>()));
            return azaUpsellingsScreen;
        }
        if (screenId == R.id.aza_confirmation) {
            AzaConfirmationScreen azaConfirmationScreen = new AzaConfirmationScreen(this);
            // The confirmation model takes three inputs: whether the ad is new, the controller's
            // payment state, and whether the advert has a payment user-options link.
            azaConfirmationScreen.setAzaConfirmationScreenModel(new AzaConfirmationScreenModel(azaData.isNew(), this.azaState.getPaymentState(), new HashMap<>(), azaData.getAdvert().hasPaymentUserOptionsLink()));
            return azaConfirmationScreen;
        }
        if (screenId == R.id.aza_attributes) {
            // The attribute to choose from and its selection mode, as the attribute click stored
            // them on the controller.
            return new AzaAttributeScreen(this, ViewUtils5.getStringWithArgs(this, 2131951749), this.azaState,
                    this.azaState.getAttributeToChooseFrom(),
                    this.azaState.getAttributeSelectionMode());
        }
        if (screenId == R.id.bap_aza_handover) {
            BapAzaHandoverSelectionScreen bapAzaHandoverSelectionScreen = new BapAzaHandoverSelectionScreen(this);
            bapAzaHandoverSelectionScreen.setController(this.azaState);
            return bapAzaHandoverSelectionScreen;
        }
        // Any other id, including one not listed above, opens the ad form with the default title
        // from the intent.
        return new BapAzaFormScreen(this, defaultTitle, this.azaState);
    }

    @Override
    public final void createControllers(ArrayList arrayList) {
        AzaData azaData = (AzaData) getIntent().getSerializableExtra("EXTRA_GET_BAP_AZA_DATA");
        BapAzaCategoryController bapAzaCategoryController = this.azaState;
        // This is set even when azaData is null, so the controller never keeps data from an
        // earlier value.
        bapAzaCategoryController.setNewAzaData(azaData);
        if (azaData != null) {
            Advert advert = azaData.getAdvert();
            if (advert instanceof AdvertBap) {
                CategorySuggestionTracking categorySuggestionTracking = ((AdvertBap) azaData.getAdvert()).getCategorySuggestionTracking();
                // Tracking is kept only when it carries something: a position, a nonzero
                // suggestion count or a root suggestion category. An entirely empty record is not
                // passed on.
                if (categorySuggestionTracking != null && (categorySuggestionTracking.getPosition() != null || categorySuggestionTracking.getSuggestionsCount() != 0 || categorySuggestionTracking.getRootSuggestionCategory() != null)) {
                    bapAzaCategoryController.setCategorySuggestionTracking(categorySuggestionTracking);
                }
            }
        }
        // The controller is added only after its data and tracking have been set.
        arrayList.add(bapAzaCategoryController);
    }
}
