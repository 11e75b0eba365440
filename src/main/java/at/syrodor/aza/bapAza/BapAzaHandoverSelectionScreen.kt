/*
 * Before the content is created, the caller fills the public fields: the controller, the heading,
 * the subtitle, the parcel sizes with their options, and any earlier choice. onCreateContent then
 * rebuilds the radio list from these fields, and each tap writes a one-entry selection back into
 * selectedDeliveryOptions. The next button passes control back to the controller. Of the many
 * fields, this screen only reads the controller, heading, subtitle, parcel list and selection.
 */
package at.syrodor.aza.bapAza

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.models.aza.bap.HowToPayLiveryDTO
import at.syrodor.models.aza.bap.PackageOptionsEntity
import at.syrodor.models.aza.bap.PayLiveryInactiveDTO
import at.syrodor.models.aza.bap.QrCodeInformationDTO
import at.syrodor.models.aza.bap.SelectedDeliveryOption
import at.syrodor.models.aza.bap.SellerOnboardingDTO
import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import unnamed.BapAzaCategoryController
import unnamed.BaseScreenFragment
import unnamed.ScreenNavigator2
import unnamed.ViewInflater

/**
 * The marketplace ad insertion's handover step, which BapAzaCategoryController opens with the ad and
 * the package delivery options it loaded: it lists the delivery options of each parcel size, keeps
 * the picked one as the selected delivery option, and goes on to the upsellings.
 */
class BapAzaHandoverSelectionScreen(screenFlow: ScreenNavigator2) :
    BaseScreenFragment(screenFlow, R.layout.screen_aza_handover_selection) {

    /**
     * When this is null, the screen does not register itself as the controller's current screen,
     * and the next button does nothing.
     */
    var controller: BapAzaCategoryController? = null
    var adId: String? = null
    var heading: String? = null
    var subtitle: String? = null
    var packageOptionsEntityList: ArrayList<PackageOptionsEntity>? = null
    var sellerOnboardingDTO: SellerOnboardingDTO? = null
    var contextLinkList: ContextLinkList? = null
    var attributes: Attributes? = null
    /**
     * After a tap, this holds exactly one entry. Only the first entry's uuid decides which button
     * starts checked when the list is built again.
     */
    var selectedDeliveryOptions: List<SelectedDeliveryOption>? = null
    var payLiveryInactiveDTO: PayLiveryInactiveDTO? = null
    var qrCodeInformationDTO: QrCodeInformationDTO? = null
    var howToPayLiveryDTO: HowToPayLiveryDTO? = null
    var autoSelectPayLivery: Boolean? = null
    var selectDeliveryAttribute: Boolean? = null

    private val toolbar: Toolbar by ViewInflater(R.id.aza_toolbar, 1)
    private val subtitleText: TextView by ViewInflater(R.id.aza_handover_subtitle, 1)
    private val options: RadioGroup by ViewInflater(R.id.aza_handover_options, 1)
    private val nextButton: View by ViewInflater(R.id.aza_handover_next, 1)

    fun getString(resId: Int): String = getStringById(resId)

    override fun initLayout() {
        toolbar.title = heading
        toolbar.setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
    }

    override fun bindViews() {}

    override fun onCreateContent() {
        controller?.currentScreen = this
        subtitleText.text = subtitle
        options.removeAllViews()
        // This is read once per build, so later taps change the field but not this value.
        val chosen = selectedDeliveryOptions?.firstOrNull()?.deliveryOptionUuid
        packageOptionsEntityList.orEmpty().forEach { entity ->
            entity.deliveryOptions.orEmpty().forEach { option ->
                val button = RadioButton(activityHost.getActivityContext())
                // Each button gets its own id, which the RadioGroup uses to keep only one button
                // checked.
                button.id = View.generateViewId()
                // For example, a null longName with size "M" and the option "Pickup" gives the
                // label "M: Pickup".
                button.text = "${entity.longName ?: entity.size.orEmpty()}: ${option.optionName}"
                button.isChecked = option.uuid == chosen
                button.setOnClickListener {
                    // Each tap replaces the whole selection with this one option and keeps the
                    // parcel size it belongs to.
                    selectedDeliveryOptions = listOf(SelectedDeliveryOption(option.uuid, entity.size))
                }
                options.addView(button)
            }
        }
        nextButton.setOnClickListener { controller?.continueToUpsellings() }
    }
}
