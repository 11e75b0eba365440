/*
 * Hosts the upselling flow, choosing its screen and model from the intent extras. getScreenClass
 * picks AzaBundleScreen when the advert's showC2CBundleFlow is true and AzaUpsellingsScreen
 * otherwise. bindScreen then gives either screen an AzaUpsellingsScreenModel built from the same
 * extras. Extras are read lazily on first use.
 */
package at.syrodor.aza

import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.AzaData
import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel
import unnamed.ActivityContext
import unnamed.BaseScreenFragment
import unnamed.getSerializableCompat

class AzaUpsellingActivity : ActivityContext() {

    /**
     * A missing extra counts as false.
     */
    private val booleanFlagLazy = lazy { intent.getBooleanExtra(EXTRA_OPENED_FROM_MY_ADS, false) }
    private val booleanFlag by booleanFlagLazy

    /**
     * The action and advert extras are required; if either is missing, the !! throws on first
     * access.
     */
    private val actionLazy = lazy { intent.getSerializableCompat(EXTRA_ACTION, AzaData.Action::class.java)!! }
    private val action by actionLazy

    private val advertLazy = lazy { intent.getSerializableCompat(EXTRA_ADVERT, Advert::class.java)!! }
    private val advert by advertLazy

    override fun getScreenClass(): Class<out BaseScreenFragment> {
        // A null showC2CBundleFlow counts as false and selects AzaUpsellingsScreen.
        return if (advert.showC2CBundleFlow == true) AzaBundleScreen::class.java
        else AzaUpsellingsScreen::class.java
    }

    override fun bindScreen(baseScreen: BaseScreenFragment) {
        // Both branches build the same model; a screen of any other type gets no model.
        if (baseScreen is AzaUpsellingsScreen) {
            baseScreen.azaUpsellingsScreenModel =
                AzaUpsellingsScreenModel(
                    advert,
                    booleanFlag,
                    action,
                    intent.getSerializableCompat(EXTRA_TAGGING_DATA, HashMap::class.java) as HashMap<String, String>
                )
        } else if (baseScreen is AzaBundleScreen) {
            baseScreen.azaUpsellingsScreenModel =
                AzaUpsellingsScreenModel(
                    advert,
                    booleanFlag,
                    action,
                    intent.getSerializableCompat(EXTRA_TAGGING_DATA, HashMap::class.java) as HashMap<String, String>
                )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The intent extras: opened from my ads, the insertion action, the advert and its tagging data. */
        const val EXTRA_OPENED_FROM_MY_ADS = "EXTRA_OPENED_FROM_MY_ADS"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_ADVERT = "EXTRA_ADVERT"
        const val EXTRA_TAGGING_DATA = "EXTRA_TAGGING_DATA"
    }
}
