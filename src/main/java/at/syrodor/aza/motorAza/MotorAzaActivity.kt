/*
 * The activity hosts the motor ad form. createControllers reads the AzaData from the intent and
 * picks a controller by its vehicle type. createScreen then builds each screen of the flow from a
 * screen id and hands it that controller, so createControllers must run before createScreen. The
 * step 1 screen is chosen by the controller's class, so the mappings in createControllers and
 * createStep1Screen must stay in step. Later screens take their data from the controller's
 * azaData, its payment state and its attribute choice.
 */
package at.syrodor.aza.motorAza

import android.content.Context
import android.content.Intent
import at.syrodor.aza.AzaBundleScreen
import at.syrodor.aza.AzaConfirmationScreen
import at.syrodor.aza.AzaUpsellingsScreen
import at.syrodor.aza.bapAza.AzaAttributeScreen
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.models.aza.AzaData
import at.syrodor.screenmodels.aza.AzaConfirmationScreenModel
import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel
import java.util.ArrayList
import unnamed.ActivityContext
import unnamed.BaseScreenFragment
import unnamed.MotorAzaEngineSection
import unnamed.MotorAzaStepBaseScreen
import unnamed.MotorCarSection
import unnamed.MotorCaravanAzaForm
import unnamed.MotorTruckAzaModule
import unnamed.SavedStateHolder2
import unnamed.ThrowHelper

/**
 * Hosts the motor vehicle AZA form. The controller and the step 1 screen depend on the vehicle type of the ad.
 * Step 2 is the same for all motor vehicle types.
 */
class MotorAzaActivity() : ActivityContext() {
    /**
     * Set only in createControllers; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: MotorAzaStepBaseScreen

    /**
     * Lazy, so the intent is read at first use. A missing title extra falls back to the step 1
     * resource string.
     */
    private val defaultTitle : String by lazy { intent.getStringExtra("EXTRA_GET_MOTOR_DEFAULT_TITLE") ?: resources.getString(R.string.aza_fragment_title_step1_id_card) }

    override fun createControllers(backStack: ArrayList<SavedStateHolder2>) {
        // The cast is non-null, so a missing extra fails here with an exception rather than later
        // in a screen.
        val data = intent.getSerializableExtra("EXTRA_GET_MOTOR_AZA_DATA") as AzaData
        val type = data.type

        // Any type other than car, MC or truck gets the caravan form.
        this.controller = when (type) {
            AzaData.Type.MOTOR_CAR -> MotorCarSection(this)
            AzaData.Type.MOTOR_MC -> MotorAzaEngineSection(this)
            AzaData.Type.MOTOR_TRUCK -> MotorTruckAzaModule(this)
            else -> MotorCaravanAzaForm(this)
        }
        // The controller receives the data before it is added to the back stack.
        this.controller.setNewAzaData(data)

        backStack.add(this.controller)
    }

    override fun createScreen(screen: Int): BaseScreenFragment?  {
        when (screen) {
            // The default id and all four step-1 layouts map to the same screen, whose type comes
            // from the controller. Each case is the layout id that its screen is built with, as the
            // activity recreates the current screen from that id.
            DEFAULT_SCREEN_ID ->  { return createStep1Screen() }
            R.layout.screen_aza_step1_car, R.layout.aza_edit_motor_mc,
            R.layout.screen_aza_step1_truck, R.layout.motor_aza_caravan_step_1 ->  { return createStep1Screen() }

            // This literal id builds step 2, the same class for every vehicle type, with the
            // shared default title and controller.
            2131558854 -> { return MotorAzaStep2Screen(
                this,
                defaultTitle,
                controller
            ) }
            R.layout.aza_screen_contact -> { return AzaContactScreen(this, resources.getString(R.string.aza_title_contact_screen), controller) }
            R.layout.view_aza_upsellings_screen -> {
                // The model takes the ad and its action from the controller's azaData, with false
                // as the second argument.
                val screen = AzaUpsellingsScreen(this)
                val advert = controller.azaData.advert
                val controllerAction = controller.azaData.action
                screen.azaUpsellingsScreenModel = AzaUpsellingsScreenModel(advert, false, controllerAction)
                return screen
            }
            2131558847 -> {
                // Same model as the upsellings screen, built from the same values, but handed to
                // the bundle screen.
                val screen = AzaBundleScreen(this)
                val advert = controller.azaData.advert
                val controllerAction = controller.azaData.action
                screen.azaUpsellingsScreenModel = AzaUpsellingsScreenModel(advert, false, controllerAction)
                return screen
            }
            R.layout.aza_confirmation_screen -> {
                val screen = AzaConfirmationScreen(this)
                // The confirmation model combines whether the ad is new with the controller's
                // payment state.
                val isNewAd = controller.azaData.isNew()
                val paymentState = controller.paymentState
                screen.azaConfirmationScreenModel = AzaConfirmationScreenModel(isNewAd, paymentState)
                return screen
            }
            R.layout.screen_aza_attribute -> {
                // The attribute list and selection mode are read from the controller when the
                // screen is created, so they must already be set when this id is requested.
                return AzaAttributeScreen(
                    this,
                    resources.getString(R.string.motor_attribute_screen_title),
                    controller,
                    controller.attributeToChooseFrom,
                    controller.attributeSelectionMode
                )
            }
            else -> { ThrowHelper.throwIllegalArgument("Unknown screenId: $screen") }
        }
        // Every known id returns inside the when, so this line is reached only after the else
        // branch.
        return null
    }

    private fun createStep1Screen(): MotorAzaStep1Screen {
        // controller is a lateinit var, so Kotlin cannot smart-cast it and each branch casts
        // explicitly. The else branch casts to MotorCaravanAzaForm and throws ClassCastException
        // for any other class.
        return when (controller) {
            is MotorCarSection -> CarMotorAzaStep1Screen(
                this,
                defaultTitle,
                controller as MotorCarSection
            )
            is MotorAzaEngineSection -> McMotorAzaStep1Screen(
                this,
                defaultTitle,
                controller as MotorAzaEngineSection
            )
            is MotorTruckAzaModule -> TruckMotorAzaStep1Screen(
                this,
                defaultTitle,
                controller as MotorTruckAzaModule
            )
            else -> CaravanMotorAzaStep1Screen(
                this,
                defaultTitle,
                controller as MotorCaravanAzaForm
            )
        }
    }

    companion object {
        /**
         * Negative, so it cannot clash with a generated resource id; createScreen maps it to step
         * 1.
         */
        const val DEFAULT_SCREEN_ID = -1

        /** Starts the form for [azaData] under [title]; the flag sends the finished edit to My Ads. */
        @JvmStatic
        fun createIntent(context: Context, azaData: AzaData, title: String?, openMyAdsWithDeepLink: Boolean): Intent =
            Intent(context, MotorAzaActivity::class.java)
                .putExtra("EXTRA_GET_MOTOR_AZA_DATA", azaData)
                .putExtra("EXTRA_GET_MOTOR_DEFAULT_TITLE", title)
                .putExtra("EXTRA_OPEN_MY_ADS_SCREEN_WITH_DEEPLINK", openMyAdsWithDeepLink)
    }
}
