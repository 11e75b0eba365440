/*
 * Lets the user pick paid upselling products for an advert, either while placing a new ad or when
 * editing one opened from the user's own ads, and then drives the save, payment and activation
 * steps. onCreateContent builds a header and one card per product group from the advert's
 * upsellingProductList, first fetching that list and rebuilding once it arrives when it is absent.
 * The chosen product ids live in selectedProductIds, which card rendering, the running total and
 * applySelection all read. Every network step runs through UseCaseCallback.execute, and onResult
 * chains the next request by result class until the payment screen, an ad activation or a finished
 * activity ends the flow.
 */
package at.syrodor.aza

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.customviews.widgets.UpsellingProductSelectionButtonModel
import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.payment.PaymentConfirmation
import at.syrodor.models.tracking.pulse.constants.AdInFormStep
import at.syrodor.models.upselling.UpsellingProduct
import at.syrodor.models.upselling.UpsellingProductGroup
import at.syrodor.network_usecases.ad.UpsellingProductsRequestData
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import at.syrodor.screenmodels.aza.AzaConfirmationScreenModel
import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel
import at.syrodor.screenmodels.aza.PaymentState
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.whsvg.SvgImageView
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Objects
import org.koin.core.component.inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.addBuiltView
import org.jetbrains.anko.custom.managerContext
import at.syrodor.network_usecases.aza.ActivateAdUseCase
import unnamed.AdDetailRequestData
import unnamed.AdDetailResponseData
import unnamed.AdPlaceholders
import unnamed.ActivityContext
import unnamed.BaseScreenFragment
import unnamed.BaseScreenFragment.Companion.createIconFor
import unnamed.LateInitValue
import unnamed.StateDelegate
import unnamed.UpsellingProductGroupBinding
import unnamed.DateFormatter
import at.syrodor.dialogs.DialogButton
import unnamed.MessageDialogBuilder
import at.syrodor.dialogs.MessageDialog
import unnamed.ViewModelState
import unnamed.ThrowHelper
import androidx.core.content.IntentCompat
import unnamed.UpsellingScreenBinding
import unnamed.UpsellingProductBinding
import unnamed.AdDetailFetchUseCase
import unnamed.AdvertRequest
import unnamed.AdvertResult
import unnamed.AdvertLoader
import at.syrodor.network_usecases.aza.LoadUpsellingProductsUseCase
import at.syrodor.network_usecases.aza.PaymentInvoiceResult
import at.syrodor.network_usecases.aza.PaymentInvoiceUseCase
import unnamed.SearchNavigator
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.convenience.PriceFormatter
import unnamed.ScreenNavigator2
import unnamed.DimensionUtils
import unnamed.FirstTimeSellerRequestData
import at.syrodor.network_usecases.aza.FirstTimeSellerResult
import at.syrodor.network_usecases.aza.FirstTimeSellerUseCase
import unnamed.UpdateSellingProductsRequestData
import unnamed.UpdateSellingProductsResponseData
import unnamed.UpsellingProductsUseCase
import unnamed.UpsellingProductListener
import unnamed.UpsellingProductView2
import unnamed.TaggingUtils
import unnamed.UpsellingProductView3
import unnamed.UpsellingSelectionHelper
import unnamed.UseCaseExecutor
import unnamed.UseCaseCallback
import unnamed.CredentialStore
import at.syrodor.stores.impl.UserCredentialStoreImpl
import androidx.viewbinding.ViewBindings
import androidx.core.view.isVisible

/**
 * Acts as its own listener for product selection, toolbar menu clicks and use case results. The
 * use case listeners are attached on resume, detached on stop and cancelled on destroy, so results
 * only arrive while the screen is resumed.
 */
class AzaUpsellingsScreen(screenFlow: ScreenNavigator2) : BaseScreenFragment(screenFlow, R.layout.view_aza_upsellings_screen),
    UpsellingProductListener, Toolbar.OnMenuItemClickListener, UseCaseCallback {

    /**
     * Assigned in onCreateContent once every required child view is found; updateTotal and the
     * next-button handling read it, so they must not run before that point.
     */
    lateinit var binding: UpsellingScreenBinding

    private val executor: UseCaseExecutor by inject()
    private val pulseTracker: PulseTracker by inject()
    private val pianoTracker: PianoTracker by inject()
    private val userStore: CredentialStore by inject()
    private val brazeTracker: WhBrazeImpl by inject()
    /**
     * Holds the builder object itself, not an instance, and is used to turn tagging values into
     * event properties and user interests.
     */
    private val brazeAttributes = BrazePropertiesBuilder
    private val sellerStatusUseCase: FirstTimeSellerUseCase by inject()
    private val upsellingProductsUseCase: LoadUpsellingProductsUseCase by inject()
    private val updateUpsellingsUseCase: UpsellingProductsUseCase by inject()
    private val advertUseCase: AdvertLoader by inject()
    private val adDetailUseCase: AdDetailFetchUseCase by inject()
    private val paymentInvoiceUseCase: PaymentInvoiceUseCase by inject()
    private val activateAdUseCase: ActivateAdUseCase by inject()
    private val paymentLauncher: SearchNavigator by inject()

    /**
     * Ids of the products the user has chosen; preselectProducts fills it, and it decides both the
     * highlighted product cards and the summed total.
     */
    val selectedProductIds: MutableSet<Int> by StateDelegate(this, HashSet<Int>())
    /**
     * Carries payment progress across the flow (confirmation, paid flag, ad detail,
     * first-time-seller flag, mustPayForPublish) and is handed to the confirmation screen.
     */
    var paymentState: PaymentState by StateDelegate(this, PaymentState())

    /**
     * Group cards in the order they were built by addUpsellingGroups.
     */
    val groupViews: ArrayList<UpsellingProductView2> = ArrayList()

    /**
     * Must be assigned before content is created, because onCreateContent, trackScreen and most of
     * the request steps read its advert and openedFromMyAds flag.
     */
    var azaUpsellingsScreenModel: AzaUpsellingsScreenModel by LateInitValue(this, false)
    /**
     * Start of the time spent on this step; it is set once, sent with the in-form pulse event
     * after the ad detail arrives, and then cleared so the next visit times itself again.
     */
    private var timeStart: Instant? by StateDelegate(this, null)

    /**
     * Product views keyed by product id, in insertion order; addUpsellingGroups fills it as it
     * builds each product button.
     */
    val productViews: LinkedHashMap<Int, UpsellingProductView3> = LinkedHashMap()

    /**
     * Looked up from activityHost on every access instead of being cached.
     */
    private val activity: ActivityContext
        get() = activityHost.getActivityContext()

    /**
     * Handles the return from the payment flow that PaymentInvoiceUseCase results start. Only
     * request code 30003 with a non-null intent is handled, and only RESULT_OK records the
     * confirmation; any other result code leaves the state as it was and stays on this screen.
     */
    override fun onActivityResultHook(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 30003 && intent != null) {
            val paymentConfirmation = IntentCompat.getParcelableExtra(intent, "EXTRA_PAYMENT_CONFIRMATION", PaymentConfirmation::class.java)
            if (resultCode == Activity.RESULT_OK) {
                paymentState.paymentConfirmation = paymentConfirmation
                // Counts as paid only when the confirmation reports paid as true; a missing
                // confirmation or payment gives false.
                paymentState.paymentMade = paymentConfirmation?.payment?.paid == true
                paymentState.adDetail = paymentConfirmation?.advertDetails

                // Logs the same success event and seller interest as a successful activation in
                // onResult, so a paid publish and a free one are tracked alike.
                brazeTracker.logEvent(
                    WhBrazeEvent.AZA_SUCCESS,
                    brazeAttributes.buildProperties(this@AzaUpsellingsScreen.paymentState.adDetail?.taggingData?.tmsDataValues)
                )
                brazeTracker.sendEventDirect(
                    brazeAttributes.buildUserInterest(
                        WhBrazeUserInterest.SELLER_INTEREST,
                        this@AzaUpsellingsScreen.paymentState.adDetail?.taggingData?.tmsDataValues,
                        -1,
                    )
                )
                // Runs after paymentState is filled, so the confirmation screen receives the
                // confirmation and the ad detail.
                this@AzaUpsellingsScreen.openConfirmationScreen()
            }
        }
    }

    /**
     * Sets up the toolbar when the layout has one; back navigation goes through the activity's
     * onBackPressed, and the next menu item reaches onMenuItemClick.
     */
    override fun initLayout() {
        contentView.findViewById<Toolbar>(R.id.toolbar)?.run {
            setNavigationContentDescription(R.string.back)
            navigationIcon = createDefaultIcon()
            setNavigationOnClickListener { activity.onBackPressed() }
            inflateMenu(R.menu.aza_menu)
            setOnMenuItemClickListener(this@AzaUpsellingsScreen)
            menu?.findItem(R.id.action_next)?.run {
                icon = createIconFor(this@AzaUpsellingsScreen, 2131886113)
                title = context.getString(R.string.next)
                contentDescription = context.getString(R.string.next)
            }
        }
    }

    /**
     * Builds the whole screen; it is called again from onResult once the product list has loaded,
     * so every step here must stand being repeated.
     */
    override fun onCreateContent() {
        // Only the first call sets the timestamp, so the rebuild after loading does not restart
        // the timing.
        if (timeStart == null) {
            timeStart = Instant.now()
        }
        val view = contentView

        // Tracks which view id is being looked up, so that when any lookup fails the labelled run
        // block is left and the error after it names the missing resource.
        var missingViewId = R.id.layout_aza_upselling_root_view
        run bindScreen@{
            val rootView = ViewBindings.findChildViewById<View>(view, missingViewId) as RelativeLayout? ?: return@bindScreen
            missingViewId = R.id.aza_upselling_screen_button_next
            val nextButton = ViewBindings.findChildViewById<View>(view, missingViewId) as FormsButton? ?: return@bindScreen
            missingViewId = R.id.aza_upselling_screen_loading
            // This view and the advert icon below are not kept, but their lookups still make a
            // layout without them fail.
            ViewBindings.findChildViewById<View>(view, missingViewId) as RelativeLayout? ?: return@bindScreen
            missingViewId = R.id.aza_upselling_screen_headline_advert_icon
            ViewBindings.findChildViewById<View>(view, missingViewId) as SvgImageView? ?: return@bindScreen
            missingViewId = R.id.aza_upselling_screen_headline_title
            val advertTitle = ViewBindings.findChildViewById<View>(view, missingViewId) as TextView? ?: return@bindScreen
            missingViewId = R.id.aza_upselling_screen_headline_price
            val productPrice = ViewBindings.findChildViewById<View>(view, missingViewId) as TextView? ?: return@bindScreen
            missingViewId = R.id.linear_layout_upselling_group_container
            val groupContainer = ViewBindings.findChildViewById<View>(view, missingViewId) as LinearLayout? ?: return@bindScreen

            binding = UpsellingScreenBinding(
                view as AzaLayout,
                rootView,
                nextButton,
                advertTitle,
                productPrice,
                groupContainer
            )

            // From the user's own ads the click always goes to onNextClicked. For a new ad whose
            // list requires exactly one upselling, an empty selection skips saving the selection
            // and goes straight to the seller status check and the steps after it.
            nextButton.setOnClickListener {
                if (azaUpsellingsScreenModel.openedFromMyAds) {
                    onNextClicked()
                } else {
                    if (requiresExactlyOneUpselling() && selectedProductIds.isEmpty())
                        requestSellerStatus()
                    else
                        onNextClicked()
                }
            }

            if (azaUpsellingsScreenModel.openedFromMyAds) {
                (binding.nextButton).setText(getStringById(2131951907))
            }

            // Products are loaded lazily. The early return leaves the header and groups unbuilt,
            // and the request's result builds the whole screen again with the loaded list.
            if (currentAdvert().upsellingProductList == null) {
                // The loading indicator stays until onResult or onError hides it.
                router.showLoading(null)
                val advert = currentAdvert()
                // The request uses the advert's "upsellings" context link, or an empty string when
                // the advert has none.
                UseCaseCallback.execute(this, upsellingProductsUseCase,
                    UpsellingProductsRequestData(
                        advert.contextLinkList?.getContext("upsellings")?.uri ?: "",
                        advert.adId?.toString(),
                        advert.productId,
                        paymentState.adDetail,
                        false))
                // Returns before the header and groups are built; the LoadUpsellingProductsUseCase
                // result stores the list and calls onCreateContent again.
                return
            }

            val upsellingAdData = azaUpsellingsScreenModel.advert.upsellingProductList?.upsellingAdData

            // -1 stands in for a missing vertical id and is passed on to the placeholder lookup,
            // as adTypeId is on a null.
            val verticalId: Int = upsellingAdData?.verticalId ?: -1
            val adTypeId: Int? = upsellingAdData?.adTypeId
            val price: String? = PriceFormatter.formatPriceText(upsellingAdData?.price)
            val adImage: String? = upsellingAdData?.adImage
            val headline: String? = upsellingAdData?.adHeading
            val endDate: String = upsellingAdData?.endDate ?: ""
            val isActive: Boolean = upsellingAdData?.active ?: false

            // Uses the page title from the product list when present, else the default upsellings
            // headline.
            contentView.findViewById<Toolbar?>(R.id.toolbar)?.run {
                title = azaUpsellingsScreenModel.advert.upsellingProductList?.pageTitle
                    ?: this@AzaUpsellingsScreen.getStringById(R.string.upsellings_headline)
            }

            val headerContainer = binding.header
            // Clears the header first so that building the screen a second time does not stack two
            // headers.
            headerContainer.removeAllViews()
            val headerManager = AnkoContext.createDelegate(headerContainer)
            val linearLayoutFactory = { ctx: android.content.Context -> _LinearLayout(ctx) }
            val header = linearLayoutFactory.invoke(headerManager.managerContext())

            val adImageView = ImageViewWithSkeleton(header.managerContext())
            adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            // Without image text the image view is hidden instead of showing a placeholder.
            if (DimensionUtils.hasText(adImage)) {
                ImageViewWithSkeleton.loadImage(
                    adImageView, adImage, null,
                    AdPlaceholders.getPlaceholderRes(verticalId, adTypeId ?: -1, false, false), null, 10
                )
            } else {
                adImageView.visibility = View.GONE
            }
            header.gravity = Gravity.CENTER_VERTICAL
            header.addBuiltView(adImageView)
            adImageView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 50 dp square thumbnail, converted to pixels for this screen.
                width = DimensionUtils.dpToPx(50, this@AzaUpsellingsScreen)
                height = DimensionUtils.dpToPx(50, this@AzaUpsellingsScreen)
                leftMargin = getDimensionById(R.dimen.activity_vertical_margin)
            }

            val details = _LinearLayout(header.managerContext()).apply { orientation = LinearLayout.VERTICAL }
            val textViewFactory = { ctx: android.content.Context -> TextView(ctx) }

            val headlineView = textViewFactory.invoke(details.managerContext())
            headlineView.text = headline
            headlineView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen.headline_small_medium)
            )
            headlineView.setTextColor(DimensionUtils.resolveThemeColor(this, android.R.attr.textColorPrimary))
            details.addBuiltView(headlineView)

            val priceView = textViewFactory.invoke(details.managerContext())
            // Adds the euro sign in front of the price text; the text was already passed through
            // formatPriceText once when read.
            priceView.text = "\u20ac " + PriceFormatter.formatPriceText(price)
            priceView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen.label)
            )
            priceView.setTextColor(DimensionUtils.resolveThemeColor(this, R.attr.himalaya))
            priceView.setTypeface(priceView.typeface, Typeface.BOLD)
            details.addBuiltView(priceView)

            val statusLayout = linearLayoutFactory.invoke(details.managerContext())
            statusLayout.orientation = LinearLayout.HORIZONTAL

            val statusView = textViewFactory.invoke(statusLayout.managerContext())
            statusView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(R.dimen.body)
            )
            // Active ads get a tick icon, success colour and the active text; every other case,
            // including a missing active flag, gets the error icon and the not-active text.
            if (isActive) {
                statusView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.wh_ic_tick_square_green,
                    0,
                    0,
                    0
                )
                statusView.setTextColor(getColorById(R.color.textSuccess))
                statusView.text = getStringById(R.string.upsellings_active)
            } else {
                statusView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.wh_ic_error_small,
                    0,
                    0,
                    0
                )
                statusView.setTextColor(getColorById(R.color.himalaya))
                statusView.text = getStringById(R.string.upsellings_notactive)
            }
            statusLayout.addBuiltView(statusView)

            // The expiry row exists only for active ads; endDate is parsed with an ISO-like
            // pattern that has a numeric zone offset and shown in the local default format.
            if (isActive) {
                val expiryView = textViewFactory.invoke(statusLayout.managerContext())
                val date = DateFormatter.toLocalDefaultFormat(endDate, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"))

                val dateExpired = StringBuilder(" ")
                    .append(expiryView.resources.getString(R.string.upsellings_until))
                    .append(" ")
                    .append(date)

                // When the date gives no text, the view stays empty but is still added to the
                // status row.
                if (DimensionUtils.hasText(date)) {
                    expiryView.text = dateExpired
                    expiryView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        activity.resources.getDimension(R.dimen.body)
                    )
                    expiryView.setTextColor(DimensionUtils.resolveThemeColor(this, 2130970245))
                }
                statusLayout.addBuiltView(expiryView)
            }
            details.addBuiltView(statusLayout)
            header.addBuiltView(details)
            details.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Bottom margin copies the top margin, so the details block is padded equally
                // above and below.
                topMargin = getDimensionById(R.dimen.activity_vertical_padding)
                bottomMargin = topMargin
                leftMargin = getDimensionById(R.dimen.activity_vertical_margin)
            }
            headerManager.addBuiltView(header)

            // The order matters: the product cards and the total both read selectedProductIds, so
            // the preselection from server flags must be in place before either is built.
            preselectProducts()
            addUpsellingGroups()
            updateTotal()

            // With the exactly-one rule, the next button starts enabled only when something is
            // already selected.
            if (requiresExactlyOneUpselling()) {
                (binding.nextButton).isEnabled = selectedProductIds.isNotEmpty()
            }
            return
        }
        // Reached only when one of the required views was missing; the message names the resource
        // of the last id tried.
        ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun bindViews() {}

    override fun onDestroyHook() {
        cancelUseCases()
    }

    override fun onStopHook() {
        detachUseCaseListeners()
    }

    override fun onResumeHook() {
        attachUseCaseListeners()
    }

    /**
     * Sends nothing when the advert lacks a vertical id, ad type id or product id. Vertical 2
     * passes a copy of the screen model's tagging data, verticals 3 and 5 pass an empty map, and
     * any other vertical sends no page display, though the pulse page view is still sent.
     */
    override fun trackScreen() {
        val verticalId = currentAdvert().verticalId?.toInt() ?: return
        val adTypeId = currentAdvert().adTypeId ?: return
        val productId = currentAdvert().productId ?: return
        val pianoTrackho = pianoTracker
        if (verticalId == 2) {
            pianoTrackho.trackPageDisplay(TaggingUtils.getUpsellingProperties(adTypeId, productId, azaUpsellingsScreenModel.openedFromMyAds, HashMap<String, String?>(azaUpsellingsScreenModel.taggingData)))
        } else if (verticalId == 3 || verticalId == 5) {
            pianoTrackho.trackPageDisplay(TaggingUtils.getUpsellingProperties(adTypeId, productId, azaUpsellingsScreenModel.openedFromMyAds, HashMap()))
        }
        pulseTracker.sendAdInputPageViewed()
    }

    /**
     * Every read goes through the screen model, so after AdvertLoader replaces the advert this
     * returns the new one.
     */
    fun currentAdvert(): Advert = azaUpsellingsScreenModel.advert

    /**
     * Builds one card per product group and one button per product, then adds each card to the
     * group container. A missing view in a group or product layout ends the whole method through
     * ThrowHelper, so the cards after it are not built.
     */
    fun addUpsellingGroups() {
        currentAdvert().upsellingProductList?.upsellingProducts?.forEach groupLoop@{ upsellingProductGroup ->

            val proxyContext = activity

            val upsellingGroup = UpsellingProductView2(proxyContext)
            val view = LayoutInflater.from(proxyContext).inflate(
                R.layout.aza_upseling_product_group_card,
                upsellingGroup,
                false
            )
            upsellingGroup.addView(view)

            // Same missing-id tracking as in onCreateContent, for the group card layout.
            var missingViewId = 2131364600
            run bindGroup@{
                val header = ViewBindings.findChildViewById<View>(view, missingViewId) as RelativeLayout? ?: return@bindGroup
                val groupRoot = view as RelativeLayout
                missingViewId = 2131364832
                val subtitleView = ViewBindings.findChildViewById<View>(view, missingViewId) as TextView? ?: return@bindGroup
                missingViewId = 2131364833
                val productIconView = ViewBindings.findChildViewById<View>(view, missingViewId) as ImageView? ?: return@bindGroup
                missingViewId = 2131364834
                val firstButtonLayout = ViewBindings.findChildViewById<View>(view, missingViewId) as LinearLayout? ?: return@bindGroup
                missingViewId = 2131364835
                val secondButtonLayout = ViewBindings.findChildViewById<View>(view, missingViewId) as LinearLayout? ?: return@bindGroup
                missingViewId = 2131364836
                val verticalButtonsLayout = ViewBindings.findChildViewById<View>(view, missingViewId) as LinearLayout? ?: return@bindGroup
                missingViewId = 2131364837
                val horizontalButtonsLayout = ViewBindings.findChildViewById<View>(view, missingViewId) as LinearLayout? ?: return@bindGroup
                missingViewId = 2131364838
                val divider = ViewBindings.findChildViewById<View>(view, missingViewId) ?: return@bindGroup
                missingViewId = 2131364839
                val superIcon = ViewBindings.findChildViewById<View>(view, missingViewId) as SvgImageView? ?: return@bindGroup
                missingViewId = 2131364840
                val titleView = ViewBindings.findChildViewById<View>(view, missingViewId) as TextView? ?: return@bindGroup

                upsellingGroup.binding = UpsellingProductGroupBinding(
                    groupRoot, header, groupRoot, subtitleView, productIconView,
                    firstButtonLayout, secondButtonLayout, verticalButtonsLayout, horizontalButtonsLayout,
                    divider, superIcon, titleView
                )
                // The group is recorded and gets this screen as listener before any of its
                // products are built; the productViews check further down reads that listener.
                groupViews.add(upsellingGroup)
                upsellingGroup.setListener(this@AzaUpsellingsScreen)
                upsellingGroup.setSuper(upsellingProductGroup.isSuperkombi)
                upsellingGroup.productGroupId = upsellingProductGroup.productGroupId

                val title = upsellingProductGroup.title
                val superkombi = upsellingProductGroup.isSuperkombi
                (upsellingGroup.binding.title).text = title
                (upsellingGroup.binding.superIcon).isVisible = superkombi
                // Super-combination groups recolour the title, content background and description;
                // other groups recolour only the title and header background.
                if (superkombi) {
                    (upsellingGroup.binding.title)
                        .setTextColor(DimensionUtils.color(upsellingGroup, 2131100859))
                    (upsellingGroup.binding.content)
                        .setBackgroundColor(DimensionUtils.color(upsellingGroup, 2131100866))
                    (upsellingGroup.binding.productDescription)
                        .setTextColor(DimensionUtils.color(upsellingGroup, 2131100857))
                } else {
                    (upsellingGroup.binding.title)
                        .setTextColor(DimensionUtils.resolveThemeColor(upsellingGroup, R.attr.himalaya))
                    (upsellingGroup.binding.header)
                        .setBackgroundColor(DimensionUtils.resolveThemeColor(upsellingGroup, 2130968917))
                }
                upsellingGroup.setProductDescription(upsellingProductGroup.description)
                upsellingGroup.setProductIcon(upsellingProductGroup.productImageLink)

                // Each product is drawn as selected when its id is already in selectedProductIds,
                // so the preselection done before this call shows up here.
                upsellingProductGroup.upsellingProducts.forEach productLoop@{ productInGroup ->
                    val productSelected = selectedProductIds.contains(productInGroup.productId)
                    // A group with exactly one product puts it in the single-button row; groups
                    // with more use the two columns.
                    val productCouldBeSelectedVertically = upsellingProductGroup.upsellingProducts.size == 1

                    val groupContext = Objects.requireNonNull(upsellingGroup.context)
                    val selectionProduct = UpsellingProductView3(groupContext)
                    val productView = LayoutInflater.from(groupContext).inflate(
                        R.layout.aza_upselling_card_product_grid,
                        selectionProduct,
                        false
                    )
                    selectionProduct.addView(productView)

                    // Same missing-id tracking, for the product button layout.
                    var missingProductViewId = 2131364824
                    run bindProduct@{
                        val productIcon = ViewBindings.findChildViewById<View>(productView, missingProductViewId) as SvgImageView? ?: return@bindProduct
                        missingProductViewId = 2131364825
                        ViewBindings.findChildViewById<View>(productView, missingProductViewId) as RelativeLayout? ?: return@bindProduct
                        val productRoot = productView as RelativeLayout
                        missingProductViewId = 2131364827
                        val firstTextView = ViewBindings.findChildViewById<View>(productView, missingProductViewId) as TextView? ?: return@bindProduct
                        missingProductViewId = 2131364828
                        val secondTextView = ViewBindings.findChildViewById<View>(productView, missingProductViewId) as TextView? ?: return@bindProduct
                        missingProductViewId = 2131364829
                        val thirdTextView = ViewBindings.findChildViewById<View>(productView, missingProductViewId) as TextView? ?: return@bindProduct
                        missingProductViewId = 2131364830
                        ViewBindings.findChildViewById<View>(productView, missingProductViewId) as RelativeLayout? ?: return@bindProduct

                        selectionProduct.binding = UpsellingProductBinding(
                            productRoot, productIcon, productRoot, firstTextView, secondTextView, thirdTextView
                        )

                        selectionProduct.isClickable = true
                        // Tag and view id both carry the product id, so a click can be traced back
                        // to the product.
                        selectionProduct.tag = productInGroup.productId
                        selectionProduct.id = productInGroup.productId
                        // The model keeps label, ids, duration, selection, active state, the
                        // struck-through price and the group ids of included upsellings, for the
                        // view to use when selection changes.
                        selectionProduct.upsellingProductSelectionButtonModel = (
                            UpsellingProductSelectionButtonModel(
                                productInGroup.label,
                                productInGroup.productId,
                                upsellingGroup.productGroupId,
                                productInGroup.duration,
                                productSelected,
                                productInGroup.active,
                                productInGroup.insteadOfPrice,
                                productInGroup.includedUpsellings.map {
                                    it.productGroupId
                                }
                            )
                        )

                        // Registers the view only when its group has a listener; setListener ran
                        // earlier in this loop, so the entry is added for groups built here.
                        if (upsellingGroup.listener != null) {
                            productViews.put(
                                selectionProduct.upsellingProductSelectionButtonModel.productId,
                                selectionProduct
                            )
                        }

                        // Clicks on a product go to its group view, which as the group's listener
                        // this screen receives.
                        selectionProduct.setOnClickListener(upsellingGroup)

                        // The price is handed over as a Double for display.
                        selectionProduct.bindState(
                            productInGroup.active,
                            productSelected,
                            superkombi,
                            productInGroup.price.toDouble()
                        )

                        if (productCouldBeSelectedVertically) {
                            (upsellingGroup.childViews ?: ArrayList<UpsellingProductView3>().also {
                                upsellingGroup.childViews = it
                            }).add(selectionProduct)

                            (upsellingGroup.binding.singleButtonRow).visibility = View.VISIBLE
                            (upsellingGroup.binding.singleButtonRow).addView(selectionProduct)
                        } else {
                            // True only for the group's first product, because childViews is
                            // created when that product is added. With three products the first
                            // goes to the left column and the second and third to the right.
                            val buttonLeft = upsellingGroup.childViews == null

                            (upsellingGroup.childViews ?: ArrayList<UpsellingProductView3>().also {
                                upsellingGroup.childViews = it
                            }).add(selectionProduct)

                            (upsellingGroup.binding.multiButtonRow).visibility = View.VISIBLE
                            (upsellingGroup.binding.leftColumn).visibility = View.VISIBLE
                            (upsellingGroup.binding.rightColumn).visibility = View.VISIBLE

                            if (buttonLeft) {
                                (upsellingGroup.binding.leftColumn).addView(selectionProduct)
                            } else {
                                (upsellingGroup.binding.rightColumn).addView(selectionProduct)
                            }
                        }
                        // Moves on to the next product once this one is fully bound and placed.
                        return@productLoop
                    }
                    ThrowHelper.throwNullPointer("Missing required view with ID: " + productView.resources.getResourceName(missingProductViewId))
                    // Ends the whole method after a missing product view is reported, so later
                    // products and groups are not built.
                    return
                }
                (binding.groupContainer).addView(upsellingGroup)
                // Moves on to the next group after the card has been added to the container.
                return@groupLoop
            }
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
            // Ends the method after a missing group view is reported.
            return
        }
    }

    /**
     * Its result arrives in onResult under AdDetailFetchUseCase, which decides between activation
     * and payment.
     */
    fun requestAdDetail() {
        UseCaseCallback.execute(this, adDetailUseCase, AdDetailRequestData(
            currentAdvert().adId.toString(), currentAdvert()))
    }

    /**
     * Checks seller status first when the stored user links have a non-blank first-time-seller
     * link. Its result calls requestAdDetail, so both paths reach the ad detail request, and only
     * the first one shows loading here.
     */
    fun requestSellerStatus() {
        (userStore as UserCredentialStoreImpl).userContextLinks
            ?.firstTimeSellerLink
            ?.takeUnless { it.isBlank() }
            ?.let {
                router.showLoading(null)
                UseCaseCallback.execute(this, sellerStatusUseCase, FirstTimeSellerRequestData(it))
                // Leaves the function so requestAdDetail is not also called right away; the seller
                // status result calls it instead.
                return
            }
        requestAdDetail()
    }

    /**
     * Opens the confirmation screen with the current paymentState; isNew is true when the screen
     * was not opened from the user's own ads.
     */
    fun openConfirmationScreen() {
        val proxyApp = activityHost
        val azaConfirmationScreen = AzaConfirmationScreen(proxyApp)
        // Compares the exact class, so only AdvertImmoAza itself gets the tagging data passed on;
        // subclasses take the other branch.
        if (azaUpsellingsScreenModel.advert.javaClass == AdvertImmoAza::class.java) {
            azaConfirmationScreen.azaConfirmationScreenModel =
                AzaConfirmationScreenModel(
                    azaUpsellingsScreenModel.openedFromMyAds.not(),
                    paymentState,
                    azaUpsellingsScreenModel.taggingData,
                    azaUpsellingsScreenModel.advert.hasPaymentUserOptionsLink()
                )
        } else {
            azaConfirmationScreen.azaConfirmationScreenModel =
                AzaConfirmationScreenModel(
                    isNew = azaUpsellingsScreenModel.openedFromMyAds.not(),
                    paymentState = paymentState,
                    isP2PPDAd = azaUpsellingsScreenModel.advert.hasPaymentUserOptionsLink()
                )
        }
        // The last flag passed is the negation of mustPayForPublish.
        proxyApp.goToScreen(azaConfirmationScreen, null, true, !paymentState.mustPayForPublish)
    }

    /**
     * Adds the ids of products the server marks as selected to selectedProductIds. It adds and
     * never removes, and since the target is a set, running it twice (once after loading, once in
     * the rebuild) leaves no duplicates.
     */
    fun preselectProducts() {
        // Does nothing when extraState holds any key, leaving selectedProductIds exactly as it is.
        if (this.extraState.keySet().size > 0) {
            return
        }

        // All groups are flattened into one list first, so the selected flag is checked across
        // groups.
        currentAdvert().upsellingProductList?.upsellingProducts?.run {
            val productsList = mutableListOf<UpsellingProduct>()
            forEach {
                productsList.addAll(it.upsellingProducts)
            }

            productsList.asSequence()
                .filter { it.selected }
                .mapTo(selectedProductIds) { it.productId }
        }
    }

    /**
     * A missing product list or flag counts as false.
     */
    fun requiresExactlyOneUpselling(): Boolean {
        return currentAdvert().upsellingProductList?.requireExactlyOneUpselling ?: false
    }

    /**
     * From the user's own ads the selection is written back and saved, and an empty selection only
     * shows a dialog. For a new ad an unchanged selection skips the save and goes to the seller
     * check, while a changed one is written back and saved first.
     */
    fun onNextClicked() {
        if (azaUpsellingsScreenModel.openedFromMyAds) {
            // Writes the selection into the product flags before the empty check, so the flags are
            // updated even when the dialog then stops the save.
            applySelection(currentAdvert().upsellingProductList?.upsellingProducts)

            if (selectedProductIds.isEmpty()) { //we don't allow deselecting all elements
                MessageDialogBuilder()
                    .apply {
                        dialogId = R.id.messageDialogTitle
                        titleRes = R.string.upsellings_requiresSelection_title
                        messageId = R.string.upsellings_requiresSelection_message
                        positiveButton = DialogButton().apply {
                            buttonId = R.id.button_dialog_ok_cancel
                            textId = R.string.ok
                        }
                    }.let {
                        // Returns after showing the dialog, so nothing is saved and no loading
                        // indicator is left showing.
                        MessageDialog().apply { setup(it) }.show(activity.supportFragmentManager, "MessageDialog")
                        return
                    }
            } else {
                updateUpsellings()
            }
        } else {
            // Shown before either branch; every later step ends in onResult or onError, which hide
            // it.
            router.showLoading(null)
            // Leaves the comparison of the server flags with selectedProductIds to
            // UpsellingSelectionHelper.
            if (UpsellingSelectionHelper.isSelectionUnchanged(currentAdvert().upsellingProductList?.upsellingProducts, selectedProductIds)) {
                requestSellerStatus() //no upselling changes, just go to next screen
            } else {
                // The write-back must come before updateUpsellings, which sends the product list
                // with its selected flags.
                applySelection(currentAdvert().upsellingProductList?.upsellingProducts)
                updateUpsellings()
            }
        }
    }

    /**
     * From the user's own ads the invoice link comes from the product list, otherwise from the
     * advert; a missing link is sent as an empty string.
     */
    fun requestPaymentInvoice() {
        UseCaseCallback.execute(this, paymentInvoiceUseCase,
            if (azaUpsellingsScreenModel.openedFromMyAds)
                currentAdvert().upsellingProductList?.paymentLink ?: ""
            else currentAdvert().paymentLink ?: "")
    }

    /**
     * Rebuilds the summary line and the total price from selectedProductIds on each call, starting
     * from the base label text.
     */
    fun updateTotal() {
        val upsellings = StringBuilder()

        val totalLabel = binding.totalLabel
        totalLabel.setText(R.string.all_upsellings)
        totalLabel.append(" ")
        (binding.totalLabel).setTextColor(DimensionUtils.resolveThemeColor(this, android.R.attr.textColorPrimary))

        var totalSum = 0.0
        // For each selected id, every group is searched for a product with that id that is not
        // already active; each match adds its price and its group's title. With ids 3 and 7 priced
        // 10 and 5 in groups A and B, the total is 15.0 and the label ends with "A, B".
        selectedProductIds.forEach { productId ->
            azaUpsellingsScreenModel.advert.upsellingProductList?.upsellingProducts?.forEach { group ->
                group.upsellingProducts.find { (it.productId == productId && it.active.not()) }
                    ?.run {
                        totalSum += price.toDouble()

                        upsellings.append(group.title)
                        // No comma follows the entry for the last id in the set's own iteration
                        // order, which is the same order the loop uses.
                        val lastProduct = selectedProductIds.lastOrNull()
                        if (lastProduct == null || productId != lastProduct) {
                            upsellings.append(", ")
                        }
                    }
            }
        }

        // Formats the sum and shows it with a leading euro sign.
        val priceVal = PriceFormatter.formatPrice(totalSum)
        (binding.totalPrice).text = "\u20ac $priceVal"

        // The list of group titles is appended in the tertiary text colour after the
        // primary-coloured base label.
        val upsellingSS = SpannableString(upsellings).apply {
            setSpan(ForegroundColorSpan(DimensionUtils.resolveThemeColor(this@AzaUpsellingsScreen, android.R.attr.textColorTertiary)),
                0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (binding.totalLabel).append(upsellingSS)
    }

    /**
     * Hides loading for every result, then picks the next step by result class. The new-ad chain
     * is: save products, reload advert, seller status, ad detail, then activation or invoice.
     */
    override fun onResult(clazz: Class<*>, result: Any) {
        router.hideLoading()
        when (clazz) {
            LoadUpsellingProductsUseCase::class.java -> {
                (result as UpsellingProductsResponseData).let {
                    // Stores the loaded list on the advert before rebuilding, so onCreateContent
                    // no longer takes the loading path.
                    currentAdvert().upsellingProductList = it.upsellingProductList
                    preselectProducts()
                    onCreateContent()
                }
            }
            UpsellingProductsUseCase::class.java -> { //products updated
                (result as UpdateSellingProductsResponseData).let {
                    // Keeps the server's copy of the saved product list as the current one.
                    currentAdvert().upsellingProductList = it.upsellingProductList
                }
                // From the user's own ads a save goes straight to the invoice; for a new ad the
                // advert is reloaded from its self link first.
                if (azaUpsellingsScreenModel.openedFromMyAds) {
                    requestPaymentInvoice()
                } else {
                    UseCaseCallback.execute(this, advertUseCase, AdvertRequest(
                        currentAdvert().getSelfLink() ?: "", currentAdvert().javaClass, azaUpsellingsScreenModel.action
                    ))
                }
            }
            AdvertLoader::class.java -> {
                (result as AdvertResult).let {
                    // Replaces the advert in the screen model, so every later currentAdvert() call
                    // returns the reloaded advert.
                    this.azaUpsellingsScreenModel.advert = it.advert

                    // When the loaded advert carries an upselling list, it is set on
                    // currentAdvert(), which is now the advert just stored.
                    it.advert.upsellingProductList?.let { upselling ->
                        currentAdvert().upsellingProductList = upselling
                    }

                    // Whether the reloaded advert has a payment link decides if publishing needs
                    // payment; the ad detail step reads this flag.
                    paymentState.mustPayForPublish = it.advert.hasPaymentLink()

                    requestSellerStatus()
                }
            }
            FirstTimeSellerUseCase::class.java -> {
                (result as FirstTimeSellerResult).let {
                    this.paymentState.isFirstTimeSeller = it.sellerStatus.firstTimeSeller

                    this.requestAdDetail()
                    // The ad detail result carries the flow on from here.
                    return
                }
            }
            // Stores the ad detail for the confirmation screen and for event properties.
            AdDetailFetchUseCase::class.java -> {
                (result as AdDetailResponseData).let {
                    paymentState.adDetail = it.adDetail
                    // From the user's own ads the activity finishes with RESULT_OK and a
                    // force-reload extra instead of going on to activation or payment.
                    if (azaUpsellingsScreenModel.openedFromMyAds) {
                        router.hideLoading()
                        val activity = activity
                        val resultIntent = Intent()
                        resultIntent.putExtra("BUNDLE_FORCE_RELOAD", true)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    } else {
                        // Sends the time since timeStart, or a zero span when it is unset,
                        // together with empty lists.
                        pulseTracker.sendAdInFormViewed(
                            currentAdvert().taggingData?.pulseData,
                            AdInFormStep.UPSELLING_FORM,
                            timeStart ?: Instant.now(),
                            emptyList(),
                            emptyList()
                        )
                        timeStart = null
                        // Only when neither the payment flag nor the current advert's payment link
                        // asks for payment is the ad activated through its "selfLinkActivate"
                        // link, or an empty string when absent.
                        if (!paymentState.mustPayForPublish && !currentAdvert().hasPaymentLink()) {
                            UseCaseCallback.execute(this, activateAdUseCase,
                                currentAdvert().contextLinkList?.getContext("selfLinkActivate")?.uri.orEmpty())
                            return
                        } else {
                            // Marks payment as required and not yet made before the invoice is
                            // requested, so the activity result later records the real outcome.
                            paymentState.mustPayForPublish = true
                            paymentState.paymentMade = false
                            requestPaymentInvoice()
                        }
                    }
                }
            }
            PaymentInvoiceUseCase::class.java -> {
                (result as PaymentInvoiceResult).let {
                    val adTypeId = currentAdvert().adTypeId
                    // -1 stands in for a missing product id; a missing ad type id is passed on as
                    // null.
                    val productId = currentAdvert().productId ?: -1
                    val advert = currentAdvert()
                    // Kept true so the confirmation screen receives the paid-publish state.
                    paymentState.mustPayForPublish = true

                    // Only the exact AdvertImmoAza class passes its category and ownage codes;
                    // every other advert sends nulls for both.
                    if (advert.javaClass == AdvertImmoAza::class.java) {
                        paymentLauncher.openPayment(
                            ah = activity,
                            paymentInvoiceResponse = it.invoice,
                            adTypeId = adTypeId,
                            productId = productId,
                            bundleId = null,
                            title = advert.heading,
                            adId = advert.adId.toString(),
                            iIsEditPackage = azaUpsellingsScreenModel.openedFromMyAds,
                            categoryXmlKey = (advert as AdvertImmoAza).categoryXmlCode,
                            chapterXmlKey = advert.ownageTypeXmlCode,
                            pulseData = advert.taggingData?.pulseData
                        )
                    } else {
                        paymentLauncher.openPayment(
                            ah = activity,
                            paymentInvoiceResponse = it.invoice,
                            adTypeId = adTypeId,
                            productId = productId,
                            bundleId = null,
                            title = advert.heading,
                            adId = advert.adId.toString(),
                            iIsEditPackage = azaUpsellingsScreenModel.openedFromMyAds,
                            categoryXmlKey = null,
                            chapterXmlKey = null,
                            pulseData = advert.taggingData?.pulseData
                        )
                    }
                }
            }
            // A free activation ends the same way as a successful payment: success events, then
            // the confirmation screen.
            ActivateAdUseCase::class.java -> {
                this.brazeTracker.logEvent(
                    WhBrazeEvent.AZA_SUCCESS,
                    brazeAttributes.buildProperties(this@AzaUpsellingsScreen.paymentState.adDetail?.taggingData?.tmsDataValues)
                )
                this.brazeTracker.sendEventDirect(
                    brazeAttributes.buildUserInterest(
                        WhBrazeUserInterest.SELLER_INTEREST,
                        this@AzaUpsellingsScreen.paymentState.adDetail?.taggingData?.tmsDataValues,
                        -1,
                    )
                )
                this.openConfirmationScreen()
            }
        }
    }

    /**
     * Sets each product's selected flag from selectedProductIds across all groups; a product that
     * is already active is always set to false. With selection {4} and product 4 active, its flag
     * ends up false. A null list changes nothing.
     */
    fun applySelection(updateProductsList: ArrayList<UpsellingProductGroup>?) {
        if (updateProductsList != null) {
            val productsList = mutableListOf<UpsellingProduct>()
            updateProductsList.forEach {
                productsList.addAll(it.upsellingProducts)
            }

            productsList.forEach { upsellingProduct ->
                // Active products are never marked as selected
                upsellingProduct.selected = selectedProductIds.any { it == upsellingProduct.productId && upsellingProduct.active.not() }
            }
        }
    }

    /**
     * Sends the whole product list with its selected flags and a 1 or 0 marking whether the screen
     * came from the user's own ads.
     */
    fun updateUpsellings() {
        val myAdScreen = if (azaUpsellingsScreenModel.openedFromMyAds) 1 else 0

        // Returns before showing loading when there is no product list, so no request is made.
        val upsellingData = currentAdvert().upsellingProductList ?: return
        router.showLoading(null)
        UseCaseCallback.execute(this, updateUpsellingsUseCase, UpdateSellingProductsRequestData(
                upsellingData,
                myAdScreen
            ))
    }

    /**
     * Only the next item triggers onNextClicked, yet every click is reported as consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        with(R.id.action_next) {
            when (item?.itemId) {
                this -> onNextClicked()
            }
        }

        return true
    }

    /**
     * Any failed request hides loading and shows the error; the flow stops at the step that failed
     * and does not go on.
     */
    override fun onError(clazz: Class<*>, ex: Throwable) {
        router.hideLoading()
        ViewModelState.showError(activityHost, ex)
    }

    /**
     * Supplies the injected executor for the UseCaseCallback contract that runs this screen's
     * requests.
     */
    override fun getUseCaseExecutor(): UseCaseExecutor = executor
}
