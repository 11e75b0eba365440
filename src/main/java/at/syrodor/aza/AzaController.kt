/*
 * Drives an advert form that spans several screens. It keeps the form's values in delegated
 * properties and starts network use cases through UseCaseCallback.execute. Each flow continues
 * from onResult or onError, which match on the use case class. Saving runs the save, then an
 * optional presave conversion, picture ordering and upload, and ends in finishAfterPictureUpload.
 * Publishing reloads the advert, checks first-time-seller status and loads ad details, then either
 * activates the advert and shows a confirmation screen or loads an invoice and opens payment.
 * setNewAzaData must run before any method that reads azaData, and subclasses supply
 * onBeforeSubmit and showAttributeSelection.
 */
package at.syrodor.aza

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.bapAza.BapAzaFormScreen
import at.syrodor.aza.motorAza.MotorAzaStep1Screen
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.models.aza.AdvertBapCom
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.Picture
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.location.Location
import at.syrodor.models.tracking.pulse.constants.AdInFormStep
import at.syrodor.models.tracking.pulse.model.PulseAdInFormStatistic
import at.syrodor.models.tracking.pulse.model.PulseAdInFormSuggestion
import at.syrodor.models.upselling.UpsellingProductsList
import at.syrodor.network_usecases.ad.UpsellingProductsRequestData
import at.syrodor.network_usecases.aza.AzaGetLocationResponseData
import at.syrodor.screenmodels.aza.AzaConfirmationScreenModel
import at.syrodor.screenmodels.aza.AzaUpsellingsScreenModel
import at.syrodor.screenmodels.aza.PaymentState
import at.syrodor.stores.LocationSelection
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeUserInterest
import at.syrodor.tracking.pulse.PulseTracker

import java.math.RoundingMode
import java.time.Instant
import java.util.UUID

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import at.syrodor.network_usecases.aza.ActivateAdUseCase
import at.syrodor.convenience.PriceFormatter
import at.syrodor.network_usecases.aza.AzaGetLocationRequestData
import unnamed.LogUtil
import unnamed.ActivityContext
import unnamed.BaseScreenFragment
import unnamed.CredentialStore
import unnamed.AdDetailRequestData
import unnamed.AdDetailResponseData
import unnamed.AdDetailFetchUseCase
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import at.syrodor.dialogs.DialogButton
import at.syrodor.R
import unnamed.FirstTimeSellerRequestData
import at.syrodor.network_usecases.aza.FirstTimeSellerResult
import at.syrodor.network_usecases.aza.FirstTimeSellerUseCase
import unnamed.AdvertRequest
import unnamed.AdvertResult
import unnamed.AdvertLoader
import unnamed.LocationFetcher
import unnamed.KeyboardHider
import unnamed.OrderPicturesRequestData
import at.syrodor.network_usecases.aza.OrderPicturesResult
import at.syrodor.network_usecases.aza.OrderPicturesUseCase
import at.syrodor.network_usecases.aza.PaymentInvoiceResult
import at.syrodor.network_usecases.aza.PaymentInvoiceUseCase
import unnamed.PresaveConvertResult
import unnamed.PresaveConvertUseCase
import unnamed.LateInitValue
import unnamed.SaveRequest
import unnamed.SaveAdvertUseCase
import unnamed.SavedStateHolder2
import unnamed.SearchNavigator
import unnamed.StateDelegate
import at.syrodor.network_usecases.aza.LoadUpsellingProductsUseCase
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import unnamed.UploadRequest
import unnamed.UploadPicturesResponseData
import unnamed.AdvertImageUploader
import unnamed.UpdateSellingProductsResponseData
import unnamed.UpsellingProductsUseCase
import unnamed.UseCaseCallback
import unnamed.UseCaseExecutor
import unnamed.UserProfileRepository
import unnamed.ViewModelState

/**
 * Extends SavedStateHolder2, so every delegated property below passes `this` as its holder. As
 * UseCaseCallback it both provides the executor and receives the result or error of each use case
 * it starts.
 */
abstract class AzaController(val activity: ActivityContext) : SavedStateHolder2(), UseCaseCallback, KoinComponent {
    /**
     * The screen on display now; closeAza, closeForm and saveOnBack check or cast it, and so does
     * the location branch of onResult.
     */
    var currentScreen: BaseScreenFragment? = null

    /**
     * JvmName renames the generated getter so it does not clash with the getUseCaseExecutor
     * override, which returns this same instance.
     */
    @get:JvmName("useCaseExecutorValue")
    private val useCaseExecutor: UseCaseExecutor by inject()
    protected val userCredentialStore: CredentialStore by inject()
    protected val userDetailsInfoStore: UserProfileRepository by inject()
    val azaStore: AzaStoreImpl by inject()
    protected val brazeTracker: WhBrazeImpl by inject()
    protected val brazeDataMapper = BrazePropertiesBuilder
    protected val adjustTracker: WhAdjustImpl by inject()
    protected val pulseTracker: PulseTracker by inject()
    /**
     * The activity is passed as a Koin parameter when this and viewStateHandler are resolved.
     */
    protected val keyboardHider: KeyboardHider by inject { parametersOf(activity) }
    val viewStateHandler: ViewModelState by inject { parametersOf(activity) }
    protected val getLocationUseCase: LocationFetcher by inject()
    protected val saveAdvertUseCase: SaveAdvertUseCase by inject()
    protected val getAdvertUseCase: AdvertLoader by inject()
    protected val activateAdvertUseCase: ActivateAdUseCase by inject()
    protected val firstTimeSellerUseCase: FirstTimeSellerUseCase by inject()
    protected val presaveConvertUseCase: PresaveConvertUseCase by inject()
    protected val uploadPicturesUseCase: AdvertImageUploader by inject()
    protected val orderPicturesUseCase: OrderPicturesUseCase by inject()
    protected val paymentInvoiceUseCase: PaymentInvoiceUseCase by inject()
    protected val adDetailUseCase: AdDetailFetchUseCase by inject()
    protected val upsellingProductsUseCase: LoadUpsellingProductsUseCase by inject()
    protected val navigator: SearchNavigator by inject()

    /**
     * Set by setNewAzaData. Almost every method reads azaData.advert, so that call has to come
     * first.
     */
    var azaData: AzaData by LateInitValue<AzaData>(this, false)
    var price: String? by StateDelegate<String?>(this, null)
    var paragraph57a: Boolean by StateDelegate(this, false)
    var productContext: ProductContextLink? by StateDelegate<ProductContextLink?>(this, null)
    /**
     * Baseline of the pictures at load time; hasUnsavedChanges compares pictures against it.
     */
    var initialRemotePictures: ArrayList<Picture> by StateDelegate(this, ArrayList<Picture>())
    var pictures: ArrayList<Picture> by StateDelegate(this, ArrayList<Picture>())
    var deletedPictures: ArrayList<Picture> by StateDelegate(this, ArrayList<Picture>())
    var description: String? by StateDelegate<String?>(this, null)
    /**
     * The contact defaults (street, location, phone, company and names, email) start from the
     * values held in azaStore. setNewAzaData overwrites most of them from the advert.
     */
    var street: String? by StateDelegate<String?>(this, azaStore.address)
    /**
     * Built from the store's last location result, selected position, postcode, location name and
     * country id. getSelectedLocationId and hasUnsavedChanges read it.
     */
    var lastLocationSelection: LocationSelection by StateDelegate(
        this,
        azaStore.let { store ->
            LocationSelection(store.locationResult, store.locationSelected, store.locationPlz, store.location, store.locationCountryId)
        }
    )
    var phone: String? by StateDelegate<String?>(this, azaStore.phone)
    var showPhone: Boolean by StateDelegate(this, false)
    var companyName: String? by StateDelegate<String?>(this, azaStore.companyName)
    var firstName: String? by StateDelegate<String?>(this, azaStore.firstName)
    var lastName: String? by StateDelegate<String?>(this, azaStore.lastName)
    var azaName: String? by StateDelegate<String?>(this, azaStore.fullName)
    var email: String? by StateDelegate<String?>(this, azaStore.email)
    var selectedProductIds: ArrayList<Int> by StateDelegate(this, ArrayList<Int>())
    var paymentState: PaymentState by StateDelegate(this, PaymentState())
    var upsellingProducts: UpsellingProductsList? by StateDelegate<UpsellingProductsList?>(this, null)
    var selectedAttributes: ArrayList<SelectedAttribute> by StateDelegate(this, ArrayList<SelectedAttribute>())
    var attributeToChooseFrom: TreeAttribute? by StateDelegate<TreeAttribute?>(this, null)
    var attributeSelectionMode: String by StateDelegate(this, "SINGLE_SELECT")
    /**
     * isPresave, isSaveOnBackButton and isPresaveAndConvert choose the branches in
     * finishAfterPictureUpload and in the save chain of onResult. onError resets them.
     */
    var isPresave: Boolean by StateDelegate(this, false)
    var isSaveOnBackButton: Boolean by StateDelegate(this, false)
    var isPresaveAndConvert: Boolean by StateDelegate(this, false)
    var ignoreBackStepInfo: Boolean by StateDelegate(this, false)
    /**
     * Number of pictures the last upload reported as failed. Zero lets finishAfterPictureUpload
     * continue; any other value shows the error dialog.
     */
    var failedPictureUploadSize: Int by StateDelegate(this, 0)
    val controllerUUID: UUID by StateDelegate(this, UUID.randomUUID())
    /**
     * Start of the current form step for Pulse. The save result sends it, or the current time when
     * it is null, and then clears it.
     */
    var timeStart: Instant? by StateDelegate<Instant?>(this, null)
    /**
     * Both lists are sent with the Pulse form event and cleared after each successful save.
     */
    val pulseStatistics: ArrayList<PulseAdInFormStatistic> by StateDelegate(this, ArrayList<PulseAdInFormStatistic>())
    val pulseSuggestions: ArrayList<PulseAdInFormSuggestion> by StateDelegate(this, ArrayList<PulseAdInFormSuggestion>())
    /**
     * Chosen in setNewAzaData from the action: edit, finish (draft), or otherwise a new advert.
     */
    var adInFormStep: AdInFormStep by LateInitValue<AdInFormStep>(this, false)

    /**
     * storeInput runs first so hasUnsavedChanges sees what was just typed. isSaveOnBackButton is
     * set before the dialog can start a save.
     */
    fun closeAza(saveOnBack: Boolean) {
        isSaveOnBackButton = saveOnBack
        (currentScreen as? AzaScreen)?.storeInput()
        // Ask before leaving when the form differs from the stored advert
        if (hasUnsavedChanges()) {
            val preSaveLink = azaData.preSaveLink
            // The message depends on whether the advert has a non-empty presave link. The screens
            // save on the yes button and discard on the other one (AzaScreen.notifyResult).
            val dialog = createMessageDialog(MessageDialogBuilder().apply {
                dialogId = 2131362696
                messageId = if (preSaveLink != null && preSaveLink.length != 0) 2131951879 else 2131951751
                positiveButton = DialogButton(R.id.dialog_button_yes, R.string.save)
                negativeButton = DialogButton(R.id.dialog_button_no, R.string.discard_changes_yes)
            })
            dialog.show(activity.supportFragmentManager, "MessageDialog")
            return
        }
        // Nothing differs from the advert, so the activity closes without asking.
        finishActivity()
    }

    /**
     * Loads the advert again from its self link, which must be set or !! throws. The AdvertLoader
     * branch of onResult takes the result and starts the first-time-seller and ad detail steps.
     */
    fun reloadAdvert() {
        val advert = azaData.advert
        val selfLink = advert.getSelfLink()
        UseCaseCallback.execute(this, getAdvertUseCase, AdvertRequest(selfLink!!, advert.javaClass, azaData.action))
    }

    /**
     * Turns the back animation off only when the current screen is a BapAzaFormScreen or a
     * MotorAzaStep1Screen, then steps back three times in either case.
     */
    fun closeForm() {
        val screen = currentScreen
        if (screen is BapAzaFormScreen) {
            activity.setBackAnimationEnabled(false)
        } else if (screen is MotorAzaStep1Screen) {
            activity.setBackAnimationEnabled(false)
        }
        activity.navigateBack(3)
    }

    /**
     * hideLoading followed by showLoading swaps any running loading message for the upload
     * message. The request gets a copy of the whole current list, so later changes to pictures do
     * not reach it.
     */
    fun uploadPictures() {
        viewStateHandler.hideLoading()
        viewStateHandler.showLoading(activity.getString(2131951874))
        UseCaseCallback.execute(this, uploadPicturesUseCase, UploadRequest(azaData.advert.getPictureLink(), ArrayList<Any>(pictures)))
    }

    /**
     * With no failed uploads, the next step depends on the flags. A plain save goes to the
     * attribute selection, a presave-and-convert opens the converted advert, and a presave or a
     * save on back shows the saved message and leaves. With failures, a dialog reports
     * failedPictureUploadSize out of pictures.size (for example 2 of 5), and its last argument is
     * false during presave-and-convert.
     */
    fun finishAfterPictureUpload() {
        if (failedPictureUploadSize == 0) {
            if (!isPresave && !isSaveOnBackButton) {
                if (isPresaveAndConvert) {
                    openConvertedAdInBapAza()
                    return
                }
                showAttributeSelection()
                return
            }
            showSavedMessageAndExit()
            return
        }
        val dialog = LogUtil.buildPluralErrorDialog(failedPictureUploadSize, pictures.size, activity, !isPresaveAndConvert)
        dialog.show(activity.supportFragmentManager, "MessageDialog")
    }

    /**
     * Tells that the ad was saved and leaves with BUNDLE_FORCE_RELOAD set, so the caller reloads.
     */
    fun showSavedMessageAndExit() {
        Toast.makeText(activity, 2131951881, Toast.LENGTH_SHORT).show()
        val intent = Intent()
        intent.putExtra("BUNDLE_FORCE_RELOAD", true)
        activity.setResult(Activity.RESULT_OK, intent)
        finishActivity()
    }

    /**
     * Called first in saveAdvert, before SaveRequest captures azaData.
     */
    abstract fun onBeforeSubmit()

    /**
     * The AdDetailFetchUseCase branch of onResult handles the result. In edit mode it closes the
     * activity; otherwise it activates the advert or starts payment.
     */
    fun loadAdDetail() {
        UseCaseCallback.execute(this, adDetailUseCase, AdDetailRequestData(azaData.advert.adId.toString(), azaData.advert))
    }

    /**
     * The advert's own id wins, then the loaded ad detail's, else -1. For example, a null advert
     * id and a detail id of 4 give 4.
     */
    fun resolveAdTypeId(): Int {
        return azaData.advert.adTypeId ?: paymentState.adDetail?.adTypeId ?: -1
    }

    /**
     * Returns the id of the location at selectedPosition in the last result. It returns -1 when
     * there is no result, no list or no entry there. selectedPosition must be set whenever a
     * result carries locations, or !! throws.
     */
    fun getSelectedLocationId(): Int {
        val result = lastLocationSelection.result
        if (result != null) {
            val locations = result.locations
            if (locations != null) {
                val location: Location? = locations[lastLocationSelection.selectedPosition!!]
                if (location != null) {
                    return location.id
                }
            }
        }
        return -1
    }

    /**
     * Tries the advert, then the ad detail, then the product context id parsed as an integer, else
     * -1. A non-numeric context id throws NumberFormatException; a context id of "12" with nothing
     * else set gives 12.
     */
    fun resolveProductId(): Int {
        return azaData.advert.productId
            ?: paymentState.adDetail?.productId
            ?: productContext?.id?.let { Integer.parseInt(it) }
            ?: -1
    }

    /**
     * Uses first, so it throws NoSuchElementException when nothing is selected for the attribute.
     * It returns the first selected value code, or null when that list is empty.
     */
    fun getSelectedValueCode(attribute: TreeAttribute): String? {
        return selectedAttributes.first { it.attributeCode == attribute.getCode() }.selectedValueCodes.firstOrNull()
    }

    /**
     * Joins the labels of every selected value for the attribute with ", " and skips codes the
     * attribute does not know. The first flag keeps the separator between added labels only. Codes
     * a, x, b with x unknown give "A, B", and no selection gives an empty string.
     */
    fun getJoinedAttributeLabelValue(attribute: TreeAttribute): String {
        val matching = selectedAttributes.filter { it.attributeCode == attribute.getCode() }
        var joined = ""
        var first = true
        for (selectedAttribute in matching) {
            for (valueCode in selectedAttribute.selectedValueCodes) {
                val valueWithKey = attribute.getValueWithKey(valueCode) ?: continue
                if (!first) {
                    joined += ", "
                }
                joined += valueWithKey.label
                first = false
            }
        }
        return joined
    }

    /**
     * Unlike getJoinedAttributeLabelValue, an unknown code yields an empty string, so the list
     * keeps one entry per selected code.
     */
    fun getSelectedAttributeLabels(attribute: TreeAttribute): ArrayList<String> {
        return selectedAttributes
            .filter { it.attributeCode == attribute.getCode() }
            .flatMapTo(ArrayList()) { selectedAttribute ->
                selectedAttribute.selectedValueCodes.map { attribute.getValueWithKey(it)?.label ?: "" }
            }
    }

    /**
     * The next step after the ad was saved.
     */
    abstract fun showAttributeSelection()

    /**
     * An edit outside the C2C bundle flow goes straight to loadAdDetail, which closes the activity
     * in edit mode. Otherwise the action becomes FINISH and the upselling list is taken from the
     * advert. When the advert has none, it is loaded from the upsellings context link, and that
     * result later calls showUpsellingScreen.
     */
    fun continueToUpsellings() {
        if (azaData.isEdit() && azaData.advert.showC2CBundleFlow != true) {
            loadAdDetail()
            return
        }
        azaData.action = AzaData.Action.FINISH
        upsellingProducts = azaData.advert.upsellingProductList
        if (upsellingProducts == null) {
            viewStateHandler.showLoading(null)
            val useCase = upsellingProductsUseCase
            // The context list, its upsellings entry and that entry's uri must all be present, or
            // !! throws.
            val uri = azaData.advert.contextLinkList!!.getContext("upsellings")!!.uri!!
            UseCaseCallback.execute(this, useCase, UpsellingProductsRequestData(uri, null, null, null, false))
            return
        }
        showUpsellingScreen()
    }

    /**
     * Returns false when the attribute has no selection or its value code list is null.
     */
    fun isValueSelected(attrCode: String, valueCode: String): Boolean {
        val selectedAttribute = selectedAttributes.firstOrNull { it.attributeCode == attrCode }
        if (selectedAttribute != null) {
            val selectedValueCodes = selectedAttribute.selectedValueCodes
            if (selectedValueCodes != null && selectedValueCodes.contains(valueCode)) {
                return true
            }
        }
        return false
    }

    override fun getUseCaseExecutor(): UseCaseExecutor = useCaseExecutor

    /**
     * Each branch casts result to that use case's response type, then either ends the flow or
     * starts the next call, whose result comes back here. A class with no branch only hides the
     * loading indicator.
     */
    override fun onResult(useCase: Class<*>, result: Any) {
        // A result reported under UpsellingProductsUseCase updates the upselling list and reloads
        // the advert through onUpsellingsUpdated.
        if (useCase == UpsellingProductsUseCase::class.java) {
            viewStateHandler.hideLoading()
            onUpsellingsUpdated(result as UpdateSellingProductsResponseData)
            return
        }
        if (useCase == FirstTimeSellerUseCase::class.java) {
            viewStateHandler.hideLoading()
            onFirstTimeSellerLoaded(result as FirstTimeSellerResult)
            return
        }
        if (useCase == LocationFetcher::class.java) {
            viewStateHandler.hideLoading()
            val data = result as AzaGetLocationResponseData
            val screen = currentScreen
            if (screen is AzaContactScreen) {
                val locationIdToSelect = data.locationIdToSelect
                val locations = data.locations.locations
                // Keeps the last location whose id matches locationIdToSelect. The loop starts at
                // 1 with index 0 as the default, so ids [7, 9, 7] with 7 wanted give 2, and no
                // match gives 0. Results are shown only while the contact screen is current.
                var selectedIndex = 0
                for (index in 1 until locations.size) {
                    if (locations[index].id == locationIdToSelect) {
                        selectedIndex = index
                    }
                }
                screen.showLocationResults(data.locations, selectedIndex)
            }
            return
        }
        if (useCase == LoadUpsellingProductsUseCase::class.java) {
            viewStateHandler.hideLoading()
            upsellingProducts = (result as UpsellingProductsResponseData).upsellingProductList
            showUpsellingScreen()
            return
        }
        // In edit mode the flow ends here. The activity either opens My Ads through the deep link,
        // when started with that extra, or returns RESULT_OK with BUNDLE_FORCE_RELOAD, and then
        // finishes.
        if (useCase == AdDetailFetchUseCase::class.java) {
            val adDetailResult = result as AdDetailResponseData
            paymentState.adDetail = adDetailResult.adDetail
            if (azaData.isEdit()) {
                viewStateHandler.hideLoading()
                if (activity.intent.getBooleanExtra("EXTRA_OPEN_MY_ADS_SCREEN_WITH_DEEPLINK", false)) {
                    openMyAds(navigator, activity)
                } else {
                    val intent = Intent()
                    intent.putExtra("BUNDLE_FORCE_RELOAD", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity.finish()
                return
            }
            // With no payment requirement and no payment link, the advert is activated through its
            // selfLinkActivate context link. Otherwise payment is marked as required and not yet
            // made, and the invoice is loaded from paymentLink.
            if (!paymentState.mustPayForPublish && !azaData.advert.hasPaymentLink()) {
                val activateUseCase = activateAdvertUseCase
                val uri = azaData.advert.contextLinkList!!.getContext("selfLinkActivate")!!.uri!!
                UseCaseCallback.execute(this, activateUseCase, uri)
                return
            }
            paymentState.mustPayForPublish = true
            paymentState.paymentMade = false
            val invoiceUseCase = paymentInvoiceUseCase
            UseCaseCallback.execute(this, invoiceUseCase, azaData.advert.paymentLink!!)
            return
        }
        // Activation succeeded: the insertion is recorded with Adjust and Braze, and then the
        // confirmation screen opens.
        if (useCase == ActivateAdUseCase::class.java) {
            viewStateHandler.hideLoading()
            adjustTracker.trackEvent(WhAdjustEvent.AD_INSERTION)
            brazeTracker.logEvent(
                WhBrazeEvent.AZA_SUCCESS,
                brazeDataMapper.buildProperties(paymentState.adDetail?.taggingData?.tmsDataValues)
            )
            // A minimum part count of -1 is always met, as in the builder's default.
            brazeTracker.sendEventDirect(
                brazeDataMapper.buildUserInterest(WhBrazeUserInterest.SELLER_INTEREST, paymentState.adDetail?.taggingData?.tmsDataValues, -1)
            )
            keyboardHider.hideKeyboard()
            val screen = AzaConfirmationScreen(activity)
            // Estate adverts pass their category and ownage type codes, when present, to the
            // confirmation model; every other type passes an empty map. The first flag is true for
            // new or finished adverts.
            if (azaData.advert.javaClass == AdvertImmoAza::class.java) {
                val map = HashMap<String, String>()
                val categoryXmlCode = (azaData.advert as AdvertImmoAza).categoryXmlCode
                if (categoryXmlCode != null) {
                    map["CATEGORY_ESTATE"] = categoryXmlCode
                }
                val ownageTypeXmlCode = (azaData.advert as AdvertImmoAza).ownageTypeXmlCode
                if (ownageTypeXmlCode != null) {
                    map["ESTATE_XML_CODE"] = ownageTypeXmlCode
                }
                screen.azaConfirmationScreenModel =
                    AzaConfirmationScreenModel(azaData.isNew() || azaData.isFinish(), paymentState, map, azaData.advert.hasPaymentUserOptionsLink())
            } else {
                screen.azaConfirmationScreenModel =
                    AzaConfirmationScreenModel(azaData.isNew() || azaData.isFinish(), paymentState, HashMap(), azaData.advert.hasPaymentUserOptionsLink())
            }
            activity.goToScreen(screen, null, true, true)
            return
        }
        if (useCase == PaymentInvoiceUseCase::class.java) {
            onPaymentInvoiceLoaded(result as PaymentInvoiceResult)
            return
        }
        // The reloaded advert replaces azaData.advert and the upselling list, and its payment link
        // sets mustPayForPublish. A non-blank first-time-seller link adds that check first;
        // onFirstTimeSellerLoaded then calls loadAdDetail.
        if (useCase == AdvertLoader::class.java) {
            viewStateHandler.hideLoading()
            val advertResult = result as AdvertResult
            azaData.advert = advertResult.advert
            upsellingProducts = advertResult.advert.upsellingProductList
            paymentState.mustPayForPublish = advertResult.advert.hasPaymentLink()
            // The cast requires the injected credential store to be a UserCredentialStoreImpl.
            val userContextLinks = (userCredentialStore as UserCredentialStoreImpl).userContextLinks
            val firstTimeSellerLink = userContextLinks?.firstTimeSellerLink
            if (!firstTimeSellerLink.isNullOrBlank()) {
                viewStateHandler.showLoading(null)
                UseCaseCallback.execute(this, firstTimeSellerUseCase, FirstTimeSellerRequestData(firstTimeSellerLink))
                return
            }
            loadAdDetail()
            return
        }
        // The save succeeded. It marks that an ad was inserted, sends the Pulse form event for
        // this step, and resets the timing and lists so the next step starts empty. Then a
        // presave-and-convert converts first, removed pictures force a reorder before upload, and
        // otherwise pictures upload directly.
        if (useCase == SaveAdvertUseCase::class.java) {
            (userDetailsInfoStore as UserDetailsInfoStoreImpl).adInserted.value = true
            pulseTracker.sendAdInFormViewed(
                azaData.advert.taggingData?.pulseData,
                adInFormStep,
                timeStart ?: Instant.now(),
                pulseSuggestions,
                pulseStatistics
            )
            timeStart = null
            pulseSuggestions.clear()
            pulseStatistics.clear()
            if (isPresaveAndConvert) {
                UseCaseCallback.execute(this, presaveConvertUseCase, azaData)
                return
            }
            if (!deletedPictures.isEmpty()) {
                UseCaseCallback.execute(this, orderPicturesUseCase, OrderPicturesRequestData(pictures, azaData.advert.orderPictureLink))
                return
            }
            uploadPictures()
            return
        }
        // The converted data goes to azaStore. Upload follows only for presave-and-convert, the
        // one case in which the save branch starts this use case.
        if (useCase == PresaveConvertUseCase::class.java) {
            azaStore.presaveConvertResult = (result as PresaveConvertResult).data
            if (isPresaveAndConvert) {
                uploadPictures()
            }
            return
        }
        // The returned pictures replace the list. With no failures the order is saved next; with
        // failures loading ends and finishAfterPictureUpload shows the error dialog.
        if (useCase == AdvertImageUploader::class.java) {
            val uploadResult = result as UploadPicturesResponseData
            pictures = uploadResult.pictures
            failedPictureUploadSize = uploadResult.failedPictures.size
            if (failedPictureUploadSize == 0) {
                UseCaseCallback.execute(this, orderPicturesUseCase, OrderPicturesRequestData(pictures, azaData.advert.orderPictureLink))
                return
            }
            viewStateHandler.hideLoading()
            finishAfterPictureUpload()
            return
        }
        if (useCase == OrderPicturesUseCase::class.java) {
            val orderResult = result as OrderPicturesResult
            // Pictures without remote info still have to be uploaded
            if (orderResult.pictures?.any { it.remoteInfo == null } == true) {
                uploadPictures()
                return
            }
            // Every picture has remote info, so removals are settled and the ordered list becomes
            // the current one. A null list from the server leaves it empty.
            viewStateHandler.hideLoading()
            deletedPictures.clear()
            pictures = ArrayList(orderResult.pictures.orEmpty())
            finishAfterPictureUpload()
            return
        }
        viewStateHandler.hideLoading()
    }

    /**
     * Stores the seller status in paymentState before the ad detail load, which may go on to
     * payment.
     */
    open fun onFirstTimeSellerLoaded(result: FirstTimeSellerResult) {
        paymentState.isFirstTimeSeller = result.sellerStatus.firstTimeSeller
        loadAdDetail()
    }

    /**
     * Opens payment with the invoice and the resolved ad type and product ids. Estate adverts also
     * pass their category and ownage type codes; other adverts pass null for both.
     */
    open fun onPaymentInvoiceLoaded(result: PaymentInvoiceResult) {
        val invoice = result.invoice
        val adTypeId = resolveAdTypeId()
        val advert = azaData.advert
        if (advert.javaClass == AdvertImmoAza::class.java) {
            val immoAdvert = advert as AdvertImmoAza
            navigator.openPayment(
                activity,
                invoice,
                adTypeId,
                resolveProductId(),
                null,
                advert.heading,
                advert.adId.toString(),
                azaData.isEdit(),
                immoAdvert.categoryXmlCode,
                immoAdvert.ownageTypeXmlCode,
                advert.taggingData?.pulseData
            )
            return
        }
        navigator.openPayment(
            activity,
            invoice,
            adTypeId,
            resolveProductId(),
            null,
            advert.heading,
            advert.adId.toString(),
            azaData.isEdit(),
            null,
            null,
            advert.taggingData?.pulseData
        )
    }

    /**
     * The reload runs the AdvertLoader chain again, which sets upsellingProducts from the reloaded
     * advert.
     */
    open fun onUpsellingsUpdated(result: UpdateSellingProductsResponseData) {
        upsellingProducts = result.upsellingProductList
        reloadAdvert()
    }

    /**
     * Picks the message from the action: EDIT, FINISH, or any other. The new activity receives the
     * current azaData, and this activity closes right after starting it.
     */
    fun openConvertedAdInBapAza() {
        val message = when (azaData.action) {
            AzaData.Action.EDIT -> activity.getString(2131951898)
            AzaData.Action.FINISH -> activity.getString(2131951899)
            else -> activity.getString(2131951897)
        }
        activity.startActivityForResult(BapAzaActivity.createIntent(activity, azaData, message, true), 206)
        finishActivity()
    }

    /**
     * A true C2C bundle flag picks AzaBundleScreen; false or null picks AzaUpsellingsScreen. Both
     * get the same model built from the advert and its action.
     */
    fun showUpsellingScreen() {
        keyboardHider.hideKeyboard()
        val screen: BaseScreenFragment
        if (azaData.advert.showC2CBundleFlow == true) {
            val bundleScreen = AzaBundleScreen(activity)
            screen = bundleScreen
            val model = AzaUpsellingsScreenModel(advert = azaData.advert, action = azaData.action)
            bundleScreen.azaUpsellingsScreenModel = model
        } else {
            val upsellingsScreen = AzaUpsellingsScreen(activity)
            screen = upsellingsScreen
            upsellingsScreen.azaUpsellingsScreenModel = AzaUpsellingsScreenModel(advert = azaData.advert, action = azaData.action)
        }
        activity.goToScreen(screen, null, true, false)
    }

    /**
     * Returns false only when every compared value matches the advert: the parsed price,
     * description, street, country, location, postcode, phone and phone visibility. The picture
     * list must also equal the baseline with no edited remote picture. Null and empty strings
     * count as equal, so a null description against "" is unchanged.
     */
    open fun hasUnsavedChanges(): Boolean {
        val advert = azaData.advert
        val parsedPrice: Double? = PriceFormatter.parseLoosely(price)
        val advertPrice: Double? = advert.price
        if (parsedPrice == advertPrice) {
            if ((description ?: "") == (advert.description ?: "")) {
                if (pictures == initialRemotePictures) {
                    // The same list still counts as changed when a remote picture was edited.
                    if (pictures.any { it.isRemoteAndEdited() }) {
                        return true
                    }
                    if ((street ?: "") == (advert.street ?: "") && lastLocationSelection.countryId == advert.countryId) {
                        if ((lastLocationSelection.location ?: "") == (advert.location ?: "")) {
                            if ((lastLocationSelection.plz ?: "") == (advert.postCode ?: "")) {
                                if ((phone ?: "") == (advert.phoneNo ?: "") &&
                                    (advert.hidePhoneNo == null || (!showPhone) == advert.hidePhoneNo)
                                ) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Results arrive in the LocationFetcher branch of onResult.
     */
    fun loadLocations(countryId: Int, keyword: String) {
        viewStateHandler.showLoading("Lade Orte")
        UseCaseCallback.execute(this, getLocationUseCase, AzaGetLocationRequestData(keyword, countryId))
    }

    fun finishActivity() {
        activity.finish()
    }

    /**
     * Leaves a sub screen of the form (contact, attribute selection) for the screen that opened it.
     */
    fun finishFlow() {
        activity.navigateBack(1)
    }

    /**
     * Every failure hides loading and clears isSaveOnBackButton. A failed save resets both presave
     * flags, so a later save is a plain one.
     */
    override fun onError(useCase: Class<*>, error: Throwable) {
        viewStateHandler.hideLoading()
        isSaveOnBackButton = false
        if (useCase == SaveAdvertUseCase::class.java) {
            isPresave = false
            isPresaveAndConvert = false
            viewStateHandler.showError(error)
            return
        }
        // A failed conversion clears the stored result and still uploads the pictures.
        if (useCase == PresaveConvertUseCase::class.java) {
            azaStore.presaveConvertResult = null
            uploadPictures()
            return
        }
        // Retry is offered only outside presave-and-convert, matching the dialog in
        // finishAfterPictureUpload.
        if (useCase == AdvertImageUploader::class.java) {
            val handler = viewStateHandler
            val allowRetry = !isPresaveAndConvert
            handler.showErrorMessage(error, allowRetry)
            return
        }
        // During presave-and-convert, a failed reorder still opens the converted advert.
        if (useCase == OrderPicturesUseCase::class.java) {
            if (isPresaveAndConvert) {
                openConvertedAdInBapAza()
                return
            }
            viewStateHandler.showError(error)
            return
        }
        viewStateHandler.showError(error)
    }

    /**
     * SaveRequest takes azaData and the current presave flags after onBeforeSubmit has run. The
     * SaveAdvertUseCase branch of onResult handles the result.
     */
    fun saveAdvert(saveReason: String?) {
        onBeforeSubmit()
        viewStateHandler.showSavingLoading(null)
        UseCaseCallback.execute(this, saveAdvertUseCase, SaveRequest(azaData, isPresave, isPresaveAndConvert, saveReason))
    }

    /**
     * A non-empty preSaveLink makes this a presave. Otherwise the current screen must be an
     * AzaScreen, or the cast throws, and a failed validate(true) stops the save.
     */
    fun saveOnBack() {
        isPresave = !azaData.preSaveLink.isNullOrEmpty()
        isSaveOnBackButton = true
        // A presave skips the form validation
        if (!isPresave) {
            val screen = currentScreen as AzaScreen
            if (!screen.validate(true)) {
                return
            }
        }
        saveAdvert(null)
    }

    /**
     * A null argument changes nothing. Otherwise the advert's price, pictures, description,
     * contact and location are copied into the fields that hasUnsavedChanges compares later.
     */
    open fun setNewAzaData(data: AzaData?) {
        if (data != null) {
            azaData = data
            adInFormStep = if (data.isEdit()) {
                AdInFormStep.AD_IN_FORM_EDIT
            } else if (data.isFinish()) {
                AdInFormStep.AD_IN_FORM_DRAFT
            } else {
                AdInFormStep.AD_IN_FORM
            }
            price = PriceFormatter.formatPrice(data.advert.price)
            pictures = ArrayList(data.pictures)
            // Baseline for hasUnsavedChanges; the elements are appended to the existing list
            // rather than replacing it.
            initialRemotePictures.addAll(pictures)
            description = data.advert.description
            productContext = data.productContextLink
            val hidePhoneNo = data.advert.hidePhoneNo
            // A null hidePhoneNo hides the phone: null or true gives false, and only false gives
            // true.
            showPhone = !(hidePhoneNo ?: true)
            val advert = data.advert
            street = advert.street
            val locationId = advert.locationId ?: -1
            // Example: locationId 5 with result ids [3, 5] gives index 1, and the advert's own
            // location is used. A missing id (-1) or no match gives -1 and takes the else branch.
            var selectedIndex = -1
            val locationResult = advert.locationResult
            if (locationResult != null) {
                selectedIndex = locationResult.locations.indexOfFirst { it.id == locationId }
            }
            if (advert.locationResult != null && selectedIndex >= 0) {
                lastLocationSelection = LocationSelection(
                    advert.locationResult,
                    selectedIndex,
                    advert.postCode,
                    advert.location,
                    advert.countryId
                )
            } else {
                // Keep the last used location when the advert has none
                advert.postCode = lastLocationSelection.plz
                advert.location = lastLocationSelection.location
                advert.countryId = lastLocationSelection.countryId
            }
            phone = advert.phoneNo
            firstName = advert.firstName
            lastName = advert.surName
            email = advert.emailAddress
            if (advert is AdvertBapCom) {
                companyName = advert.company
            }
            // An empty email is filled from the credential store. runBlocking blocks the calling
            // thread until getUserEmail returns, and the advert receives the same value.
            val currentEmail = email
            if (currentEmail == null || currentEmail.length == 0) {
                email = runBlocking(EmptyCoroutineContext) { userCredentialStore.getUserEmail() }
                data.advert.emailAddress = email
                return
            }
        }
    }

    companion object {
        /**
         * Starts the MY_ADS deep link entry point. onResult also calls it when the activity was
         * started with EXTRA_OPEN_MY_ADS_SCREEN_WITH_DEEPLINK.
         */
        fun openMyAds(navigator: SearchNavigator, activity: Activity) {
            navigator.startDeepLink(activity, DeepLinkingEntryPoint(EntryPoint.MY_ADS, null))
        }
    }
}
