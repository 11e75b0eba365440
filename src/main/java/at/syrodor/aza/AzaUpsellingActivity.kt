package at.syrodor.aza

import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel
import unnamed.BaseScreenFragment
import unnamed.ExtraLoader
import unnamed.ScreenActivity
import unnamed.getSerializableCompat

/**
 * Hosts either the bundle screen or the upsellings screen for the same intent extras, depending on
 * the advert.
 */
class AzaUpsellingActivity : ScreenActivity() {

    private val booleanFlagLazy = lazy(ExtraLoader(this, 0))
    private val booleanFlag by booleanFlagLazy

    private val actionLazy = lazy(ExtraLoader(this, 1))
    private val action by actionLazy

    private val advertLazy = lazy(ExtraLoader(this, 2))
    private val advert by advertLazy

    override fun getScreenClass(): Class<out BaseScreenFragment> {
        // A null flag counts as false and falls back to the upsellings screen.
        return if (advert.showC2CBundleFlow == true) AzaBundleScreen::class.java
        else AzaUpsellingsScreen::class.java
    }

    /**
     * Both screen types get an equal model. The tagging extra is cast to HashMap without a null
     * check, so a missing extra makes this cast throw.
     */
    override fun populateScreen(baseScreen: BaseScreenFragment) {
        if (baseScreen is AzaUpsellingsScreen) {
            baseScreen.setAzaUpsellingsScreenModel(
                AzaUpsellingsScreenModel(
                    advert,
                    booleanFlag,
                    action,
                    getSerializableCompat(intent, "EXTRA_TAGGING_DATA", HashMap::class.java) as HashMap<*, *>
                )
            )
        } else if (baseScreen is AzaBundleScreen) {
            baseScreen.azaUpsellingsScreenModel =
                AzaUpsellingsScreenModel(
                    advert,
                    booleanFlag,
                    action,
                    getSerializableCompat(intent, "EXTRA_TAGGING_DATA", HashMap::class.java) as HashMap<*, *>
                )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
