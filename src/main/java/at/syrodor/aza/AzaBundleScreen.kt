/*
 * Shows the upselling bundle products for an advert, lets the user pick one and then runs a chain
 * of use cases that ends in either direct activation or a payment flow, followed by a confirmation
 * screen. onCreateContent loads or reuses the product list, selectDefaultProduct picks an id, and
 * populateProductList builds one row per product. Submitting saves the selection, reloads the
 * advert, checks seller status, fetches ad details, and then either activates the ad or requests a
 * payment invoice. Every use case reports back through onResult, which branches on the use case
 * class. The steps share selectedProductId, paymentState and azaUpsellingsScreenModel, and each
 * step starts the next from inside its result branch.
 */
package at.syrodor.aza

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.dialogs.DialogBase
import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.payment.PaymentConfirmation
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.constants.AdInFormStep
import at.syrodor.models.upselling.UpsellingProduct
import at.syrodor.models.upselling.UpsellingProductGroup
import at.syrodor.network_usecases.ad.UpsellingProductsRequestData
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import at.syrodor.screenmodels.aza.AzaConfirmationScreenModel
import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel
import at.syrodor.screenmodels.aza.PaymentState
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.time.Instant
import java.util.Objects
import org.koin.core.component.inject
import at.syrodor.network_usecases.aza.ActivateAdUseCase
import unnamed.AdDetailRequestData
import unnamed.AdDetailResponseData
import unnamed.AdDetailFetchUseCase
import unnamed.AdvertLoader
import unnamed.AdvertRequest
import unnamed.AdvertResult
import unnamed.BaseScreenFragment
import unnamed.BaseScreenFragment.Companion.createIconFor
import unnamed.BaseState2
import unnamed.UpsellingProductListener
import unnamed.BundleProductProConView
import unnamed.AzaBundleBinding
import unnamed.CredentialStore
import at.syrodor.dialogs.DialogButton
import unnamed.MessageDialogBuilder
import at.syrodor.dialogs.MessageDialog
import unnamed.FirstTimeSellerRequestData
import at.syrodor.network_usecases.aza.FirstTimeSellerResult
import at.syrodor.network_usecases.aza.FirstTimeSellerUseCase
import androidx.core.content.IntentCompat
import unnamed.ItemViewBinding
import unnamed.LateInitValue
import at.syrodor.network_usecases.aza.LoadUpsellingProductsUseCase
import at.syrodor.network_usecases.aza.PaymentInvoiceResult
import at.syrodor.network_usecases.aza.PaymentInvoiceUseCase
import unnamed.TaggingUtils
import unnamed.ScreenNavigator2
import unnamed.SearchNavigator
import unnamed.StateDelegate
import unnamed.ThrowHelper
import at.syrodor.tracking.piano.PianoTracker
import unnamed.UpdateSellingProductsRequestData
import unnamed.UpdateSellingProductsResponseData
import unnamed.UpsellingProductView
import unnamed.UpsellingProductsUseCase
import unnamed.UpsellingSelectionHelper
import unnamed.UseCaseCallback
import unnamed.UseCaseExecutor
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import unnamed.ViewModelState
import unnamed.VisibilityScoreBinding
import unnamed.VisibilityScoreLayout

/**
 * Screen for choosing an advert bundle; it is its own use case callback, product row listener and
 * toolbar menu listener, so all results and clicks come back to this instance.
 */
class AzaBundleScreen(
    screenFlow: ScreenNavigator2
) : BaseScreenFragment(screenFlow, 2131558847),
    UpsellingProductListener,
    Toolbar.OnMenuItemClickListener,
    UseCaseCallback {

    /**
     * Returned from getUseCaseExecutor.
     */
    private val presenter: UseCaseExecutor by inject()
    private val pulseTracker: PulseTracker by inject()
    private val pianoTracker: PianoTracker by inject()
    private val userStore: CredentialStore by inject()
    private val brazeTracker: WhBrazeImpl by inject()
    /**
     * The builder object itself, used to turn the ad detail's tagging values into event properties
     * and user interests.
     */
    private val brazeTagging = BrazePropertiesBuilder

    /**
     * Each use case below is started through UseCaseCallback.execute with this screen as callback,
     * and its outcome comes back to onResult or onError, keyed on the use case class.
     */
    private val firstTimeSellerRequest: FirstTimeSellerUseCase by inject()
    private val upsellingsRequest: LoadUpsellingProductsUseCase by inject()
    private val upsellingListRequest: UpsellingProductsUseCase by inject()
    private val advertRequest: AdvertLoader by inject()
    private val adDetailRequest: AdDetailFetchUseCase by inject()
    private val paymentLinkRequest: PaymentInvoiceUseCase by inject()
    private val selfLinkRequest: ActivateAdUseCase by inject()

    /**
     * Opens the payment flow once PaymentInvoiceUseCase returns an invoice.
     */
    private val publishPresenter: SearchNavigator by inject()

    /**
     * Assigned in onCreateContent; secondView gets the submit button text and firstView receives
     * the product rows.
     */
    lateinit var binding: AzaBundleBinding

    /**
     * Null until selectDefaultProduct or a row selection sets it. onBundleSubmit does nothing
     * while it is null, and it is compared against product ids to mark rows and selection flags.
     */
    var selectedProductId: Int? by StateDelegate(this, null)
    /**
     * Collects the publishing outcome (payment needed, first-time seller, ad detail, payment
     * confirmation) and is handed whole to the confirmation screen.
     */
    var paymentState: PaymentState by StateDelegate(this, PaymentState())
    /**
     * Must be set before content is created, because advert and every branch that checks
     * openedFromMyAds read it.
     */
    var azaUpsellingsScreenModel: AzaUpsellingsScreenModel by LateInitValue(this, false)
    /**
     * Start of the upselling form visit for the pulse viewed event; cleared after that event is
     * sent.
     */
    private var timeStart: Instant? by StateDelegate(this, null)

    /**
     * Every product row built by populateProductList, in display order.
     */
    val productViews: ArrayList<UpsellingProductView> = arrayListOf()

    /**
     * Reads through to the screen model, so replacing azaUpsellingsScreenModel.advert in the
     * AdvertLoader branch changes what every later call sees.
     */
    val advert: Advert
        get() = azaUpsellingsScreenModel.advert

    /**
     * Binds the required views and wires the submit button. It then either requests the product
     * list or, when the advert already carries one, selects a default and builds the rows straight
     * away.
     */
    override fun onCreateContent() {
        // Only sets the start while it is null, so re-created content keeps the earlier start
        // until the pulse event clears it.
        if (timeStart == null) {
            timeStart = Instant.now()
        }

        val root = rootView!!
        val itemContainer: LinearLayout? = ViewBindings.findChildViewById(root, 2131362090)
        val header = ViewBindings.findChildViewById<RelativeLayout>(root, 2131362224)
        val submitButton: FormsButton? = ViewBindings.findChildViewById(root, 2131362225)
        val headerImage = ViewBindings.findChildViewById<SvgImageView>(root, 2131362227)
        // Each of the four views is required; the first missing one, checked in this order, is
        // named in the thrown error.
        if (itemContainer == null || header == null || submitButton == null || headerImage == null) {
            val missingViewId = when {
                itemContainer == null -> 2131362090
                header == null -> 2131362224
                submitButton == null -> 2131362225
                else -> 2131362227
            }
            ThrowHelper.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingViewId))
            return
        }

        // The root must be an AzaLayout or this cast throws.
        binding = AzaBundleBinding(root as AzaLayout, itemContainer, submitButton)
        // The toolbar menu item in onMenuItemClick triggers the same submit.
        submitButton.setOnClickListener { onBundleSubmit() }

        // when user starts bundle from "Anzeige aktualisieren"
        // button text needs to be changed at the beginning
        if (azaUpsellingsScreenModel.openedFromMyAds) {
            binding.secondView.setText(getStringById(2131951907))
        }

        // load the upselling products unless the advert already carries them
        if (advert.upsellingProductList == null) {
            // Loading stays shown until onResult or onError hides it.
            router.showLoading(null)
            // Uses the advert's "upsellings" context link, or an empty string without one, plus
            // the ad id (null when absent), product id and any ad detail already held.
            UseCaseCallback.execute(
                this, upsellingsRequest,
                UpsellingProductsRequestData(
                    advert.contextLinkList?.getContext("upsellings")?.uri ?: "", advert.adId?.toString(),
                    advert.productId, paymentState.adDetail, false
                )
            )
        } else {
            // Must run before populateProductList, which reads selectedProductId to mark the
            // selected row and set the button text.
            selectDefaultProduct()
            // Uses the list's page title, otherwise a fixed string.
            rootView!!.findViewById<Toolbar>(R.id.in_aza_toolbar)?.title =
                azaUpsellingsScreenModel.advert
                    .upsellingProductList?.pageTitle ?: getStringById(2131951859)
            populateProductList()
        }
    }

    /**
     * Nothing to bind here; binding is built in onCreateContent once the views are checked.
     */
    override fun bindViews() {
    }

    /**
     * Sets up the toolbar: the navigation icon triggers the activity's back handling, and the
     * inflated settings item gets an icon, title and content description; clicks go to
     * onMenuItemClick.
     */
    override fun initLayout() {
        val tb = rootView!!.findViewById<Toolbar>(R.id.in_aza_toolbar)
        tb?.let {
            it.setNavigationContentDescription(2131951810)
            it.setNavigationIcon(createDefaultIcon())
            it.setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
            it.inflateMenu(2131689478)
            it.setOnMenuItemClickListener(this)
            it.menu?.findItem(R.id.tb_aza_settings_menu)?.let { item ->
                item.icon = createIconFor(this, 2131886113)
                item.title = it.context.getString(2131951908)
                item.contentDescription = it.context.getString(2131951908)
            }
        }
    }

    /**
     * Any failing use case hides loading and shows the error, and the chain stops there.
     */
    override fun onError(requestName: Class<*>, error: Throwable) {
        router.hideLoading()
        ViewModelState.showError(activityHost, error)
    }

    /**
     * Runs the next step for whichever use case finished. Not from My Ads: UpsellingProducts, then
     * AdvertLoader, then checkSellerStatus (with FirstTimeSeller if a link exists), then
     * AdDetailFetch, then ActivateAd or PaymentInvoice. From My Ads: UpsellingProducts, then
     * PaymentInvoice.
     */
    override fun onResult(
        requestName: Class<*>,
        result: Any
    ) {
        router.hideLoading()
        when (requestName) {
            // First load of the product list; same follow-up as the else branch of
            // onCreateContent.
            LoadUpsellingProductsUseCase::class.java -> {
                result as UpsellingProductsResponseData

                advert.upsellingProductList = result.upsellingProductList
                selectDefaultProduct()
                populateProductList()
            }

            // The selection has been saved, and the returned list replaces the advert's.
            UpsellingProductsUseCase::class.java -> {
                result as UpdateSellingProductsResponseData

                advert.upsellingProductList = result.upsellingProductList

                // From My Ads the payment link is requested at once; otherwise the advert is
                // reloaded from its self link first.
                if (azaUpsellingsScreenModel.openedFromMyAds) {
                    requestPaymentLink()
                } else {
                    val currentAdvert = advert
                    UseCaseCallback.execute(
                        this,
                        advertRequest,
                        AdvertRequest(
                            currentAdvert.getSelfLink() ?: "",
                            currentAdvert.javaClass,
                            azaUpsellingsScreenModel.action
                        )
                    )
                }
            }

            // Replaces the model's advert with the reloaded one, so advert now refers to it.
            AdvertLoader::class.java -> {
                result as AdvertResult

                result.advert.let {
                    azaUpsellingsScreenModel.advert = it

                    it.upsellingProductList?.let {
                        advert.upsellingProductList = it
                    }

                    // A reloaded advert with a payment link means publishing has to be paid for;
                    // checkSellerStatus continues the chain.
                    paymentState.mustPayForPublish = it.hasPaymentLink()

                    checkSellerStatus()
                }
            }

            FirstTimeSellerUseCase::class.java -> {
                result as FirstTimeSellerResult

                // Stored for later steps, then ad details are fetched.
                paymentState.isFirstTimeSeller = result.sellerStatus.firstTimeSeller

                requestAdvert()
            }

            // Keeps the fetched detail in paymentState; the confirmation screen and the success
            // events read it from there.
            AdDetailFetchUseCase::class.java -> {
                result as AdDetailResponseData

                paymentState.adDetail = result.adDetail

                // From My Ads the activity finishes with RESULT_OK and BUNDLE_FORCE_RELOAD set, so
                // this screen goes no further.
                if (azaUpsellingsScreenModel.openedFromMyAds) {
                    router.hideLoading()
                    Intent()
                        .also {
                            it.putExtra("BUNDLE_FORCE_RELOAD", true)
                        }
                        .also {
                            activityHost.getActivityContext().run {
                                setResult(Activity.RESULT_OK, it)
                                finish()
                            }
                        }
                } else {
                    // Reports the visit to the upselling form, timed from timeStart or from now if
                    // it was cleared.
                    pulseTracker.sendAdInFormViewed(
                        advert.taggingData?.pulseData,
                        AdInFormStep.UPSELLING_FORM,
                        timeStart ?: Instant.now(),
                        emptyList(),
                        emptyList()
                    )
                    // Cleared so a later visit starts a fresh time.
                    timeStart = null

                    // Activates directly only when no payment was flagged and the advert has no
                    // payment link. Example: flag false and no link gives ActivateAd; either one
                    // present sets the flag, resets paymentMade and requests the invoice.
                    if (!paymentState.mustPayForPublish && !advert.hasPaymentLink()) {
                        UseCaseCallback.execute(
                            this,
                            selfLinkRequest,
                            advert.contextLinkList?.getContext("selfLinkActivate")?.uri ?: ""
                        )
                    } else {
                        paymentState.mustPayForPublish = true
                        paymentState.paymentMade = false
                        requestPaymentLink()
                    }
                }
            }

            // Opens the payment flow with the selected bundle; its result comes back through
            // onActivityResultHook.
            PaymentInvoiceUseCase::class.java -> {
                result as PaymentInvoiceResult

                val firstStepResponse = result.invoice
                val adTypeId = advert.adTypeId
                // -1 stands in when the advert has no product id.
                val productId = advert.productId ?: -1
                val selectedBundleProductId = findSelectedProduct(advert.upsellingProductList?.upsellingProducts)?.productId
                val currentAdvert = advert

                // Also makes openConfirmationScreen pass false as its last argument.
                paymentState.mustPayForPublish = true

                // Only an exact AdvertImmoAza class adds the category and ownage codes; other
                // adverts pass null for both.
                val isImmoAd = currentAdvert.javaClass == AdvertImmoAza::class.java
                if (isImmoAd) {
                    val immoAdvert = currentAdvert as AdvertImmoAza
                    publishPresenter.openPayment(
                        activityHost.getActivityContext(), firstStepResponse,
                        adTypeId, productId, selectedBundleProductId, currentAdvert.heading, currentAdvert.adId.toString(), azaUpsellingsScreenModel.openedFromMyAds,
                        immoAdvert.categoryXmlCode, immoAdvert.ownageTypeXmlCode,
                        currentAdvert.taggingData?.pulseData
                    )
                } else {
                    publishPresenter.openPayment(
                        activityHost.getActivityContext(), firstStepResponse, adTypeId,
                        productId, selectedBundleProductId, currentAdvert.heading, currentAdvert.adId.toString(), azaUpsellingsScreenModel.openedFromMyAds, null, null,
                        currentAdvert.taggingData?.pulseData
                    )
                }
            }

            // Activation without payment succeeded, so the success event and seller interest are
            // logged before the confirmation opens.
            ActivateAdUseCase::class.java -> {
                brazeTracker.logEvent(WhBrazeEvent.AZA_SUCCESS,
                    brazeTagging.buildProperties(paymentState.adDetail?.taggingData?.tmsDataValues))

                brazeTracker.sendEventDirect(
                    brazeTagging.buildUserInterest(WhBrazeUserInterest.SELLER_INTEREST, paymentState.adDetail?.taggingData?.tmsDataValues, -1)
                )

                openConfirmationScreen()
            }
        }
    }

    /**
     * Receives the payment flow's result.
     */
    override fun onActivityResultHook(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Handles only request code 30003 with non-null data; any other result code leaves the
        // screen as it is.
        if (requestCode == 30003 && data != null) {
            val paymentConfirmation: PaymentConfirmation? =
                IntentCompat.getParcelableExtra(data, "EXTRA_PAYMENT_CONFIRMATION", PaymentConfirmation::class.java)
            if (resultCode == Activity.RESULT_OK) {
                paymentState.paymentConfirmation = paymentConfirmation
                // paymentMade is false when the confirmation or its payment is missing.
                paymentState.paymentMade = paymentConfirmation?.payment?.paid ?: false
                // The payment result's advert details replace the fetched ones, so the events
                // below use them.
                paymentState.adDetail = paymentConfirmation?.advertDetails

                brazeTracker.logEvent(WhBrazeEvent.AZA_SUCCESS,
                    brazeTagging.buildProperties(paymentState.adDetail?.taggingData?.tmsDataValues))

                brazeTracker.sendEventDirect(
                    brazeTagging.buildUserInterest(WhBrazeUserInterest.SELLER_INTEREST, paymentState.adDetail?.taggingData?.tmsDataValues, -1)
                )

                openConfirmationScreen()
            }
        }
    }

    /**
     * Use case listeners are attached while started and detached while stopped.
     */
    override fun onStartHook() {
        attachUseCaseListeners()
    }

    override fun onStopHook() {
        detachUseCaseListeners()
    }

    /**
     * Running use cases are cancelled when the screen is destroyed.
     */
    override fun onDestroyHook() {
        cancelUseCases()
    }

    /**
     * Tracks nothing, not even the pulse event, unless vertical, ad type and product id are all
     * present.
     */
    override fun trackScreen() {
        val verticalId = advert.verticalId ?: return
        val adTypeId = advert.adTypeId ?: return
        val productId = advert.productId ?: return
        // Vertical 2 sends a copy of the model's tagging data; 3 and 5 send an empty map; any
        // other vertical skips the page display but still sends the pulse event.
        when (verticalId.toInt()) {
            2 -> pianoTracker.trackPageDisplay(
                TaggingUtils.getUpsellingProperties(
                    adTypeId, productId, azaUpsellingsScreenModel.openedFromMyAds, HashMap<String, String?>(azaUpsellingsScreenModel.taggingData)
                )
            )

            3, 5 -> pianoTracker.trackPageDisplay(
                TaggingUtils.getUpsellingProperties(
                    adTypeId, productId, azaUpsellingsScreenModel.openedFromMyAds, HashMap()
                )
            )
        }
        pulseTracker.sendAdInputPageViewed()
    }

    override fun getUseCaseExecutor(): UseCaseExecutor = presenter

    /**
     * Pushes the confirmation screen with the shared paymentState; isNew is true unless opened
     * from My Ads, and only an exact AdvertImmoAza also passes tagging data.
     */
    fun openConfirmationScreen() {
        activityHost.goToScreen(
            AzaConfirmationScreen(activityHost).apply {
                azaConfirmationScreenModel = if (azaUpsellingsScreenModel.advert.javaClass == AdvertImmoAza::class.java) {
                    AzaConfirmationScreenModel(
                        isNew = !azaUpsellingsScreenModel.openedFromMyAds,
                        paymentState = paymentState,
                        taggingData = azaUpsellingsScreenModel.taggingData,
                        isP2PPDAd = azaUpsellingsScreenModel.advert.hasPaymentUserOptionsLink()
                    )
                } else {
                    AzaConfirmationScreenModel(
                        isNew = !azaUpsellingsScreenModel.openedFromMyAds,
                        paymentState = paymentState,
                        isP2PPDAd = azaUpsellingsScreenModel.advert.hasPaymentUserOptionsLink()
                    )
                }
            },
            null,
            true,
            !paymentState.mustPayForPublish
        )
    }

    /**
     * Builds one row per product in the advert's list and adds it to the item container; returns
     * without rows when there is no list.
     */
    fun populateProductList() {
        val products = advert.upsellingProductList?.upsellingProducts ?: return
        val productList = arrayListOf<Pair<String, UpsellingProduct>>()

        // Flattens groups into (group title, product) pairs so each row can show its group.
        // Example: group A with two products and B with one gives three rows titled A, A, B.
        products.forEach {
            productList.addAll(
                it.upsellingProducts.map { product -> Pair(it.title, product) }
            )
        }

        productList.forEach {
            val group = it.first
            val product = it.second

            val activity = activityHost.getActivityContext()
            val bundleProduct = UpsellingProductView(activity)
            val itemView = LayoutInflater.from(activity)
                .inflate(2131559012, bundleProduct, false)
            bundleProduct.addView(itemView)

            val badgeView: TextView? = ViewBindings.findChildViewById(itemView, 2131364811)
            val descriptionView: TextView? = ViewBindings.findChildViewById(itemView, 2131364813)
            val imageView: ImageView? = ViewBindings.findChildViewById(itemView, 2131364814)
            val priceView: TextView? = ViewBindings.findChildViewById(itemView, 2131364815)
            val proConContainer: LinearLayout? = ViewBindings.findChildViewById(itemView, 2131364816)
            val nameView: TextView? = ViewBindings.findChildViewById(itemView, 2131364817)
            val flow = ViewBindings.findChildViewById<Flow>(itemView, 2131364818)
            val radioButton: RadioButton? = ViewBindings.findChildViewById(itemView, 2131364822)
            // Each of the eight item views is required; the first missing one, checked in this
            // order, is named in the thrown error.
            if (badgeView == null || descriptionView == null || imageView == null || priceView == null ||
                proConContainer == null || nameView == null || flow == null || radioButton == null
            ) {
                val missingViewId = when {
                    badgeView == null -> 2131364811
                    descriptionView == null -> 2131364813
                    imageView == null -> 2131364814
                    priceView == null -> 2131364815
                    proConContainer == null -> 2131364816
                    nameView == null -> 2131364817
                    flow == null -> 2131364818
                    else -> 2131364822
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingViewId))
                return
            }

            val itemBinding = ItemViewBinding(
                itemView as ConstraintLayout, badgeView, descriptionView, imageView, priceView,
                proConContainer, nameView, radioButton
            )
            // The row handles its own clicks and reports to this screen through setListener.
            bundleProduct.setOnClickListener(bundleProduct)
            bundleProduct.binding = itemBinding
            productViews.add(bundleProduct)

            val productId = product.productId
            // No row is selected while selectedProductId is null.
            val isSelected = selectedProductId?.let { productId == it } ?: false
            if (isSelected) {
                // The button text follows the selected product's price.
                updateSubmitButton(product.price)
            }

            bundleProduct.setListener(this@AzaBundleScreen)
            val sellFasterText = product.sellFasterText
            val badgeText = product.badgeText
            val formattedPrice = product.formattedPriceInclVat
            val pros = product.pros
            val cons = product.cons
            val visibilityScoreValue = product.visibilityScore
            val productImageLink = product.productImageLink
            bundleProduct.productId = product.productId
            bundleProduct.applySelection(isSelected)

            val productBinding = bundleProduct.binding
            // Pros, cons and the visibility score are all appended to this container.
            val col = productBinding.fifthView
            // The row title is the group title rendered as HTML, not a product name.
            productBinding.sixthView.text = Html.fromHtml(group, Html.FROM_HTML_MODE_COMPACT)

            val description = productBinding.secondView
            // The description is hidden without sell-faster text.
            if (sellFasterText == null) {
                description.visibility = View.GONE
            } else {
                description.visibility = View.VISIBLE
                description.text = Html.fromHtml(sellFasterText, Html.FROM_HTML_MODE_COMPACT)
            }
            // A missing price leaves the price text null.
            productBinding.fourthView.text = formattedPrice?.let {
                Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }

            val badge = productBinding.firstView
            if (badgeText == null) {
                badge.visibility = View.GONE
            } else {
                badge.visibility = View.VISIBLE
                badge.text = badgeText
            }

            val imgView = productBinding.thirdView
            // The image view is shown only when the product has an image link.
            if (productImageLink == null) {
                imgView.visibility = View.GONE
            } else {
                imgView.visibility = View.VISIBLE
                // Any exception while converting the link or starting the load is swallowed,
                // leaving the view without an image.
                try {
                    val url = productImageLink.toURL()
                    val context = imgView.context
                    // Glide refuses to start a load for a destroyed activity, so such a context is
                    // skipped.
                    if (context !is Activity || !context.isDestroyed) Glide.with(context)
                        .load(url.toString()).into(imgView)
                } catch (e: Exception) {
                    //Glide will not load image if this fails
                }
            }

            // Pros go first, bound with true; cons follow, bound with false.
            if (pros != null)
                for (pro in pros) {
                    val proView = BundleProductProConView(
                        Objects.requireNonNull(
                            bundleProduct.context
                        )
                    )
                    proView.bindProductProCon(pro, true)
                    col.addView(proView)
                }

            if (cons != null)
                for (con in cons) {
                    val conView = BundleProductProConView(
                        Objects.requireNonNull(
                            bundleProduct.context
                        )
                    )
                    conView.bindProductProCon(con, false)
                    col.addView(conView)
                }

            //horizontal bar chart
            val context = Objects.requireNonNull(bundleProduct.context)
            // Each row gets its own visibility score bar chart, added after the pros and cons.
            val visibilityScore = VisibilityScoreLayout(context)
            val scoreView = LayoutInflater.from(context)
                .inflate(2131559048, visibilityScore, false)
            visibilityScore.addView(scoreView)

            val firstBar: View? = ViewBindings.findChildViewById(scoreView, 2131364841)
            val secondBar: View? = ViewBindings.findChildViewById(scoreView, 2131364842)
            val thirdBar: View? = ViewBindings.findChildViewById(scoreView, 2131364843)
            val fourthBar: View? = ViewBindings.findChildViewById(scoreView, 2131364844)
            val barContainer: LinearLayout? = ViewBindings.findChildViewById(scoreView, 2131364845)
            val scoreLabel: TextView? = ViewBindings.findChildViewById(scoreView, 2131364847)
            // Each of the six score views is required; the first missing one, checked in this
            // order, is named in the thrown error.
            if (firstBar == null || secondBar == null || thirdBar == null || fourthBar == null ||
                barContainer == null || scoreLabel == null
            ) {
                val missingViewId = when {
                    firstBar == null -> 2131364841
                    secondBar == null -> 2131364842
                    thirdBar == null -> 2131364843
                    fourthBar == null -> 2131364844
                    barContainer == null -> 2131364845
                    else -> 2131364847
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: " + scoreView.resources.getResourceName(missingViewId))
                return
            }

            val scoreBinding = VisibilityScoreBinding(
                scoreView as RelativeLayout, firstBar, secondBar, thirdBar, fourthBar, barContainer, scoreLabel
            )

            // rounded background for the bar container
            val topEdge = EdgeTreatment()
            // Plain edge treatments keep all four edges straight, so only the corners are rounded.
            val rightEdge = EdgeTreatment()
            val bottomEdge = EdgeTreatment()
            val leftEdge = EdgeTreatment()
            val cornerShape = RoundedCornerTreatment()
            // AbsoluteCornerSize takes pixels, so the corner radius is 32 px whatever the screen
            // density.
            val topLeftSize = AbsoluteCornerSize(32.0f)
            val topRightSize = AbsoluteCornerSize(32.0f)
            val bottomRightSize = AbsoluteCornerSize(32.0f)
            val bottomLeftSize = AbsoluteCornerSize(32.0f)
            val shapeModel = ShapeAppearanceModel.Builder()
            shapeModel.setTopLeftCorner(cornerShape)
            shapeModel.setTopRightCorner(cornerShape)
            shapeModel.setBottomRightCorner(cornerShape)
            shapeModel.setBottomLeftCorner(cornerShape)
            shapeModel.setTopLeftCornerSize(topLeftSize)
            shapeModel.setTopRightCornerSize(topRightSize)
            shapeModel.setBottomRightCornerSize(bottomRightSize)
            shapeModel.setBottomLeftCornerSize(bottomLeftSize)
            shapeModel.setTopEdge(topEdge)
            shapeModel.setRightEdge(rightEdge)
            shapeModel.setBottomEdge(bottomEdge)
            shapeModel.setLeftEdge(leftEdge)
            val background = MaterialShapeDrawable(shapeModel.build())
            background.fillColor = AppCompatResources.getColorStateList(context, 2131100882)
            barContainer.background = background
            // Clips the bars to the rounded outline of the shape drawable.
            barContainer.clipToOutline = true

            visibilityScore.binding = scoreBinding
            visibilityScore.setVisibilityScore(visibilityScoreValue)
            col.addView(visibilityScore)

            // Rows are added to the container in the flattened group order.
            binding.firstView.addView(bundleProduct)
        }
    }

    /**
     * A price equal to zero gets the first text; a null or non-zero price gets the second.
     * compareTo ignores scale, so 0.00 counts as zero even though equals would not.
     */
    fun updateSubmitButton(price: BigDecimal?) {
        binding.secondView.setText(
            if (price != null && price.compareTo(BigDecimal.ZERO) == 0) {
                getStringById(2131951906)
            } else {
                getStringById(2131951791)
            }
        )
    }

    /**
     * Leaves selectedProductId untouched when extraState holds any keys.
     */
    fun selectDefaultProduct() {
        if (extraState.keySet().isNotEmpty()) return

        // take the product marked as selected, otherwise the preferred one, otherwise the first one
        advert.upsellingProductList?.upsellingProducts?.let { upsellingProductGroups ->
            val products = arrayListOf<UpsellingProduct>()

            upsellingProductGroups.forEach {
                products.addAll(it.upsellingProducts)
            }

            // Example: if no product is marked selected and the second is preferred, the second is
            // chosen; an empty list leaves selectedProductId unchanged.
            val defaultProduct = products.firstOrNull { it.selected } ?: products.firstOrNull { it.preferred } ?: products.firstOrNull()
            defaultProduct?.let {
                selectedProductId = it.productId
            }
        }
    }

    /**
     * Rewrites each product's selected flag from selectedProductId before the list is sent or
     * searched.
     */
    fun updateSelection(productGroups: ArrayList<UpsellingProductGroup>?) {
        if (productGroups == null) return
        val products = arrayListOf<UpsellingProduct>()

        productGroups.forEach {
            products.addAll(it.upsellingProducts)
        }

        products.forEach {
            // Only the chosen product is flagged, and only if it is not already active; every
            // other product is cleared. Example: choosing product 7 while 7 is active leaves
            // nothing selected.
            it.selected = if (this@AzaBundleScreen.selectedProductId == it.productId && !it.active) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Starts AdDetailFetchUseCase with the ad id as text and the current advert.
     */
    fun requestAdvert() {
        UseCaseCallback.execute(
            this,
            adDetailRequest,
            AdDetailRequestData(advert.adId.toString(), advert)
        )
    }

    /**
     * Sends the whole product list with its selected flags to be saved, flagging 1 from My Ads and
     * 0 otherwise; without a list it returns before showing loading.
     */
    fun requestUpsellingList() {
        var isMyAdsUpselling = 0
        if (azaUpsellingsScreenModel.openedFromMyAds) {
            isMyAdsUpselling = 1
        }
        val mUpsellingProductList = advert.upsellingProductList ?: return
        router.showLoading(null)
        UseCaseCallback.execute(
            this,
            upsellingListRequest,
            UpdateSellingProductsRequestData(mUpsellingProductList, isMyAdsUpselling)
        )
    }

    /**
     * From My Ads the invoice comes from the product list's payment link, otherwise from the
     * advert's; a missing link is sent as an empty string.
     */
    fun requestPaymentLink() {
        UseCaseCallback.execute(
            this, paymentLinkRequest,
            if (azaUpsellingsScreenModel.openedFromMyAds) {
                advert.upsellingProductList?.paymentLink ?: ""
            } else {
                advert.paymentLink ?: ""
            }
        )
    }

    fun checkSellerStatus() {
        // userStore must be a UserCredentialStoreImpl or this cast throws.
        val token = (userStore as UserCredentialStoreImpl).userContextLinks?.firstTimeSellerLink

        // Without a first-time seller link the seller check is skipped and ad details are fetched
        // straight away.
        if (token.isNullOrBlank()) {
            requestAdvert()
        } else {
            router.showLoading(null)
            UseCaseCallback.execute(this, firstTimeSellerRequest, FirstTimeSellerRequestData(token))
        }
    }

    /**
     * Consumes every menu click; only the settings item submits.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.tb_aza_settings_menu) {
            onBundleSubmit()
        }
        return true
    }

    /**
     * Does nothing until a product is chosen; otherwise starts the save-and-publish chain and
     * records a click.
     */
    fun onBundleSubmit() {
        if (selectedProductId == null) return

        // From My Ads the flags are updated first; when no product ends up flagged, for example
        // because the chosen one is already active, a message dialog is shown instead of saving.
        if (azaUpsellingsScreenModel.openedFromMyAds) {
            updateSelection(advert.upsellingProductList?.upsellingProducts)
            if (findSelectedProduct(advert.upsellingProductList?.upsellingProducts) == null) {
                val dialog: DialogBase = MessageDialog().apply { setup(
                    MessageDialogBuilder().apply {
                        dialogId = 2131362760
                        titleId = 2131953947
                        messageId = 2131953948
                        positiveButton = DialogButton().apply {
                            buttonId = R.id.buttonOk
                            textId = 2131952167
                        }
                    }
                ) }
                dialog.show(activityHost.getActivityContext().supportFragmentManager, "MessageDialog")
            } else {
                requestUpsellingList()
            }
        } else {
            router.showLoading(null)
            // When the chosen product matches the current selection, saving is skipped and the
            // chain resumes at the seller check.
            if (UpsellingSelectionHelper.isSelectionUnchanged(
                    advert.upsellingProductList?.upsellingProducts,
                    mutableListOf(selectedProductId!!)
                )
            ) {
                checkSellerStatus()
            } else {
                updateSelection(advert.upsellingProductList?.upsellingProducts)
                requestUpsellingList()
            }
        }

        // Runs after any branch above. Because the dialog case leaves no product flagged, no click
        // is tracked there.
        val productId = advert.productId ?: -1
        val adTypeId = advert.adTypeId
        val bundleProductId = findSelectedProduct(advert.upsellingProductList?.upsellingProducts)?.productId

        if (adTypeId != null && bundleProductId != null) {
            pianoTracker.trackClick(buildList {
                add(WhPianoProperty("click", "BundleSubmit"))
                add(WhPianoProperty("click_chapter1", "AI"))
                add(WhPianoProperty("click_chapter2", "AI_FormBasic"))
                add(WhPianoProperty("site_level2", with(TaggingUtils) { adTypeId.getSiteLevel() }))
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", adTypeId))
                // bundle_id is only added for positive ids.
                if (bundleProductId > 0) add(WhPianoProperty("bundle_id", bundleProductId.toString()))
            })
        }
    }

    companion object {
        /**
         * Returns the first product flagged selected across all groups, or null when the groups
         * are null or nothing is flagged.
         */
        @JvmStatic
        fun findSelectedProduct(productGroups: ArrayList<UpsellingProductGroup>?): UpsellingProduct? {
            if (productGroups == null) return null
            val products = arrayListOf<UpsellingProduct>()
            productGroups.forEach {
                products.addAll(it.upsellingProducts)
            }
            return products.firstOrNull { it.selected }
        }
    }
}
