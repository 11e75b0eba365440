/*
 * Shows the confirmation page after an ad is inserted or edited, built from the
 * AzaConfirmationScreenModel held in screen state. onCreateContent looks up the views, styles the
 * status box by payment outcome, and fills the share row, FAQ link, feedback block and ad card.
 * bindViews sends Piano, Pulse, Welredor and Adjust tracking, and a state flag keeps the insertion
 * events to one send. closeScreen is called by both buttons, the toolbar and back. share is the
 * ShareTypeListener callback from the ShareWidget and opens the chosen share target for the ad's
 * share link.
 */
package at.syrodor.aza

import org.koin.core.component.get
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.aza.widget.AzaFeedbackWidget
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.widget.FormsButtonWithIcon
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.DetailEntry
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.screenmodels.aza.AzaConfirmationScreenModel
import at.syrodor.screenmodels.aza.PaymentState
import at.syrodor.share.ShareType
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.adjust.ConsentState
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import at.syrodor.whsvg.SvgImageView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.text.SimpleDateFormat
import unnamed.AppConfig
import unnamed.TaggingUtils
import unnamed.ActivityContext
import unnamed.BaseScreenFragment
import unnamed.BaseScreenFragment.Companion.createIconFor
import unnamed.AzaConfirmationBinding
import unnamed.DimensionUtils
import unnamed.ConfirmationContentBinding
import unnamed.DateFormatter
import unnamed.DeepLinkNavigator
import unnamed.WelredorPageViewTracker
import unnamed.BrazeTrackerProvider
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.remoteconfig.RemoteConfigSource
import unnamed.ScreenNavigator2
import unnamed.StateDelegate
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.share.ShareWidget
import unnamed.ShareHelper
import common.ui.callback.ShareTypeListener
import unnamed.ViewInflater
import unnamed.AdPlaceholders
import unnamed.ViewUtils5
import unnamed.ViewHelper
import androidx.viewbinding.ViewBindings.findChildViewById
import app.common.ui.text.span.formatWithSpans
import at.syrodor.convenience.PriceFormatter
import at.syrodor.convenience.safeStartActivity

/**
 * Implements ShareTypeListener so the ShareWidget created in onCreateContent reports taps back
 * through share, which reads the ad from the same screen model.
 */
class AzaConfirmationScreen(screenFlow: ScreenNavigator2) : BaseScreenFragment(screenFlow, R.layout.aza_confirmation_screen), ShareTypeListener {

    /**
     * Assigned only in onCreateContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AzaConfirmationBinding
    private val toolbar: Toolbar? by ViewInflater(R.id.toolbar, 0)
    private val activity: ActivityContext
        get() = activityHost.getActivityContext()

    /**
     * Defaults to false and is set to true at the end of bindViews once insertion tracking has
     * run; while true, bindViews returns before sending the Pulse, Welredor and Adjust insertion
     * events again.
     */
    private var adInsertionEventSent: Boolean by StateDelegate(this, false)

    /**
     * Collaborators are resolved through Koin's get on first access; SYNCHRONIZED makes concurrent
     * first reads share one instance.
     */
    private val pageConfig: AppConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppConfig>() }
    val pianoTracker: PianoTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PianoTracker>() }
    private val pulseTracker: PulseTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PulseTracker>() }
    private val welredorTracker: WhWelredorImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WhWelredorImpl>() }
    private val adjustTracker: WhAdjustImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WhAdjustImpl>() }
    private val welredorUserData: BrazeTrackerProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BrazeTrackerProvider>() }

    // Whether closing the screen leads to the user's ads instead of returning a result
    private val openMyAds: Boolean by lazy { activity.isTaskRoot }
    /**
     * Until replaced, holds a model built from false, an empty PaymentState and an empty HashMap,
     * so paymentState.adDetail is whatever that empty PaymentState holds.
     */
    var azaConfirmationScreenModel: AzaConfirmationScreenModel by StateDelegate(
        this,
        AzaConfirmationScreenModel(false, PaymentState(), HashMap())
    )
    private val remoteConfig: RemoteConfigSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RemoteConfigSource>() }
    private val deepLinkNavigator: DeepLinkNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DeepLinkNavigator>() }

    override fun onCreateContent() {
        // Throws NullPointerException when content is created before a root view exists.
        val root = rootView!!
        // Views are looked up like a generated view binding; a missing one is reported by its resource name
        val contentRoot = findChildViewById<View>(root, 2131362094)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362094))
        // Updated to the next id just before each lookup, so when the run block gives up the
        // exception names the exact view that was absent; if the ad image lookup fails, missingId
        // already holds the image's id, not the end date's.
        var missingId = 2131362589
        // The labelled run block returns null at the first missing child, and the elvis after it
        // turns that null into the exception.
        val contentBinding = run bind@{
            val badgeIcon = findChildViewById<View>(contentRoot, 2131362589) as SvgImageView? ?: return@bind null
            missingId = 2131362590
            val adCard = findChildViewById<View>(contentRoot, 2131362590) as RelativeLayout? ?: return@bind null
            missingId = 2131362591
            val adEndDate = findChildViewById<View>(contentRoot, 2131362591) as TextView? ?: return@bind null
            missingId = 2131362592
            val adImage = findChildViewById<View>(contentRoot, 2131362592) as ImageViewWithSkeleton? ?: return@bind null
            missingId = 2131362593
            val adId = findChildViewById<View>(contentRoot, 2131362593) as TextView? ?: return@bind null
            missingId = 2131362594
            val adPrice = findChildViewById<View>(contentRoot, 2131362594) as TextView? ?: return@bind null
            missingId = 2131362595
            val adTitle = findChildViewById<View>(contentRoot, 2131362595) as TextView? ?: return@bind null
            missingId = 2131362598
            val linkText = findChildViewById<View>(contentRoot, 2131362598) as TextView? ?: return@bind null
            missingId = 2131362599
            val shareContainer = findChildViewById<View>(contentRoot, 2131362599) as RelativeLayout? ?: return@bind null
            missingId = 2131362600
            val statusBackground = findChildViewById<View>(contentRoot, 2131362600) as FrameLayout? ?: return@bind null
            missingId = 2131362601
            val statusIcon = findChildViewById<View>(contentRoot, 2131362601) as SvgImageView? ?: return@bind null
            missingId = 2131362602
            val statusText = findChildViewById<View>(contentRoot, 2131362602) as TextView? ?: return@bind null
            missingId = 2131362614
            val feedbackContainer = findChildViewById<View>(contentRoot, 2131362614) as LinearLayout? ?: return@bind null
            // The content root is cast here; a root of another type throws ClassCastException
            // rather than the missing-view message.
            ConfirmationContentBinding(
                contentRoot as ScrollView,
                badgeIcon,
                adCard,
                adEndDate,
                adImage,
                adId,
                adPrice,
                adTitle,
                linkText,
                shareContainer,
                statusBackground,
                statusIcon,
                statusText,
                feedbackContainer
            )
        } ?: throw NullPointerException("Missing required view with ID: " + contentRoot.resources.getResourceName(missingId))
        // The two buttons and the check below are looked up on the root view, not inside the
        // scrolling content.
        val buttonPrimary = findChildViewById<View>(root, 2131362596) as FormsButtonWithIcon?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362596))
        val buttonSecondary = findChildViewById<View>(root, 2131362597) as FormsButtonWithIcon?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362597))
        // Only checked for presence; the view is not stored in the binding.
        findChildViewById<View>(root, 2131362603) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362603))

        binding = AzaConfirmationBinding(root as AzaLayout, contentBinding, buttonPrimary, buttonSecondary)
        // Both buttons leave the screen the same way as back and the toolbar close icon.
        buttonSecondary.setOnClickListener { closeScreen() }
        binding.buttonPrimary.setOnClickListener { closeScreen() }

        // The ripple drawables replace the buttons' layout backgrounds, each built with an empty
        // configuration block.
        binding.buttonSecondary.background = ViewUtils5.createRippleDrawable(activity) { }
        binding.buttonPrimary.background = ViewUtils5.createRippleDrawable(activity) { }

        // The success condition below is evaluated again at the ad card step from a fresh read of
        // the same model.
        val paymentState = azaConfirmationScreenModel.paymentState

        // Same as !mustPayForPublish || paymentMade. With mustPay true and paid false the else
        // branch runs; with mustPay false the success branch runs whatever paymentMade holds.
        if (paymentState.mustPayForPublish && paymentState.paymentMade || !paymentState.mustPayForPublish) {
            // First-time sellers get a colored box with the status icon hidden and the badge left
            // visible; other sellers get an icon, the badge hidden, and the server's status
            // message when one is present.
            if (paymentState.isFirstTimeSeller) {
                val shape = RectangleShapeBuilder()
                shape.cornerRadius = DimensionUtils.dpToPxFloat(activity, 5.0f)
                shape.color = DimensionUtils.getColor(2131100846, this)
                binding.content.statusBackground.background = ShapeFactory.toDrawable(shape)
                binding.content.statusIcon.visibility = View.GONE
                val statusText = binding.content.statusText
                // A single empty state set in the ColorStateList makes the color apply in every
                // view state; style 0 keeps the family's normal weight.
                val highlightSpan = TextAppearanceSpan(
                    "sans-serif-medium",
                    0,
                    getResourcesOrThrow().getDimension(2131165554).toInt(),
                    ColorStateList(arrayOf(IntArray(0)), intArrayOf(DimensionUtils.resolveThemeColor(this, 2130968902))),
                    null
                )
                statusText.text = formatWithSpans(activity, 2131951764, 2131951765, arrayOf<Any>(highlightSpan))
            } else {
                val shape = RectangleShapeBuilder()
                shape.cornerRadius = DimensionUtils.dpToPxFloat(activity, 5.0f)
                shape.color = DimensionUtils.getColor(2131100852, this)
                binding.content.statusBackground.background = ShapeFactory.toDrawable(shape)
                binding.content.statusIcon.setSvg(2131886130)
                binding.content.badgeIcon.visibility = View.GONE
                val statusText = binding.content.statusText
                // A status message from the payment confirmation takes precedence over the
                // formatted default text and is shown bold in the box color.
                val statusMessage = paymentState.paymentConfirmation?.payment?.statusMessage
                if (statusMessage != null) {
                    statusText.setTextColor(DimensionUtils.getColor(2131100852, this))
                    ViewHelper.makeBold(statusText)
                    statusText.text = statusMessage
                } else {
                    val highlightSpan = TextAppearanceSpan(
                        "sans-serif-medium",
                        0,
                        getResourcesOrThrow().getDimension(2131165555).toInt(),
                        ColorStateList(arrayOf(IntArray(0)), intArrayOf(DimensionUtils.getColor(2131100852, this))),
                        null
                    )
                    statusText.text = formatWithSpans(activity, 2131951763, 2131951766, arrayOf<Any>(highlightSpan))
                }
            }
            // Only share types ShareHelper reports as available are offered; with none available
            // the widget is still added.
            val shareMethods = ArrayList<ShareType>()
            for (shareType in ShareType.entries) {
                if (ShareHelper.isShareTypeAvailable(shareType, activity)) {
                    shareMethods.add(shareType)
                }
            }

            val containerView = ShareWidget(activity)
            containerView.setAvailableTypes(this, shareMethods)
            // Clearing first keeps a single ShareWidget if content is built again.
            binding.content.shareContainer.removeAllViews()
            binding.content.shareContainer.addView(containerView)
        } else {
            // Payment required but not made: theme-colored box and text, no share widget, and the
            // server message or a fallback string.
            val shape = RectangleShapeBuilder()
            shape.cornerRadius = DimensionUtils.dpToPxFloat(activity, 5.0f)
            shape.color = DimensionUtils.resolveThemeColor(this, 2130968876)
            binding.content.statusBackground.background = ShapeFactory.toDrawable(shape)
            binding.content.statusIcon.setSvg(2131886144)
            binding.content.badgeIcon.visibility = View.GONE
            binding.content.statusText.setTextColor(DimensionUtils.resolveThemeColor(this, 2130968876))
            binding.content.statusText.text =
                paymentState.paymentConfirmation?.payment?.statusMessage ?: getStringById(2131951761)
        }

        // resourceUrls may be null; the link is shown only when it contains "website_faq" and the
        // ad needs payment, otherwise it is hidden.
        val featureConfig = pageConfig.resourceUrls
        val feedbackUrl = featureConfig?.get("website_faq")
        if (feedbackUrl != null && paymentState.mustPayForPublish) {
            val uri = Uri.parse(feedbackUrl)
            binding.content.linkText.visibility = View.VISIBLE
            val linkColors = ColorStateList(arrayOf(IntArray(0)), intArrayOf(DimensionUtils.resolveThemeColor(this, 2130968902)))
            val linkTextSize = binding.content.linkText.textSize.toInt()
            // The span uses the TextView's current size in pixels, so only color changes while the
            // underline span marks it as a link.
            val linkSpan = TextAppearanceSpan(null, Typeface.NORMAL, linkTextSize, linkColors, null)
            val linkLabel = formatWithSpans(activity, 2131951860, 2131951861, linkSpan, UnderlineSpan())
            binding.content.linkText.text = linkLabel
            binding.content.linkText.isClickable = true
            // The intent is built once and reused on every tap; safeStartActivity starts it
            // through the activity.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            binding.content.linkText.setOnClickListener {
                activity.safeStartActivity(intent)
            }
        } else {
            binding.content.linkText.visibility = View.GONE
        }

        // getBoolean is nullable here, and == true treats a missing value as disabled; the ad must
        // also be a P2P PD ad.
        if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_AZA_FEEDBACK_ENABLED) == true &&
            azaConfirmationScreenModel.isP2PPDAd
        ) {
            val positiveUrl = remoteConfig.getString(RemoteConfigKey.ANDROID_AZA_FEEDBACK_POSITIVE_URL)
            val negativeUrl = remoteConfig.getString(RemoteConfigKey.ANDROID_AZA_FEEDBACK_NEGATIVE_URL)

            // Both URLs must have text; otherwise the container keeps its existing children.
            if (DimensionUtils.hasText(positiveUrl) && DimensionUtils.hasText(negativeUrl)) {
                // Cleared before adding a full-width 1dp divider and the widget with 8dp top
                // padding, so repeated calls don't stack copies.
                binding.content.feedbackContainer.removeAllViews()
                val divider = View(activity)
                divider.setBackgroundColor(DimensionUtils.resolveThemeColor(divider, 2130969088))
                binding.content.feedbackContainer.addView(
                    divider,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(this, 1))
                )
                val feedbackView = AzaFeedbackWidget(activity)
                feedbackView.setPadding(0, DimensionUtils.dpToPx(feedbackView, 8), 0, 0)
                // Feedback buttons only work when hosted by an app activity; with any other
                // context, the view is still shown but its buttons have no click handlers.
                feedbackView.bindFeedbackUrls(positiveUrl!!, negativeUrl!!)
                binding.content.feedbackContainer.addView(feedbackView)
            }
        }

        val adPaymentState = azaConfirmationScreenModel.paymentState
        val adDetail = adPaymentState.adDetail
        // Without adDetail the ad card keeps its layout contents and gets no click handler.
        if (adDetail != null) {
            binding.content.adCard.setOnClickListener {
                // Tapping the card opens the ad detail deep link for this ad's id.
                deepLinkNavigator.startDeepLink(activity, DeepLinkingEntryPoint(EntryPoint.AD_DETAIL, DetailEntry(adDetail.id)))
            }
            // Mask 10 leaves out the thumbnail and the loaded callback.
            ImageViewWithSkeleton.loadImage(
                binding.content.adImage,
                adDetail.largeImageUrl,
                null,
                AdPlaceholders.getPlaceholderRes(adDetail.verticalId, adDetail.adTypeId, false, false),
                { },
                10
            )
            // The card's title shows adDetail's string form.
            binding.content.adTitle.text = adDetail.toString()
            binding.content.adId.text =
                "${getStringById(R.string.aza_post_vertical_confirmation_id)}: ${adDetail.id}"
            // Spaced characters let screen readers spell out the ad id
            binding.content.adId.contentDescription =
                "${getStringById(R.string.aza_post_vertical_confirmation_id)}: ${adDetail.id.toCharArray().joinToString(" ")}"

            val priceView = binding.content.adPrice
            var price: String? = adDetail.price
            val parsedPrice = PriceFormatter.parseLoosely(price)
            // An exactly zero price on a BAP ad type shows a fixed label in larger bold text; an
            // unparsable price gives null and goes to the else branch, as does zero on other ad
            // types.
            if (parsedPrice != null && parsedPrice.compareTo(0.0) == 0 &&
                AzaVerticalConstants.isBap(adDetail.adTypeId)
            ) {
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(2131165557))
                ViewHelper.makeBold(priceView)
                priceView.text = getStringById(2131952687)
            } else {
                // Any exception is logged and the view keeps whatever size and text were set
                // before it.
                try {
                    binding.content.adPrice.setTextSize(
                        0,
                        activity.resources.getDimension(2131165556)
                    )
                    // The raw price is shown first, then replaced with the formatted text behind a
                    // euro sign; a null price, or a null from formatPriceText, hides the view.
                    if (price != null) {
                        priceView.text = price
                        price = PriceFormatter.formatPriceText(price)
                    }
                    if (price != null) {
                        ViewHelper.makeBold(priceView)
                        priceView.text = "\u20ac " + price
                        priceView.visibility = View.VISIBLE
                    } else {
                        priceView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, this, e, "Parsing price failed")
                }
            }

            if (adPaymentState.mustPayForPublish && adPaymentState.paymentMade || !adPaymentState.mustPayForPublish) {
                // Starts empty, so without an end date hasText fails and adEndDate keeps its
                // layout text.
                var endDateText: String? = ""
                val endDate = adDetail.endDate
                if (endDate != null) {
                    // The pattern expects a date-time with a numeric zone offset such as +0100, as
                    // SimpleDateFormat reads Z; a new formatter is made per call.
                    endDateText = DateFormatter.toLocalDefaultFormat(endDate, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"))
                }
                if (DimensionUtils.hasText(endDateText)) {
                    binding.content.adEndDate.text =
                        StringBuilder().append(getStringById(2131951758)).append(" ").append(endDateText)
                }
            }
        }
    }

    /**
     * Ignores the handled flag and always returns true, so back never falls through to the default
     * handling.
     */
    override fun onBackPressedHandled(handled: Boolean): Boolean {
        closeScreen()
        return true
    }

    /**
     * The toolbar is nullable; when it is absent, title, icon and close listener are all skipped.
     */
    override fun initLayout() {
        toolbar?.title = getStringById(R.string.aza_my_ads_title)
        toolbar?.setNavigationIcon(createIconFor(this, R.raw.aza_ic_close))
        toolbar?.setNavigationOnClickListener { closeScreen() }
    }

    override fun bindViews() {

        // Three outcomes: paid when payment was required and made, error when required but not
        // made, free when not required.
        val paymentState = azaConfirmationScreenModel.paymentState
        val adDetail = paymentState.adDetail
        val xitiSiteCustomMapVariables = adDetail?.taggingData?.xitiSiteCustomMapVariables
        val pulseData = adDetail?.taggingData?.pulseData
        val needsPayment = paymentState.mustPayForPublish
        val skipPayment = paymentState.mustPayForPublish && paymentState.paymentMade
        val verticalId = azaConfirmationScreenModel.paymentState.adDetail?.verticalId

        // Nothing is tracked when adDetail or its adTypeId is null.
        if (adDetail?.adTypeId != null) {
            // Verticals 3 and 5 start from an empty map, vertical 2 from a copy of the model's
            // taggingData; any other vertical sends no Piano page display but still reaches Pulse
            // and Adjust below.
            if (verticalId == 3 || verticalId == 5) {
                if (skipPayment) {
                    pianoTracker.trackPageDisplay(
                        TaggingUtils.getPaidConfirmProperties(
                            adDetail.adTypeId, adDetail.productId, adDetail.bundleId,
                            !azaConfirmationScreenModel.isNew, HashMap()
                        ) + WhPianoProperty.fromMap(xitiSiteCustomMapVariables)
                    )
                } else if (needsPayment) {
                    pianoTracker.trackPageDisplay(
                        TaggingUtils.getPaidErrorProperties(
                            adDetail.adTypeId, adDetail.productId,
                            !azaConfirmationScreenModel.isNew, HashMap()
                        ) + WhPianoProperty.fromMap(xitiSiteCustomMapVariables)
                    )
                } else {
                    pianoTracker.trackPageDisplay(
                        TaggingUtils.getFreeConfirmProperties(
                            adDetail.adTypeId, adDetail.productId, adDetail.bundleId,
                            !azaConfirmationScreenModel.isNew, HashMap()
                        ) + WhPianoProperty.fromMap(xitiSiteCustomMapVariables)
                    )
                }
            } else if (verticalId == 2) {
                if (skipPayment) {
                    pianoTracker.trackPageDisplay(
                        TaggingUtils.getPaidConfirmProperties(
                            adDetail.adTypeId, adDetail.productId, adDetail.bundleId,
                            !azaConfirmationScreenModel.isNew, HashMap<String, String?>(azaConfirmationScreenModel.taggingData)
                        ) + WhPianoProperty.fromMap(xitiSiteCustomMapVariables)
                    )
                } else if (needsPayment) {
                    pianoTracker.trackPageDisplay(
                        TaggingUtils.getPaidErrorProperties(
                            adDetail.adTypeId, adDetail.productId,
                            !azaConfirmationScreenModel.isNew, HashMap<String, String?>(azaConfirmationScreenModel.taggingData)
                        ) + WhPianoProperty.fromMap(xitiSiteCustomMapVariables)
                    )
                } else {
                    // Unlike the other branches, the vertical 2 free confirmation adds no xiti
                    // site properties.
                    pianoTracker.trackPageDisplay(
                        TaggingUtils.getFreeConfirmProperties(
                            adDetail.adTypeId, adDetail.productId, adDetail.bundleId,
                            !azaConfirmationScreenModel.isNew, HashMap<String, String?>(azaConfirmationScreenModel.taggingData)
                        )
                    )
                }
            }
            // Sent on every call that reaches here, before the once-only guard below.
            pulseTracker.sendAdInputPageViewed()

            // With mustPay true and paid false this returns and leaves the flag false, so a later
            // call after payment can still send the insertion events.
            if (adInsertionEventSent || (!skipPayment && needsPayment)) {
                return
            }

            // A missing confirmation or invoice counts as 0.0 and is tracked as a plain ad
            // insertion.
            val invoiceTotalAmount = paymentState.paymentConfirmation?.invoiceDto?.totalSum ?: 0.0

            // Only newly inserted ads send the Pulse confirmation and the Welredor page view.
            // Edited ads skip both.
            if (azaConfirmationScreenModel.isNew) {
                // A missing share link becomes an empty string; the Pulse event is sent only when
                // buildClassifiedAdJson returns non-null.
                val iadShareLink = adDetail.contextLinkList?.getUri("iadShareLink") ?: ""
                val pulseTrackEvent = pulseTracker.buildClassifiedAdJson(pulseData, iadShareLink)
                if (pulseTrackEvent != null) {
                    pulseTracker.sendEvent(EventType.CREATE, EventName.AD_INSERTION_CONFIRMED, pulseTrackEvent)
                }

                // This modifies the ad's own DMP parameter map before it is passed to Welredor.
                adDetail.dmpParameters?.parameters?.put("pagetype", "Bestaetigungsseite")
                // The page view takes the DMP parameters, the description or an empty string, and
                // the Google ad content URL parsed from an empty string when absent.
                welredorTracker.sendDmpEvent(
                    WelredorPageViewTracker(
                        adDetail.dmpParameters,
                        adDetail.description.orEmpty(),
                        Uri.parse(adDetail.taggingData?.googleAdContentUrl ?: ""),
                        welredorUserData,
                        true,
                    )
                )
            }

            // Exact equality: any nonzero total, however small, goes to the purchase branch.
            if (invoiceTotalAmount == 0.0) {
                adjustTracker.trackEvent(WhAdjustEvent.AD_INSERTION)
            } else {
                // A nonzero total on a vertical other than 2, 3 or 5 sends no Adjust event at all.
                val event = when (verticalId) {
                    5 -> WhAdjustEvent.PURCHASE_MARKETPLACE
                    3 -> WhAdjustEvent.PURCHASE_AUTO_MOTOR
                    2 -> WhAdjustEvent.PURCHASE_REAL_ESTATE
                    else -> null
                }
                if (event != null) {
                    // Revenue events are only sent after the user accepted tracking
                    if (adjustTracker.consentState == ConsentState.ACCEPTED) {
                        // Built and sent directly with the Adjust SDK, carrying the invoice total
                        // as EUR revenue, instead of through adjustTracker.trackEvent;
                        // logAdjustTag records it afterwards.
                        val adjustEvent = AdjustEvent(event.eventToken)
                        adjustEvent.setRevenue(invoiceTotalAmount, "EUR")
                        Adjust.trackEvent(adjustEvent)
                        adjustTracker.logAdjustTag(event)
                    }
                }
            }
            // Set on every path that reaches here, including edited ads and declined consent, so
            // none of these events repeat while the flag holds.
            adInsertionEventSent = true
        }
    }

    /**
     * When the activity is the task root, opens My Ads through a deep link; otherwise hands
     * RESULT_OK with BUNDLE_FORCE_RELOAD true to the caller. The activity finishes in both cases.
     */
    fun closeScreen() {
        if (openMyAds) {
            val deepLink = DeepLinkingEntryPoint(EntryPoint.MY_ADS, null)
            deepLinkNavigator.startDeepLink(activity, deepLink)
        } else {
            val returnIntent = Intent().apply { putExtra("BUNDLE_FORCE_RELOAD", true) }
            activity.setResult(Activity.RESULT_OK, returnIntent)
        }
        activity.finish()
    }

    override fun share(shareType: ShareType) {
        // Without adDetail nothing happens; each target also returns without tracking when
        // iadShareLink is missing.
        val adDetail = azaConfirmationScreenModel.paymentState.adDetail ?: return
        when (shareType) {
            ShareType.WHATSAPP -> {
                val uri = adDetail.iadShareLink ?: return
                val title = getStringById(R.string.aza_sharesheet_friend_chooser_title_whatsapp)
                activity.safeStartActivity(ShareHelper.createWhatsAppIntent(uri, title))
                pianoTracker.trackClick(TaggingUtils.getShareProperties(adDetail.verticalId, "Whatsapp"))
            }
            ShareType.SMS -> {
                val uri = adDetail.iadShareLink ?: return
                val title = getStringById(R.string.aza_sharesheet_friend_chooser_title_sms)
                val host = activity
                // createSmsIntent may return null; then no activity starts, but the click is still
                // tracked below.
                ShareHelper.createSmsIntent(host, uri, title)?.let {
                    host.safeStartActivity(it)
                }
                pianoTracker.trackClick(TaggingUtils.getShareProperties(adDetail.verticalId, "SMS"))
            }
            ShareType.EMAIL -> {
                val uri = adDetail.iadShareLink ?: return
                val title = getStringById(R.string.aza_sharesheet_friend_chooser_title_email)
                val subject = getStringById(R.string.aza_sharesheet_email_subject)
                activity.safeStartActivity(ShareHelper.createEmailIntent(uri, subject, title))
                pianoTracker.trackClick(TaggingUtils.getShareProperties(adDetail.verticalId, "Email"))
            }
            ShareType.SYSTEM -> {
                val uri = adDetail.iadShareLink ?: return
                val host = activity
                // The system chooser gets the ad description alongside the link and a chooser
                // title from the activity's resources.
                ShareHelper.startShareChooser(host, uri, adDetail.description, host.getString(R.string.aza_sharesheet_friend_chooser_title_system))
                pianoTracker.trackClick(TaggingUtils.getShareProperties(adDetail.verticalId, "System"))
            }
            // Other share types start nothing here.
            else -> Unit
        }
    }

}
