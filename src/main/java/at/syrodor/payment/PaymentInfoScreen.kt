/*
 * Shows a payment info page whose toolbar title, explanation text and button label all come from
 * paymentInfoScreenModel. Every exit the page offers leads to the MY_ADS deep link entry point.
 * The exit button, the back press and the toolbar navigation icon all call openMyAds, which starts
 * that entry point from the host activity through the injected DeepLinkNavigator. The model must
 * be assigned before onCreateContent and initLayout run, because both read it.
 */
package at.syrodor.payment

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.screenmodels.payment.PaymentInfoScreenModel
import unnamed.BaseScreenFragment
import unnamed.DeepLinkNavigator
import unnamed.LateInitValue
import unnamed.ScreenNavigator2
import unnamed.ViewInflater
import org.koin.core.component.inject

class PaymentInfoScreen(screenFlow: ScreenNavigator2) : BaseScreenFragment(screenFlow, R.layout.screen_payment_info) {

    private val exitButton: FormsButton by ViewInflater(R.id.payment_info_exit_button, 1)
    private val explanation: TextView by ViewInflater(R.id.payment_info_explantation, 1)

    /**
     * Set by PaymentActivity when it creates or binds the screen.
     */
    var paymentInfoScreenModel: PaymentInfoScreenModel by LateInitValue(this, false)

    private val deepLinkNavigatorLazy: DeepLinkNavigator by inject()

    override fun onCreateContent() {
        with(exitButton) {
            setText(paymentInfoScreenModel.buttonTextId)
            setOnClickListener { openMyAds() }
        }
        with(explanation) { setText(paymentInfoScreenModel.explanationTextId) }
    }

    override fun onPauseHook() {
    }

    /**
     * Back never leaves this screen on its own. It opens My Ads instead and returns true, so the
     * press counts as consumed.
     */
    override fun onBackPressedHandled(backPressed: Boolean): Boolean {
        openMyAds()
        return true
    }

    override fun initLayout() {
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(getStringById(paymentInfoScreenModel.titleTextId))
        toolbar.navigationIcon = createDefaultIcon()
        toolbar.setNavigationOnClickListener { onBackPressedHandled(false) }
    }

    override fun bindViews() {}

    override fun unbindViews() {}

    fun openMyAds() {
        deepLinkNavigatorLazy.startDeepLink(
            activityHost.getActivityContext(),
            DeepLinkingEntryPoint(EntryPoint.MY_ADS, null)
        )
    }
}
