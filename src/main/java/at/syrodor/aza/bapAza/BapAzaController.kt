/*
 * Drives the form flow for one kind of advert. It keeps the chosen category path, the selected
 * attributes and the title in saved state, rebuilds them from incoming advert data, and writes
 * them back into the advert in syncPicturesToData. Use-case results come back through
 * onUseCaseSuccess and are told apart by use-case class. They can be category suggestions, package
 * delivery options (which either open the handover selection screen or skip handover), or a
 * category tree, which refreshes whichever screen is current. Attribute selections are pruned and
 * filled with defaults against the attribute references of the last node in selectedNodes.
 * hasUnsavedChanges compares the live state with the snapshot taken when the advert data arrived.
 */
package at.syrodor.aza.bapAza

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import at.syrodor.R
import at.syrodor.aza.AzaController
import unnamed.SearchNavigator
import at.syrodor.aza.AzaScreen
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.DialogButton
import at.syrodor.models.aza.AdvertBap
import at.syrodor.models.aza.AdvertBapCom
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.aza.Category
import at.syrodor.models.aza.CategorySelectionHint
import at.syrodor.models.aza.bap.AdvertBapTreeAttribute
import at.syrodor.models.aza.bap.Attributes
import at.syrodor.models.aza.bap.BuyNowInformationDTO
import at.syrodor.models.aza.bap.CategoryNode
import at.syrodor.models.aza.bap.CategorySuggestionTracking
import at.syrodor.models.aza.bap.HowToPayLiveryDTO
import at.syrodor.models.aza.bap.PackageDeliveryOptions
import at.syrodor.models.aza.bap.PackageOptionsEntity
import at.syrodor.models.aza.bap.PayLiveryInactiveDTO
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.aza.bap.SelectedDeliveryOption
import at.syrodor.models.aza.bap.SellerOnboardingDTO
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.network_usecases.aza.AccountProfileUseCase
import at.syrodor.network_usecases.aza.CategorySuggestionsData
import at.syrodor.network_usecases.aza.CategoryTreeData
import at.syrodor.network_usecases.aza.LoginUseCase
import at.syrodor.network_usecases.aza.PackageOptionsUseCase
import at.syrodor.network_usecases.aza.PaymentInvoiceUseCase
import at.syrodor.network_usecases.aza.SellerInfoResponseData
import at.syrodor.network_usecases.aza.UpsellingProductsResponseData
import at.syrodor.screenflow_legacy.ScreenFlow
import collectionutils.isNotNullOrEmpty
import formatting.DescriptionFormatter
import listutils.toArrayList
import screenutils.getString
import stateholder.SavedStateHolder
import java.util.ArrayList
import org.koin.core.component.inject

/**
 * All state fields below are delegated to SavedStateHolder.savedState with the defaults shown. The
 * injected use cases are started from here, and their results are routed by class in
 * onUseCaseSuccess.
 */
class BapAzaController(screenFlow: ScreenFlow) : AzaController(screenFlow) {

    private val categoryUseCase: LoginUseCase by inject()
    private val attributeUseCase: AccountProfileUseCase by inject()
    private val packageOptionsUseCase: PackageOptionsUseCase by inject()
    private val azaRouter: SearchNavigator by inject()

    /**
     * -1 means no category is selected. onAzaDataChanged writes -1 when the advert has no
     * categoryTreeId, and hasUnsavedChanges uses the same -1 fallback when it compares.
     */
    private var selectedTreeId: Int by SavedStateHolder.savedState(this, -1)

    /**
     * Written only by findCategoryPath, and only when the searched id is found. It is true when
     * the found node has no children.
     */
    private var isCategoryPathComplete: Boolean by SavedStateHolder.savedState(this, false)

    /**
     * Copy of selectedAttributes taken at the end of onAzaDataChanged, after defaults have been
     * applied. hasUnsavedChanges compares against it in both directions.
     */
    private var initialSelectedAttributes: ArrayList<SelectedAttribute> by SavedStateHolder.savedState(this, ArrayList())
    /**
     * Path from a child of the tree root down to the selected node, root side first. The root
     * itself is never included. The last element is the node whose attribute references drive
     * pruning and defaults.
     */
    private var selectedNodes: ArrayList<CategoryNode> by
        SavedStateHolder.savedState(this, ArrayList())

    /**
     * Copied onto the advert in syncPicturesToData when the advert is an AdvertBap.
     */
    private var categorySuggestionTracking: CategorySuggestionTracking? by SavedStateHolder.savedState(this, null)

    /**
     * Filled from the CategorySuggestionsData result in onUseCaseSuccess and exposed through
     * lastCategorySuggestions2.
     */
    private var lastCategorySuggestions: Category? by SavedStateHolder.savedState(this, null)
    /**
     * Set from the title that came back with the suggestions, and by setLastRequestedTitle.
     */
    private var lastRequestedTitle: String? by SavedStateHolder.savedState(this, null)

    /**
     * Loaded from the advert heading in onAzaDataChanged. hasUnsavedChanges treats null and "" as
     * equal when it compares this with the heading.
     */
    var title: String? by SavedStateHolder.savedState(this, null)

    internal var sellerOnboardingDialogDismissed: Boolean by SavedStateHolder.savedState(this, false)

    /**
     * If the advert carries the payment user options link, the package options use case starts
     * with the "p2ppUserOptions" uri, and the decision is left to the PackageOptionsUseCase branch
     * of onUseCaseSuccess. The request starts only if that uri resolves.
     */
    override fun proceedToHandover() {
        if (getAzaData2().advert.hasPaymentUserOptionsLink()) {
            getAzaData2().advert.contextLinkList?.getUri("p2ppUserOptions")?.let { uri ->
                startUseCase(
                    "default",
                    packageOptionsUseCase,
                    uri
                )
            }
        } else {
            // Without the link, a selection for attribute id "2535" opens the handover screen with
            // every option null. If there is no such selection, the flow goes on without handover.
            selectedAttributes.find { it.attributeId == "2535" }?.let {
                openHandoverSelection(
                    buyNowOptions = null,
                    sellerOnboardingDTO = null,
                    contextLinkList = null,
                    attributes = null,
                    selectedDeliveryOptions = null,
                    payLiveryInactiveDTO = null,
                    buyNowInformationDTO = null,
                    howToPayLiveryDTO = null,
                    autoSelectPayLivery = null,
                    selectDeliveryAttribute = null,
                    buyNowPossible = null
                )
            } ?: proceedWithoutHandover()
        }
    }

    /**
     * The base class handles the result first. After that, each branch casts the result to the
     * type that belongs to its use-case class.
     */
    override fun onUseCaseSuccess(useCaseClass: Class<*>, useCaseReturnData: Any?) {
        super.onUseCaseSuccess(useCaseClass, useCaseReturnData)
        if (useCaseClass == LoginUseCase::class.java) {
            // The suggestions and the title they were requested for are stored together. The
            // suggestions screen is told to show them only if it is the current screen.
            val data = useCaseReturnData as CategorySuggestionsData
            lastCategorySuggestions = data.category
            lastRequestedTitle = data.title
            (screen as? AzaCategorySuggestionsScreen)?.showSuggestions(true)
        } else if (useCaseClass == PackageOptionsUseCase::class.java) {
            val packageOptionsReturnData = useCaseReturnData as PackageDeliveryOptions
            // If the conversion gives a null or empty list, handover is skipped. The handover
            // screen therefore opens only when at least one option exists, and it receives every
            // field of the response.
            val buyNowOptions = PackageOptionsEntity.fromDeliveryOptions(packageOptionsReturnData)
            if (buyNowOptions.isNotNullOrEmpty()) {
                openHandoverSelection(
                    buyNowOptions,
                    packageOptionsReturnData.sellerOnboardingDTO,
                    packageOptionsReturnData.contextLinkList,
                    packageOptionsReturnData.attributes,
                    packageOptionsReturnData.selectedDeliveryOptions,
                    packageOptionsReturnData.payLiveryInactiveDTO,
                    packageOptionsReturnData.buyNowInformationDTO,
                    packageOptionsReturnData.howToPayLiveryDTO,
                    packageOptionsReturnData.autoSelectPayLivery,
                    packageOptionsReturnData.selectDeliveryAttribute,
                    packageOptionsReturnData.buyNowPossible
                )
            } else {
                proceedWithoutHandover()
            }
        } else if (useCaseClass == AccountProfileUseCase::class.java) {
            // Hides the progress indicator that reloadCategories showed before starting this use
            // case.
            progressManager.hide()
            val data = useCaseReturnData as CategoryTreeData
            // The tree is stored first, so the refreshed screens read the new data. If the current
            // screen is neither type, the tree is only stored.
            getLocationStore().setCategoryTree(data.categoryTree)
            (screen as? AzaCategorySuggestionsScreen)?.onCategoryTreeLoaded()
                ?: (screen as? BapAzaFormScreen)?.let {
                    // The category section is refreshed before the attribute section, and the form
                    // state last.
                    it.refreshCategorySection()
                    it.refreshAttributeSection()
                    it.refreshFormState()
                }
        }
    }

    override fun processSellerInfoResponse(t: SellerInfoResponseData) {
        // The first-time-seller flag is recorded before the flow continues, so later steps can
        // read it.
        getRemotePicturesIndices2().setFirstTimeSeller(t.sellerInfo.firstTimeSeller)
        continueAfterSellerInfo()
    }

    override fun processPaymentInvoice(t: PaymentInvoiceUseCase) {
        // Opens payment for the invoice using the product id, the advert heading and the ad id as
        // a string. The remaining arguments are fixed at null, null and false.
        val productId = getProductId2()
        val sc = screenFlow.activity
        azaRouter.openPayment(
            sc,
            t.paymentInvoice,
            productId,
            getAzaData2().advert.heading,
            getAzaData2().advert.adId.toString(),
            null,
            null,
            false
        )
    }

    override fun processUpsellingProductsResponse(t: UpsellingProductsResponseData) {
        setUpsellingProducts(t.products)
        showUpsellingProducts()
    }

    /**
     * Besides the base sync, writes the category, the attributes, the title and the contact and
     * location fields into the typed advert.
     */
    override fun syncPicturesToData() {
        super.syncPicturesToData()

        if (getAzaData2().advert is AdvertBap) {
            val ad = getAzaData2().advert as AdvertBap
            ad.categorySuggestionTracking = categorySuggestionTracking
        }

        // Converts string ids to Int, so every attribute id and value id must be numeric or toInt
        // throws. Example: SelectedAttribute("12", ["3", "4"]) becomes AdvertBapTreeAttribute(12,
        // [3, 4]).
        val treeAttributes: ArrayList<AdvertBapTreeAttribute> = ArrayList()
        for (attr in selectedAttributes) {
            val selectedValueTreeIds: ArrayList<Int> = ArrayList()
            for (id in attr.selectedValueIds)
                selectedValueTreeIds.add(id.toInt())
            treeAttributes.add(
                AdvertBapTreeAttribute(
                    attr.attributeId.toInt(),
                    selectedValueTreeIds
                )
            )
        }

        // The product id selects the advert type. The AdvertBapCom variant gets
        // lastLocationSelection2 and no product id. The AdvertBap variant gets getProductId2 and
        // no last location selection.
        val isAdBap = AzaVerticalConstants.isBoatsProfessional(getAzaData2().advert.productId?.toString().orEmpty())
        if (isAdBap) {
            val castedAdvert = getAzaData2().getCastedAdvert<AdvertBapCom>()
            castedAdvert.addAzaDetails(
                selectedTreeId2(),
                treeAttributes,
                title2(),
                DescriptionFormatter.format(description2()),
                getDescription2(),
                getStreet2(),
                getLocationStore2().plz,
                selectedLocationId,
                getAzaName2(),
                email2(),
                phone2(),
                showPhone2(),
                getLocationStore2().countryId,
                getLocationStore2().location,
                lastLocationSelection2()
            )
        } else {
            val castedAdvert = getAzaData2().getCastedAdvert<AdvertBap>()
            castedAdvert.addAzaDetails(
                selectedTreeId2(),
                treeAttributes,
                title2(),
                DescriptionFormatter.format(description2()),
                getProductId2(),
                getDescription2(),
                getStreet2(),
                getLocationStore2().plz,
                selectedLocationId,
                getAzaName2(),
                email2(),
                phone2(),
                showPhone2(),
                getLocationStore2().countryId,
                getLocationStore2().location
            )
        }
    }

    /**
     * Removes selections whose attribute is not referenced by the last node of the current path,
     * then fills the gaps with defaults. With no path, every selection is dropped.
     */
    fun pruneSelectedAttributes() {
        val selectedNode: CategoryNode? =
            if (selectedNodes.size == 0) null else selectedNodes.last()
        val toBeRemoved: ArrayList<SelectedAttribute> = ArrayList()

        if (selectedNode != null) {
            val attributeReferences = selectedNode.attributeReferences

            // Detect and find all attributes that cannot be kept
            for (attr in selectedAttributes) {
                var shouldBePruned = true

                // Ids are compared as strings, case-sensitively, against
                // treeAttributeId.toString(). Example: with references 12 and 15, a selection "12"
                // is kept and "20" is removed.
                for (ref in attributeReferences) {
                    if (attr.attributeId.equals(ref.treeAttributeId.toString(), false))
                        shouldBePruned = false
                }

                // Removals are collected and applied after the loop, so the list is not changed
                // while it is being iterated.
                if (shouldBePruned) toBeRemoved.add(attr)
            }
            // Remove those attributes
            selectedAttributes.removeAll(toBeRemoved)

        } else {
            selectedAttributes.clear()
        }

        // Defaults are applied after pruning, so attributes the new node references but that have
        // no selection get their presets.
        applyDefaultAttributes()
    }

    /**
     * For each reference of the last path node that has no selection yet, finds the TreeAttribute
     * with that treeId and adds a default selection. Nothing happens if the tree, its attributes,
     * the path or the node's references are missing.
     */
    fun applyDefaultAttributes() {
        val locStore = getLocationStore().getCategoryTree()
        if (locStore != null) {
            val attributes = locStore.attributes
            if (attributes != null) {
                val selectedNode: CategoryNode? =
                    if (selectedNodes.size == 0) null else selectedNodes.last()
                if (selectedNode != null) {
                    val attributeReferences = selectedNode.attributeReferences
                    if (attributeReferences != null) {
                        refs@ for (ref in attributeReferences) {
                            // Skip references that already have a selected attribute,
                            // otherwise set a default value for the referenced attribute
                            for (attr in selectedAttributes) {
                                if (attr.attributeId.equals(ref.treeAttributeId.toString(), false))
                                    // The reference already has a selection, so the whole
                                    // reference is skipped and existing choices are never
                                    // overwritten.
                                    continue@refs
                            }

                            var attributeToSet: TreeAttribute? = null
                            // The first attribute with a matching treeId is used.
                            findAttr@ for (treeAttr in attributes) {
                                if (treeAttr.treeId == ref.treeAttributeId) {
                                    attributeToSet = treeAttr
                                    break@findAttr
                                }
                            }

                            if (attributeToSet != null) {
                                var setFromLastAd = false
                                for (tag in attributeToSet.treeAttributeElement.systemTags) {
                                    // The tag match ignores case here. removeLastAdAttribute
                                    // checks the same tag case-sensitively.
                                    if (tag.equals("FromLastAd", true)) setFromLastAd = true
                                }

                                if (setFromLastAd) {
                                    // search for attribute with same id in last ad data and set it
                                    for (attr in getLocationStore().getLastAdData().attrs) {
                                        if (attr.attributeId.equals(attributeToSet.treeId.toString(), false)) {
                                            selectedAttributes.add(attr)
                                            // A selection reused from the last ad ends this
                                            // reference, so Preselected values are not added on
                                            // top. If the last ad has no match, the code falls
                                            // through to the Preselected defaults below.
                                            continue@refs
                                        }
                                    }
                                }

                                val defaultValues: ArrayList<String> = ArrayList()

                                // Collect the values tagged as preselected
                                for (attrValue in attributeToSet.values) {
                                    for (tag in attrValue.systemTags) {
                                        if (tag.equals("Preselected", true))
                                            // Example: if values 7 and 9 carry "Preselected" and 8
                                            // does not, the defaults are ["7", "9"].
                                            defaultValues.add(attrValue.treeId.toString())
                                    }
                                }

                                // An attribute with no preselected value stays unselected, rather
                                // than getting an empty selection.
                                if (!defaultValues.isEmpty()) {
                                    selectedAttributes.add(
                                        SelectedAttribute(
                                            attributeToSet.treeId.toString(),
                                            defaultValues
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    fun reloadCategories() {
        // The progress indicator shown here is hidden in the AccountProfileUseCase branch of
        // onUseCaseSuccess, which also stores the returned tree.
        progressManager.show(null)
        startUseCase("default", attributeUseCase, getAzaData2())
    }

    fun selectCategoryNode(selectedTreeId: Int): CategoryNode? {
        // The old path is cleared first, so it cannot mix with the new one. If the tree, its root
        // or the root's children are missing, or the id is not found, the path stays empty and
        // null is returned.
        selectedNodes.clear()
        getLocationStore().getCategoryTree()?.let { azaCategoryTreeWithAttributes ->
            azaCategoryTreeWithAttributes.categoryNode?.children?.let {
                return findCategoryPath(selectedTreeId, it)
            }
        }
        return null
    }

    /**
     * Depth-first search in child order. On a match the node is inserted at index 0, and each
     * ancestor is inserted at index 0 as the recursion unwinds. Example: for A > B > C, searching
     * C yields [C], then [B, C], then [A, B, C]. If ids repeat, the first match in this order
     * wins.
     */
    fun findCategoryPath(
        selectedTreeId: Int,
        children: ArrayList<CategoryNode>,
    ): CategoryNode? {
        for (child in children) {
            if (child.treeId == selectedTreeId) {
                selectedNodes.add(0, child)
                isCategoryPathComplete = child.children.isEmpty()
                return child
            } else {
                val found = findCategoryPath(selectedTreeId, child.children)
                if (found != null) {
                    selectedNodes.add(0, child)
                    return found
                }
            }
        }

        return null
    }

    /**
     * Linear scan over the tree's attributes. Returns null when there is no tree, no attribute
     * list or no match.
     */
    fun findAttributeByTreeId(attrId: Int): TreeAttribute? {
        getLocationStore().getCategoryTree()?.attributes?.let {
            for (attr in it) {
                if (attr.treeId == attrId)
                    return attr
            }
        }
        return null
    }

    fun lastCategorySuggestions2(): Category? {
        return lastCategorySuggestions
    }

    fun selectedNodes2(): ArrayList<CategoryNode> {
        return selectedNodes
    }

    fun selectedTreeId2(): Int {
        return selectedTreeId
    }

    fun title2() = title

    fun openHandoverSelection(
        buyNowOptions: List<PackageOptionsEntity>?,
        sellerOnboardingDTO: SellerOnboardingDTO?,
        contextLinkList: ContextLinkList?,
        attributes: Attributes?,
        selectedDeliveryOptions: List<SelectedDeliveryOption>?,
        payLiveryInactiveDTO: PayLiveryInactiveDTO?,
        buyNowInformationDTO: BuyNowInformationDTO?,
        howToPayLiveryDTO: HowToPayLiveryDTO?,
        autoSelectPayLivery: Boolean?,
        selectDeliveryAttribute: Boolean?,
        buyNowPossible: Boolean?
    ) {
        BapAzaHandoverSelectionScreen(screenFlow).apply {
            // The screen is fully configured before it is shown. showScreen is given
            // isRemoveCurrentScreen = false, so the current screen stays in the flow beneath it.
            adId = getAzaData2().advert.adId.toString()
            adHeading = getAzaData2().advert.heading
            toolbarTitle = getString(R.string.label_handover)
            controller = this@BapAzaController

            this.buyNowOptions = buyNowOptions
            this.sellerOnboardingDTO = sellerOnboardingDTO
            this.contextLinkList = contextLinkList
            this.attributes = attributes
            this.selectedDeliveryOptions = selectedDeliveryOptions
            this.payLiveryInactiveDTO = payLiveryInactiveDTO
            this.buyNowInformationDTO = buyNowInformationDTO
            this.howToPayLiveryDTO = howToPayLiveryDTO
            this.autoSelectPayLivery = autoSelectPayLivery
            this.selectDeliveryAttribute = selectDeliveryAttribute
            this.buyNowPossible = buyNowPossible

            this@BapAzaController.screenFlow.showScreen(this@apply, isRemoveCurrentScreen = false)
        }
    }

    fun isCategoryPathComplete2(): Boolean {
        return isCategoryPathComplete
    }

    fun openCategoryScreen(attrId: Int) {
        // Pushes the category screen forwards and keeps the current screen. The attribute id is
        // handed to the new screen along with this controller.
        screenFlow.run {
            showScreen(
                BapAzaCategoryScreen(
                    this,
                    activity.resources.getString(R.string.aza_category_toolbar_title),
                    this@BapAzaController,
                    attrId
                ),
                isForwards = true, isRemoveCurrentScreen = false
            )
        }
    }

    /**
     * Acts only when the attribute carries the exact tag "FromLastAd". It then looks up the
     * matching selection and passes it to the location store's removeLastAdAttribute.
     * selectedAttributes is left unchanged, and nothing happens if the attribute has no selection.
     */
    fun removeLastAdAttribute(attr: TreeAttribute) {

        for (tag in attr.treeAttributeElement?.systemTags ?: ArrayList()) {
            if (tag == "FromLastAd") {
                var attrToRemove: SelectedAttribute? = null
                for (attribute in selectedAttributes) {
                    if (attribute.attributeId.equals(attr.treeId.toString(), false)) {
                        attrToRemove = attribute
                        break
                    }
                }
                if (attrToRemove == null) return
                getLocationStore().removeLastAdAttribute(attrToRemove)
                return
            }
        }
    }

    override fun onAzaDataChanged(newAzaData: AzaData?) {
        // Only an AdvertBap rebuilds the controller state. The current AzaScreen is refreshed for
        // any data, including null.
        super.onAzaDataChanged(newAzaData)
        val advert = newAzaData?.advert
        if (advert is AdvertBap) {
            val ad = advert
            // The id is stored before the path is rebuilt, and the path must exist before
            // applyDefaultAttributes runs, because defaults are taken from the last selected
            // node.
            selectedTreeId = ad.categoryTreeId?.toInt() ?: -1
            selectCategoryNode(selectedTreeId2())
            val list1 = ad.treeAttributes ?: ArrayList()

            // Convert the advert's tree attributes to selected attributes
            val selectedAttribs: ArrayList<SelectedAttribute> = ArrayList()
            for (attr in list1) {
                val ids = ArrayList<String>()
                for (value in attr.selectedValueTreeIds) {
                    // Each value id is passed through toInt and back to a string, so the stored
                    // ids are plain integer strings.
                    ids.add(value.toInt().toString())
                }
                val selectedAttribute = SelectedAttribute(attr.attributeTreeId.toString(), ids)
                selectedAttribs.add(selectedAttribute)
            }
            // The list is replaced as a whole before defaults are added. Defaults only fill
            // references that have no selection from the advert.
            selectedAttributes = selectedAttribs

            applyDefaultAttributes()

            // The title is taken from the heading so that hasUnsavedChanges starts out equal.
            title = ad.heading

            // The snapshot is taken after the defaults, so defaults alone do not count as an
            // unsaved change. Each copy gets its own value list.
            initialSelectedAttributes = selectedAttributes.map {
                it.copy(
                    it.attributeId,
                    it.selectedValueIds.toArrayList()
                )
            }.toArrayList()
        }
        (screen as? AzaScreen)?.refresh()
    }

    override fun hasUnsavedChanges(): Boolean {
        // The cast requires the advert to be an AdvertBap. The elvis operator binds tighter than
        // !=, so the category id is compared with the advert's id or -1. The two containsAll
        // checks make the attribute comparison ignore order and repeated entries.
        val ad = getAzaData2().getAdvert() as AdvertBap
        return super.hasUnsavedChanges() || title2().orEmpty() != ad.heading.orEmpty()
                || selectedTreeId2() != ad.categoryTreeId?.toInt() ?: -1 || !selectedAttributes.containsAll(
            initialSelectedAttributes
        ) || !initialSelectedAttributes.containsAll(selectedAttributes)
    }

    /**
     * Renders the hint's HTML text in compact mode and shows it in a dialog with a confirm button.
     * The button's bundle carries the "presaveAndConvert" context uri, or null if that link is
     * absent.
     */
    fun showCategorySelectionHint(activity: AppCompatActivity, categorySelectionHint: CategorySelectionHint) {
        val htmlText =
            HtmlCompat.fromHtml(categorySelectionHint.mainText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val dialogData = CategorySelectionHintDialog.Builder().apply {
            dialogId = R.id.dialog_category_selection_hint
            text = htmlText
            iconId = R.raw.icon_boat
            confirmButton = DialogButton().apply {
                setButtonId(R.id.dialog_button_confirm)
                setText(categorySelectionHint.buttonText)
                setBundleExtra(Bundle().apply {
                    putString("presaveAndConvertContextLink", categorySelectionHint.contextLinkList?.getContext("presaveAndConvert")?.uri)
                })
            }
        }

        val dialog = CategorySelectionHintDialog().apply {
            arguments = Bundle().also { args ->
                DialogBase.writeBaseArguments(args, dialogData)
                // ARG_TEXT_ID is written only when a text id is set. iconId is assigned in the
                // builder above, so the non-null assertion holds.
                dialogData.textId?.let { args.putInt("ARG_TEXT_ID", it) }
                args.putCharSequence("ARG_TEXT", dialogData.text)
                args.putInt("ARG_ICON_ID", dialogData.iconId!!)
            }
        }
        dialog.show(activity.supportFragmentManager, "MessageDialog")

        val productId = getProductId2()
        // The Boats check runs first, so an id matching both checks is tracked as "Boats". Product
        // ids matching neither check produce no tracking call.
        val pageInfo = if (AzaVerticalConstants.isBoats(productId.toString())) {
            XitiPage(XitiConstants.pageNameForProductId(productId), Int.MAX_VALUE, "AI", "Boats", "BoatsDialog")
        } else if (AzaVerticalConstants.isBoatsProfessional(productId.toString())) {
            XitiPage(XitiConstants.pageNameForProductId(productId), Int.MAX_VALUE, "AI", "Boats_Professional", "BoatsDialog")
        } else {
            null
        }
        pageInfo?.let {
            wiggleStore.trackPage(pageInfo, null)
        }
    }

    /**
     * Keeps the stored title unless it is non-null and equal to the new one. Example: stored
     * "Boat" with new "Boat" returns early, while a null new title clears the stored value.
     */
    fun setLastRequestedTitle(newTitle: CharSequence?) {
        if (lastRequestedTitle != null && lastRequestedTitle == newTitle?.toString())
            return
        lastRequestedTitle = newTitle?.toString()
    }

}
