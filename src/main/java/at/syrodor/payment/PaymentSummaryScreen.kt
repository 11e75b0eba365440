/*
 * Shows the invoice summary for an ad and confirms the payment once the host activity reports
 * back. onCreateContent fills the title line, the total and a two-column row pair for each invoice
 * item, then adds the optional linked legal hint. The pay button only sets paymentStarted. When an
 * activity result with request code 10002 arrives while that flag is set,
 * PaymentConfirmationRequest runs through the use case executor with the invoice's confirm URL.
 * onResult then returns the confirmation to the calling activity and finishes it. onError clears
 * the flag and hides the loading view. Back opens an abort dialog, and notifyResult answers its
 * buttons.
 */
package at.syrodor.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.screenmodels.payment.PaymentSummaryScreenModel
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whlog.WhLogger
import java.math.RoundingMode
import java.time.Instant
import kotlinx.coroutines.Job
import org.koin.core.component.inject
import unnamed.BaseScreenFragment
import unnamed.JobCoroutineScope
import at.syrodor.dialogs.DialogButton
import unnamed.JobDelegate
import unnamed.LateInitValue
import unnamed.LegalHintFormatter
import unnamed.MessageDialogBuilder
import unnamed.PaymentConfirmationRequest
import unnamed.PaymentConfirmationResult
import at.syrodor.tracking.piano.PianoTracker
import unnamed.StaticHelpers
import at.syrodor.convenience.PriceFormatter
import unnamed.ScreenNavigator2
import unnamed.StateDelegate
import unnamed.createMessageDialog
import unnamed.ViewInflater
import unnamed.ComposeHelpers5
import app.common.ui.text.span.formatSpannable
import unnamed.hide
import unnamed.setVisible
import unnamed.UseCaseCallback
import unnamed.UseCaseExecutor
import unnamed.ViewHelper

class PaymentSummaryScreen(screenFlow: ScreenNavigator2) :
    BaseScreenFragment(screenFlow, R.layout.screen_payment_summary),
    UseCaseCallback,
    JobCoroutineScope {

    /**
     * The getter gets its own JVM name so that it does not clash with the getUseCaseExecutor()
     * override further down.
     */
    @get:JvmName("useCaseExecutorValue")
    private val useCaseExecutor: UseCaseExecutor by inject()
    override val job: Job by JobDelegate()
    private val contentRoot: ViewGroup by ViewInflater(R.id.content_root, 1)
    private val titleAndWhCode: TextView by ViewInflater(R.id.payment_summary__ad_title_id, 1)
    private val totalPrice: TextView by ViewInflater(R.id.payment_summary__price, 1)
    private val tableSeparatorBottom: View by ViewInflater(R.id.payment_summary__table_separator, 1)
    private val legalHintTextView: TextView by ViewInflater(R.id.payment_summary__legal_text, 1)
    private val payNowButton: View by ViewInflater(R.id.submit_button, 1)
    private val loading: ViewGroup by ViewInflater(R.id.loading, 1)

    /**
     * The pay button sets this flag and a confirmation error clears it. It decides whether an
     * activity result may trigger the confirmation request.
     */
    internal var paymentStarted: Boolean by StateDelegate(this, false)
    var paymentSummaryScreenModel: PaymentSummaryScreenModel by LateInitValue(this, false)

    private val pianoTrackerLazy: PianoTracker by inject()
    private val pulseTrackerLazy: PulseTracker by inject()
    private var timeStart: Instant? by StateDelegate(this, null)

    val paymentConfirmationRequestLazy: PaymentConfirmationRequest by inject()

    override fun onCreateContent() {
        // Only the first pass sets the start time, so later calls keep the original timestamp.
        if (timeStart == null) {
            timeStart = Instant.now()
        }

        payNowButton.setOnClickListener {
            paymentStarted = true
        }
        // If a payment was already flagged as started when the content is built, the loading view
        // is passed to ComposeHelpers5.setAlpha with 250.
        if (isPaymentStarted()) {
            ComposeHelpers5.setAlpha(loading, 250L)
        }
        rootView!!.findViewById<View>(R.id.toolbar).setVisible()
        rootView!!.findViewById<View>(R.id.layout_toolbar).hide()
        fillSummary()
    }

    override fun onPauseHook() {
    }

    private fun fillSummary() {
        val paymentInvoiceResponse = getPaymentSummaryScreenModel2().invoiceResponse
        val title = getPaymentSummaryScreenModel2().title
        val adId = getPaymentSummaryScreenModel2().adId

        // The title line needs both the title and the ad id, each rendered with a bold span. If
        // either one is missing, the line is cleared.
        if (title != null && adId != null) {
            titleAndWhCode.text = formatSpannable(
                activityHost.getActivityContext(),
                R.string.payment_summary__ad_title_whcode_title,
                title,
                ViewHelper.createBoldSpan(),
                adId,
                ViewHelper.createBoldSpan()
            )
        } else {
            titleAndWhCode.text = null
        }
        totalPrice.text = "€ ${PriceFormatter.formatPrice(paymentInvoiceResponse.invoice?.totalSum)}"

        // Each invoice row gets two generated view ids: the description, then the price right after it
        val firstInvoiceItemId = R.id.payment_summary__first_invoice_item_id + 1000
        // Every row is anchored below the previous description. The first row hangs below the top
        // separator.
        var previousItemId: Int = R.id.payment_summary__table_separator_top
        var widestValue = ""
        // This holds a view id, not a position. It is the id of the price view with the longest
        // formatted price, and it stays -1 until some price formats to non-null text.
        var widestValueItemIndex = -1
        var itemId = firstInvoiceItemId
        paymentInvoiceResponse.invoice?.invoiceItems?.forEach { paymentSummaryItem ->
            val price = PriceFormatter.formatPrice(paymentSummaryItem.price)
            if (price != null) {
                // A strict comparison keeps the earlier row on ties. For example, with price
                // lengths 4, 5 and 5, the second item wins and its price id is F+3, where F is
                // firstInvoiceItemId.
                if (price.length > widestValue.length) {
                    widestValue = price
                    widestValueItemIndex = itemId + 1
                }
            }

            val layoutInflater = LayoutInflater.from(activityHost.getActivityContext())
            val padding = getResourcesOrThrow().getDimensionPixelSize(R.dimen.spacing_2x)

            // Inflating with contentRoot as the root attaches the new view and returns the root
            // itself. The last child is therefore the view just added.
            layoutInflater.inflate(R.layout.payment_summary_item, contentRoot)
            (contentRoot.getChildAt(contentRoot.childCount - 1) as TextView).apply {
                id = itemId
                text = paymentSummaryItem.description
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.BELOW, previousItemId)
                    leftMargin = padding
                    rightMargin = padding
                    // Only rows after the first get a top gap, so the first row sits directly on
                    // the top separator.
                    if (itemId != firstInvoiceItemId) {
                        topMargin = padding
                    }
                }
            }

            layoutInflater.inflate(R.layout.payment_summary_item, contentRoot)
            (contentRoot.getChildAt(contentRoot.childCount - 1) as TextView).apply {
                // The price view takes the description's id plus one. It shares the description's
                // BELOW anchor, so both sit on the same line, with the price pinned to the right
                // edge.
                id = itemId + 1
                text = "€ ${PriceFormatter.formatPrice(paymentSummaryItem.price)}"
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    rightMargin = padding
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.BELOW, previousItemId)
                    if (itemId != firstInvoiceItemId) {
                        topMargin = padding
                    }
                }
            }

            // The next row stacks under this description, then the id advances past both views.
            // Item 0 uses F and F+1, item 1 uses F+2 and F+3.
            previousItemId = itemId
            itemId += 2
        }

        // This runs after the loop because the widest price is known only then. Each description
        // id (F, F+2, F+4, and so on) is placed left of that one price view, so all descriptions
        // end at the same edge and never run under a price.
        for (i in 0 until (paymentInvoiceResponse.invoice?.invoiceItems?.size ?: 0)) {
            contentRoot.findViewById<TextView>(firstInvoiceItemId + i * 2).layoutParams =
                (contentRoot.findViewById<TextView>(firstInvoiceItemId + i * 2).layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.LEFT_OF, widestValueItemIndex) }
        }

        // The bottom separator moves under the last description. With no invoice items it stays
        // anchored under the top separator.
        tableSeparatorBottom.layoutParams = (tableSeparatorBottom.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(
                RelativeLayout.BELOW,
                previousItemId
            )
        }

        // With no legal hint, nothing runs and the view keeps its layout state. If formatting
        // throws, the error is logged and the view is not made visible.
        paymentInvoiceResponse.invoice?.legalHint?.runCatching {
            LegalHintFormatter.buildLinkedText(this, ::trackLinkClicked)
        }?.onFailure {
            WhLogger.logException(it)
        }?.onSuccess {
            legalHintTextView.apply {
                setVisible()
                // LinkMovementMethod makes the spans built by LegalHintFormatter clickable. Each
                // click goes to trackLinkClicked.
                movementMethod = LinkMovementMethod.getInstance()
                text = it
            }
        }
    }

    /**
     * Back, including the toolbar arrow, never leaves directly. It asks for confirmation through
     * the abort dialog and reports the press as consumed.
     */
    override fun onBackPressedHandled(backPressed: Boolean): Boolean {
        showMessageDialog()
        return true
    }

    override fun initLayout() {
        val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(getStringById(R.string.payment_summary__toolbarTitle))
        toolbar.navigationIcon = createDefaultIcon()
        toolbar.setNavigationOnClickListener {
            onBackPressedHandled(false)
        }
    }

    override fun onActivityResultHook(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results with other request codes, or arriving before the pay button was pressed, are
        // ignored. The outcome comes back through onResult or onError.
        if (requestCode == 10002 && isPaymentStarted()) {
            UseCaseCallback.execute(this, paymentConfirmationRequestLazy, getPaymentSummaryScreenModel2().invoiceResponse.paymentConfirmUrl)
        }
    }

    override fun onStartHook() {
        // Outcomes that arrived while stopped are handed over when the screen starts again.
        attachUseCaseListeners()
        // The scope's job is cancelled every time the screen starts, so any coroutine launched in
        // this scope is stopped here.
        job.cancel(null)
    }

    override fun onStopHook() {
        // Listeners stay detached for as long as the screen is stopped.
        detachUseCaseListeners()
    }

    override fun notifyResult(buttonId: Int, targetId: Int, bundle: Bundle?) {
        // Continue in the abort dialog goes back one screen. If no previous screen is available,
        // it falls back to performBack(true). Any other button, such as No, does nothing.
        if (targetId == R.id.OVERWRITE_CHANGES_DIALOG && buttonId == R.id.continue_button) {
            if (!ScreenNavigator2.navigateToPreviousScreen(activityHost, 1)) activityHost.performBack(true)
        } else if (targetId == R.id.LEAVE_EDITING_DIALOG && buttonId == R.id.leave_button) {
            // Leave on the leave-editing dialog closes the whole activity.
            activityHost.getActivityContext().finish()
        }
    }

    override fun onDestroyHook() {
        cancelUseCases()
    }

    override fun bindViews() {
        // The three verticals make the same Piano page call, except that immo sends the model's
        // taggingData instead of an empty map. Other ad types get no Piano page event, while the
        // Pulse event below is sent for every ad type.
        val isBap = AzaVerticalConstants.isBap(getPaymentSummaryScreenModel2().adTypeId)
        if (isBap) {
            pianoTrackerLazy.trackPageDisplay(
                StaticHelpers.buildPianoProperties(
                    getPaymentSummaryScreenModel2().adTypeId,
                    getPaymentSummaryScreenModel2().productId,
                    getPaymentSummaryScreenModel2().bundleId,
                    getPaymentSummaryScreenModel2().isEdit,
                    HashMap()
                )
            )
        } else if (AzaVerticalConstants.isMotor(getPaymentSummaryScreenModel2().adTypeId)) {
            pianoTrackerLazy.trackPageDisplay(
                StaticHelpers.buildPianoProperties(
                    getPaymentSummaryScreenModel2().adTypeId,
                    getPaymentSummaryScreenModel2().productId,
                    getPaymentSummaryScreenModel2().bundleId,
                    getPaymentSummaryScreenModel2().isEdit,
                    HashMap()
                )
            )
        } else if (AzaVerticalConstants.isImmo(getPaymentSummaryScreenModel2().adTypeId)) {
            pianoTrackerLazy.trackPageDisplay(
                StaticHelpers.buildPianoProperties(
                    getPaymentSummaryScreenModel2().adTypeId,
                    getPaymentSummaryScreenModel2().productId,
                    getPaymentSummaryScreenModel2().bundleId,
                    getPaymentSummaryScreenModel2().isEdit,
                    getPaymentSummaryScreenModel2().taggingData
                )
            )
        }
        pulseTrackerLazy.sendAdInputPageViewed()
    }

    /**
     * A legal hint's link opens in the web view, titled with the link's text.
     */
    private fun trackLinkClicked(text: String, url: String) {
        WebViewLauncher.openWithDefaults(activityHost.getActivityContext(), url, text, 0)
    }

    fun isPaymentStarted() = paymentStarted

    fun getPaymentSummaryScreenModel2() = paymentSummaryScreenModel

    /**
     * The dialog id and the continue button id must match the first branch of notifyResult, or
     * confirming would do nothing.
     */
    fun showMessageDialog() {
        val builder = MessageDialogBuilder()
        builder.id = R.id.OVERWRITE_CHANGES_DIALOG
        builder.messageId = R.string.payment_summary__abort_dialog_message
        builder.positiveButton = DialogButton().apply {
            buttonId = R.id.continue_button
            textId = R.string.dialog_button_text_yes
        }
        builder.negativeButton = DialogButton().apply {
            buttonId = R.id.dialog_button_no
            textId = R.string.dialog_button_text_no
        }
        val dialog: DialogBase = createMessageDialog(builder)
        dialog.show(activityHost.getActivityContext().supportFragmentManager, "MessageDialog")
    }

    /** PRESENTER CALLER */

    override fun getUseCaseExecutor(): UseCaseExecutor = useCaseExecutor

    /** PRESENTER LISTENER */

    override fun onResult(requestName: Class<*>, result: Any) {
        // Only results of the confirmation request are handled. The cast assumes that request
        // always delivers a PaymentConfirmationResult.
        if (requestName == PaymentConfirmationRequest::class.java) {
            val confirmationResult = result as PaymentConfirmationResult
            val resultIntent = Intent()
            val paymentConfirmation = confirmationResult.paymentConfirmation
            // The screen model's bundle id is copied into the ad details only when those details
            // exist.
            paymentConfirmation.advertDetails?.bundleId = getPaymentSummaryScreenModel2().bundleId
            // The caller reads the confirmation from the EXTRA_PAYMENT_CONFIRMATION extra under
            // RESULT_OK, then this activity closes.
            resultIntent.putExtra("EXTRA_PAYMENT_CONFIRMATION", paymentConfirmation)
            activityHost.getActivityContext().setResult(Activity.RESULT_OK, resultIntent)
            activityHost.getActivityContext().finish()
        }
    }

    /**
     * Every error is logged. A failed confirmation resets the flag, so later activity results
     * cannot trigger confirmation again until the pay button is pressed.
     */
    override fun onError(requestName: Class<*>, error: Throwable) {
        WhLogger.logException(error)
        if (requestName == PaymentConfirmationRequest::class.java) {
            paymentStarted = false
            loading.hide()
        }
    }
}
