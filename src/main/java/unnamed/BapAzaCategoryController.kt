/*
 * Holds the ad-insertion flow for one advert: the chosen category path, the selected attributes,
 * the title and the suggestion timing live in fields declared through StateDelegate. Category
 * paths are resolved against the category tree in azaStore, and the deepest matched node decides
 * which attributes are kept or preselected. Asynchronous results arrive in onResult and onError,
 * keyed by use-case class; they store data, record Pulse suggestion entries and refresh whichever
 * screen is current. setNewAzaData rebuilds this state from a loaded advert and snapshots the
 * attributes that hasUnsavedChanges later compares against, and onBeforeSubmit writes everything
 * back into the advert.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import at.syrodor.aza.AzaController
import at.syrodor.aza.AzaScreen
import at.syrodor.aza.bapAza.AzaCategorySuggestionsScreen
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.bapAza.BapAzaCategoryScreen
import at.syrodor.aza.bapAza.BapAzaFormScreen
import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen
import at.syrodor.dialog.CategorySelectionHintDialog
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.DialogButton
import at.syrodor.models.aza.AdvertBap
import at.syrodor.models.aza.AdvertBapCom
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaRecommendationsResponseData
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.aza.model.Category
import at.syrodor.models.aza.CategoryPath
import at.syrodor.models.aza.Path
import at.syrodor.models.aza.CategorySelectionHint
import at.syrodor.models.aza.bap.AdvertBapTreeAttribute
import at.syrodor.models.aza.bap.AttributeNode
import at.syrodor.models.common.Attributes
import at.syrodor.models.aza.bap.SelectedDeliveryOption
import at.syrodor.models.aza.bap.CategoryNode
import at.syrodor.models.aza.bap.CategorySuggestionTracking
import at.syrodor.models.aza.bap.HowToPayLiveryDTO
import at.syrodor.models.aza.bap.PackageDeliveryOptions
import at.syrodor.models.aza.bap.PackageOptionsEntity
import at.syrodor.models.aza.bap.PayLiveryInactiveDTO
import at.syrodor.models.aza.bap.QrCodeInformationDTO
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.aza.bap.SellerOnboardingDTO
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tracking.pulse.constants.AdInFormSuggestionProvider
import at.syrodor.models.tracking.pulse.model.PulseAdInFormSuggestion
import at.syrodor.models.tracking.pulse.model.PulseAdInFormSuggestionItem
import at.syrodor.convenience.PriceFormatter
import at.syrodor.tracking.piano.PianoTracker
import org.koin.core.component.inject
import at.syrodor.network_usecases.aza.FirstTimeSellerResult
import at.syrodor.network_usecases.aza.PaymentInvoiceResult
import java.time.Instant

class BapAzaCategoryController(activity: BapAzaActivity) : AzaController(activity) {

	var isHandoverPending = false

	private val paymentNavigatorLazy by inject<SearchNavigator>()
	/**
	 * Executed by showAttributeSelection with the user-options URL; its result comes back through
	 * onResult under PackageDeliveryOptionsFetcher.
	 */
	private val p2ppOptionsLazy by inject<PackageDeliveryOptionsFetcher>()
	/**
	 * Used by showCategorySelectionHint to track a page display after the hint dialog is shown.
	 */
	private val trackingLazy by inject<PianoTracker>()
	/**
	 * Used by onPaymentInvoiceLoaded to open the payment for a loaded invoice.
	 */
	private val paymentServiceLazy by inject<SearchNavigator>()

	/**
	 * setNewAzaData seeds this from the advert, onBeforeSubmit writes it back, and
	 * hasUnsavedChanges compares its segments with the advert's.
	 */
	var selectedCategoryPath: CategoryPath by StateDelegate(this, CategoryPath())
	/**
	 * Written only by selectCategoryPath, which sets it to true only when the last path segment is
	 * found and its node has no children.
	 */
	var isCategoryPathComplete: Boolean by StateDelegate(this, false)
	/**
	 * Snapshot from setNewAzaData, built with new value-code lists, so later edits to
	 * selectedAttributes do not alter it.
	 */
	var initialSelectedAttributes: ArrayList<SelectedAttribute> by StateDelegate(this, ArrayList())
	/**
	 * Tree nodes matched along the category path, in order from the top level; the last one's
	 * attributeReferences drive pruning and preselection.
	 */
	var selectedNodes: ArrayList<CategoryNode> by StateDelegate(this, ArrayList())
	var categorySuggestionTracking: CategorySuggestionTracking? by StateDelegate(this, null)

	/**
	 * Both are set together from each CategorySuggestionResult in onResult.
	 */
	var lastCategorySuggestions: Category? by StateDelegate(this, null)
	var lastRequestedTitle: String? by StateDelegate(this, null)
	var title: String? by StateDelegate(this, null)
	var requestRecommendations: Boolean by StateDelegate(this, true)

	val categoryTreeUseCase: LocationOptions by inject()
	val attributeRecommendationsUseCase: RecommendationsFetcher by inject()
	val imageAttributeRecommendationsUseCase: AzaRecommendationsUseCase by inject()

	internal var sellerOnboardingDialogDismissed: Boolean by StateDelegate(this, false)
	/**
	 * Passed as timeStart to addSuggestion; if one is still null, the entry's start becomes the
	 * time of the response.
	 */
	var categorySuggestionsRequestStart: Instant? by StateDelegate(this, null)
	var attributeRecommendationsRequestStart: Instant? by StateDelegate(this, null)
	var imageAttributeRecommendationsRequestStart: Instant? by StateDelegate(this, null)

	/**
	 * Appends one Pulse suggestion record per response. timeEnd is always the moment of this call,
	 * so a null requestStart gives a near-zero duration.
	 */
	fun addSuggestion(
		requestStart: Instant?,
		provider: AdInFormSuggestionProvider,
		items: List<PulseAdInFormSuggestionItem>
	) {
		this.pulseSuggestions.add(
			PulseAdInFormSuggestion(
				adInFormSuggestionProvider = provider,
				timeStart = requestStart ?: Instant.now(),
				timeEnd = Instant.now(),
				items = items
			)
		)
	}

	/**
	 * Runs just before submit and copies form state into the advert: pictures, suggestion
	 * tracking, attributes converted to tree form, then the details.
	 */
	override fun onBeforeSubmit() {
		this.azaData.pictures = this.pictures
		(this.azaData.advert as? AdvertBap)?.let {
			it.categorySuggestionTracking = this.categorySuggestionTracking
		}

		val advertBapAttributes = ArrayList<AdvertBapTreeAttribute>()

		// Each selected attribute becomes one tree attribute with one value node per code; for
		// example, code "X" with values ["1","2"] gives node X with two value nodes.
		selectedAttributes.forEach {
			val valueNodes = ArrayList<AttributeNode>()
			it.selectedValueCodes.forEach { code ->
				valueNodes.add(AttributeNode(code))
			}
			advertBapAttributes.add(AdvertBapTreeAttribute(AttributeNode(it.attributeCode), valueNodes))
		}

		val adType = resolveAdTypeId()
		// Pro sales-object ad types expect an AdvertBapCom and pass companyName but no product id;
		// all other types expect an AdvertBap and pass resolveProductId().
		if (AzaVerticalConstants.isBapSalesobjectPro(adType)) {
			(azaData.advert as AdvertBapCom).addAzaDetails(
				selectedCategoryPath, advertBapAttributes, title, PriceFormatter.parseStrict(price), description, street,
				lastLocationSelection.plz,
				getSelectedLocationId(), azaName, email, phone, showPhone, lastLocationSelection.countryId,
				lastLocationSelection.location, companyName
			)
		} else {
			(azaData.advert as AdvertBap).addAzaDetails(
				selectedCategoryPath, advertBapAttributes, title, PriceFormatter.parseStrict(price), resolveProductId(), description, street,
				lastLocationSelection.plz,
				getSelectedLocationId(), azaName, email, phone, showPhone, lastLocationSelection.countryId,
				lastLocationSelection.location
			)
		}
	}

	/**
	 * Keeps only selected attributes whose code the deepest selected node references, with a
	 * case-sensitive match. It clears them all when no node is selected, then adds preselected
	 * defaults.
	 */
	fun pruneUnmatchedAttributes() {
		val selectedNode = selectedNodes.lastOrNull()

		val attributesToRemove = ArrayList<SelectedAttribute>()

		if (selectedNode != null) {
			val attributeReferences = selectedNode.attributeReferences

			selectedAttributes.forEach { attribute ->
				val matches = attributeReferences.any { it.code.equals(attribute.attributeCode, ignoreCase = false) }
				if (!matches) {
					attributesToRemove.add(attribute)
				}
			}

			// Matches are collected first and removed afterwards, because removing inside forEach
			// on the same list would throw ConcurrentModificationException.
			selectedAttributes.removeAll(attributesToRemove)
		}
		else {
			selectedAttributes.clear()
		}

		addPreselectedAttributes()
	}

	/**
	 * For each attribute referenced by the deepest node that is not yet selected, selects every
	 * value tagged "Preselected", ignoring the tag's case. For example, values v1 tagged
	 * "PRESELECTED" and v2 untagged give SelectedAttribute(code, ["v1"]). Returns without change
	 * if the tree, its attribute list, the node or its references are missing.
	 */
	private fun addPreselectedAttributes() {
		val categoryWithAttributes = azaStore.categoryTree ?: return
		val attributesList = categoryWithAttributes.attributes ?: return
		val selectedNode = selectedNodes.lastOrNull() ?: return
		val attributeReferences = selectedNode.attributeReferences ?: return

		for (ref in attributeReferences) {
			val alreadySelected = selectedAttributes.any {
				it.attributeCode.equals(ref.code, ignoreCase = false)
			}
			// An existing choice wins over defaults, which also keeps repeated calls from adding a
			// second entry for the same code.
			if (alreadySelected) continue

			val attribute = attributesList.firstOrNull { it.getCode() == ref.code } ?: continue
			val preselectedCodes = ArrayList<String>()
			for (value in attribute.values) {
				for (tag in value.systemTags) {
					if (tag.equals("Preselected", ignoreCase = true)) {
						preselectedCodes.add(value.code)
					}
				}
			}

			// Attributes with no tagged value stay unselected instead of being added with an empty
			// list.
			if (preselectedCodes.isNotEmpty()) {
				selectedAttributes.add(SelectedAttribute(attribute.getCode(), preselectedCodes))
			}
		}
	}


	/**
	 * Walks the path from the root's children, matching each segment's code at the current level.
	 * It returns the deepest matched node, or null when the tree is missing or nothing matched.
	 */
	fun selectCategoryPath(path: CategoryPath): CategoryNode? {
		val selectedNodes = selectedNodes
		selectedNodes.clear()
		// Completion is reset before the tree lookup, so a missing tree returns null with the flag
		// left false.
		isCategoryPathComplete = false

		val categoryWithAttributes = azaStore.categoryTree ?: return null
		val categoryTree = categoryWithAttributes.categoryNode ?: return null
		var currentNodes: List<CategoryNode>? = categoryTree.children

		// An unmatched segment is skipped and the level stays the same. For path [A, X, B] with X
		// absent under A, B is then searched among A's children. If the last segment misses,
		// completion stays false.
		for ((index, segment) in path.path.withIndex()) {
			val foundNode = currentNodes?.firstOrNull { it.code == segment.code }

			if (foundNode != null) {
				selectedNodes.add(foundNode)
				if (index == path.path.lastIndex) {
					isCategoryPathComplete = foundNode.children.isEmpty()
				}
				currentNodes = foundNode.children
			}
		}

		return selectedNodes.lastOrNull()
	}


	/**
	 * Exact-code lookup in the stored tree's attribute list; returns null if the tree or the list
	 * is absent, or no code matches.
	 */
	fun findTreeAttribute(code: String): TreeAttribute? {
		val attributes = this.azaStore.categoryTree?.attributes ?: return null
		return attributes.firstOrNull { it.getCode() == code }
	}

	/**
	 * When the advert has a payment user-options link, package options are fetched and the flow
	 * continues in onResult. Otherwise, a selected "Uebergabe" attribute opens the handover screen
	 * without delivery data, and anything else goes to upsellings.
	 */
	override fun showAttributeSelection() {
		val advert = azaData.advert
		if (advert.hasPaymentUserOptionsLink()) {
			val url = azaData.advert.contextLinkList?.getUri("p2ppUserOptions")

			if (url != null) {
				val fetcher = p2ppOptionsLazy
				UseCaseCallback.execute(this, fetcher, url)
			}
			// This return applies whenever the link exists, so with no "p2ppUserOptions" URI
			// nothing further happens here.
			return
		}
		val orderingAttribute = selectedAttributes.find { it.attributeCode == "Uebergabe" }
		if (orderingAttribute != null) {
			openHandoverScreen(
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null
			)
		} else {
			continueToUpsellings()
		}
	}

	/**
	 * Builds the handover screen bound to this controller and passes the delivery data unchanged.
	 * From showAttributeSelection every argument is null; from onResult they come from
	 * PackageDeliveryOptions.
	 */
	private fun openHandoverScreen(
		packageOptionsEntityArrayList: ArrayList<PackageOptionsEntity>?,
		sellerOnboardingDTO: SellerOnboardingDTO?,
		contextLinkList: ContextLinkList?,
		attributes: Attributes?,
		selectedDeliveryOptions: List<SelectedDeliveryOption>?,
		payLiveryInactiveDTO: PayLiveryInactiveDTO?,
		qrCodeInformationDTO: QrCodeInformationDTO?,
		howToPayLiveryDTO: HowToPayLiveryDTO?,
		autoSelectPayLivery: Boolean?,
		selectDeliveryAttribute: Boolean?
	) {
		val handoverSelectionScreen = BapAzaHandoverSelectionScreen(activity).apply {
			adId = azaData.advert.adId.toString()
			heading = azaData.advert.heading
			subtitle = getString(R.string.aza_ad_attributes_handover_subtitle)
			controller = this@BapAzaCategoryController
			this.packageOptionsEntityList = packageOptionsEntityArrayList
			this.sellerOnboardingDTO = sellerOnboardingDTO
			this.contextLinkList = contextLinkList
			this.attributes = attributes
			this.selectedDeliveryOptions = selectedDeliveryOptions
			this.payLiveryInactiveDTO = payLiveryInactiveDTO
			this.qrCodeInformationDTO = qrCodeInformationDTO
			this.howToPayLiveryDTO = howToPayLiveryDTO
			this.autoSelectPayLivery = autoSelectPayLivery
			this.selectDeliveryAttribute = selectDeliveryAttribute
		}
		activity.goToScreen(handoverSelectionScreen, null, true, true)
	}

	/**
	 * Opens the category screen at the given path, using the jump_out_mark string as back-button
	 * text.
	 */
	fun openCategoryScreen(path: CategoryPath) {
		val backButtonText = activity.getString(R.string.jump_out_mark)
		val categoryScreen = BapAzaCategoryScreen(activity, backButtonText, this, path)
		activity.goToScreen(categoryScreen, null, true, true)
	}

	/**
	 * Renders the hint's HTML text into a Spanned and builds a dialog whose positive button bundle
	 * carries the "presaveAndConvert" link URI, or null when absent. It shows the dialog under tag
	 * "MessageDialog", then tracks the display.
	 */
	fun showCategorySelectionHint(activity: ActivityContext, dialogContent: CategorySelectionHint) {
		val messageText: Spanned = Html.fromHtml(dialogContent.mainText, Html.FROM_HTML_MODE_COMPACT)

		val dialogBase = NumberedItem().apply {
			dialogId = 2131362712
			label = messageText
			index = 2131886105
			positiveButton = DialogButton().apply {
				buttonId = 2131362702
				text = dialogContent.buttonText
				bundleExtra = Bundle().apply {
					val linkList = dialogContent.contextLinkList
					val contextLink = linkList?.getContext("presaveAndConvert")
					putString("presaveAndConvertContextLink", contextLink?.uri)
				}
			}
		}

		val dialogFragment = CategorySelectionHintDialog().apply {
			arguments = Bundle().apply {
				DialogBase.putDialogArguments(this, dialogBase)
				putCharSequence("ARG_TEXT", dialogBase.label)
				// index is assigned in the apply block above, so the non-null assertion cannot
				// fail here.
				putInt("ARG_ICON_ID", dialogBase.index!!)
			}
		}

		dialogFragment.show(activity.supportFragmentManager, "MessageDialog")

		trackingLazy.trackPageDisplay(
			TaggingUtils.getShippingPianoProperties(
				resolveAdTypeId(),
				resolveProductId(),
				"Dialog",
				"AI"
			)
		)
	}

	/**
	 * The first-time-seller flag is stored in paymentState before loadAdDetail is called.
	 */
	override fun onFirstTimeSellerLoaded(result: FirstTimeSellerResult) {
		paymentState.isFirstTimeSeller = result.sellerStatus.firstTimeSeller
		loadAdDetail()
	}

	/**
	 * Replaces the upselling list before reloadAdvert is called.
	 */
	override fun onUpsellingsUpdated(updateSellingProductsResponseData: UpdateSellingProductsResponseData) {
		this.upsellingProducts = updateSellingProductsResponseData.upsellingProductList
		reloadAdvert()
	}

	override fun onPaymentInvoiceLoaded(paymentInvoiceEvent: PaymentInvoiceResult) {
		val paymentInvoice = paymentInvoiceEvent.invoice
		val adType = resolveAdTypeId()
		val productId = resolveProductId()
		val heading = azaData.advert.heading
		val adId = azaData.advert.adId.toString()
		val taggingData = azaData.advert.taggingData
		val pulseData = taggingData?.pulseData
		// pulseData is null when the advert has no taggingData; the other nulls and false are
		// passed as fixed values.
		paymentServiceLazy.openPayment(
			activity,
			paymentInvoice,
			adType,
			productId,
			null,
			heading,
			adId,
			false,
			null,
			null,
			pulseData
		)
	}

	/**
	 * Reports changes if the base does, or if the title, category path or attribute set differ. A
	 * null title and a null heading both compare as "", and a missing advert path compares as an
	 * empty list.
	 */
	override fun hasUnsavedChanges(): Boolean {
		val advert = azaData.advert as AdvertBap

		return super.hasUnsavedChanges() ||
				(this.title ?: "") != (advert.heading ?: "") ||
				selectedCategoryPath.path != (advert.categoryPath?.path ?: emptyList<Path>()) ||
				selectedAttributes.run {
					// Checking containment both ways makes the comparison order-insensitive, so
					// [A, B] and [B, A] count as unchanged.
					!containsAll(initialSelectedAttributes) || !initialSelectedAttributes.containsAll(this)
				}
	}

	/**
	 * The base handler runs first; then the event is cast to the response type of the use case
	 * that produced it.
	 */
	override fun onResult(resultKey: Class<*>, event: Any) {
		super.onResult(resultKey, event)

		when (resultKey) {
			// The category tree is stored, then the current screen refreshes if it is the
			// suggestions screen or the form screen; other screens are left as they are.
			LocationOptions::class.java -> {
				viewStateHandler.hideLoading()

				val answer = event as AzaBapGetCategoryTreeWithAttributesResponseData
				this.azaStore.categoryTree = answer.categoryTreeWithAttributes

				when (val screen = activity.getCurrentScreen()) {
					is AzaCategorySuggestionsScreen -> {
						screen.refreshSuggestions()
					}
					is BapAzaFormScreen -> {
						screen.updateCategoryClickable()
						screen.showCategoriesHint()
						screen.showCategoriesHintText()
					}
				}
			}
			CategorySuggestionLoader::class.java -> {
				val categorySuggestionsResult = event as CategorySuggestionResult
				val category = categorySuggestionsResult.category

				// Convert response to suggestion items
				val items = category.categories?.map { topLevel: Category ->
					val parts = arrayListOf(topLevel.code)
					var current = topLevel.categories?.firstOrNull()
					while (current != null) {
						parts.add(current.code)
						current = current.categories?.firstOrNull()
					}
					PulseAdInFormSuggestionItem("Category", listOf(parts.joinToString(" / ")))
				} ?: emptyList()
				addSuggestion(categorySuggestionsRequestStart, AdInFormSuggestionProvider.CATEGORY_SUGGESTION, items)

				// Kept for later rebuilding; the list is rebuilt now only if the suggestions
				// screen is current.
				lastCategorySuggestions = category
				lastRequestedTitle = categorySuggestionsResult.title

				val screen = activity.getCurrentScreen()
				if (screen is AzaCategorySuggestionsScreen) {
					screen.buildCategoryList(true)
				}
			}
			// Image-based recommendations are tracked as PIC_REC, with null value codes tracked as
			// an empty list, and applied only if the form screen is current.
			AzaRecommendationsUseCase::class.java -> {
				val responseData = event as AzaRecommendationsResponseData
				addSuggestion(
					imageAttributeRecommendationsRequestStart,
					AdInFormSuggestionProvider.PIC_REC,
					responseData.attributes.map {
						PulseAdInFormSuggestionItem(it.attributeName, it.selectedValueCodes ?: emptyList())
					}
				)
				val screen = activity.getCurrentScreen()
				if (screen is BapAzaFormScreen) {
					screen.applyImageAttributeRecommendations(responseData.attributes)
				}
			}
			// Text-based recommendations follow the same path, tracked as AREC.
			RecommendationsFetcher::class.java -> {
				val responseData = event as AzaRecommendationsResponseData
				addSuggestion(
					attributeRecommendationsRequestStart,
					AdInFormSuggestionProvider.AREC,
					responseData.attributes.map {
						PulseAdInFormSuggestionItem(it.attributeName, it.selectedValueCodes ?: emptyList())
					}
				)
				val screen = activity.getCurrentScreen()
				if (screen is BapAzaFormScreen) {
					screen.applyAttributeRecommendations(responseData.attributes)
				}
			}
			PackageDeliveryOptionsFetcher::class.java -> {
				val packageDeliveryOptions = event as PackageDeliveryOptions

				val list = PackageOptionsEntity.createPackageOptions(packageDeliveryOptions)
				// Without package options the handover step is skipped and the flow goes straight
				// to upsellings.
				if (list.isNotEmpty()) {
					openHandoverScreen(
						list,
						packageDeliveryOptions.sellerOnboardingDTO,
						packageDeliveryOptions.contextLinkList,
						packageDeliveryOptions.attributes,
						packageDeliveryOptions.selectedDeliveryOptions,
						packageDeliveryOptions.payLiveryInactiveDTO,
						packageDeliveryOptions.qrCodeInformationDTO,
						packageDeliveryOptions.howToPayLiveryDTO,
						packageDeliveryOptions.autoSelectPayLivery,
						packageDeliveryOptions.selectDeliveryAttribute
					)
				} else {
					continueToUpsellings()
				}
			}
		}
	}

	/**
	 * Recommendation failures are applied as empty lists to the form screen and are not passed to
	 * the base; all other errors go to super.onError.
	 */
	override fun onError(clazz: Class<*>, throwable: Throwable) {
		if (clazz == RecommendationsFetcher::class.java) {
			val screen = activity.getCurrentScreen()
			if (screen is BapAzaFormScreen) {
				screen.applyAttributeRecommendations(emptyList())
			}
		} else if (clazz == AzaRecommendationsUseCase::class.java) {
			val screen = activity.getCurrentScreen()
			if (screen is BapAzaFormScreen) {
				screen.applyImageAttributeRecommendations(emptyList())
			}
		} else {
			super.onError(clazz, throwable)
		}
	}

	override fun setNewAzaData(azaData: AzaData?) {
		super.setNewAzaData(azaData)

		val advert = azaData?.advert
		if (advert is AdvertBap) {
			// A missing path becomes an empty CategoryPath, which selectCategoryPath resolves to
			// no nodes.
			selectedCategoryPath = advert.categoryPath ?: CategoryPath()
			// Must run before addPreselectedAttributes, which reads selectedNodes to find the
			// deepest node.
			selectCategoryPath(selectedCategoryPath)

			val treeAttributes = advert.treeAttributes ?: ArrayList()
			// Null attribute and value codes become "".
			selectedAttributes = treeAttributes.mapTo(ArrayList()) { attribute ->
				val valueCodes = attribute.selectedAttributeValueNodes.mapTo(ArrayList()) { it.code ?: "" }
				SelectedAttribute(attribute.attributeNode.code ?: "", valueCodes)
			}

			// add preselected attributes with system tag
			addPreselectedAttributes()

			title = advert.heading

			// Taken after the preselected defaults are added, so defaults alone do not count as
			// unsaved changes.
			initialSelectedAttributes = ArrayList(selectedAttributes.map { selected ->
				selected.copy(
					attributeCode = selected.attributeCode,
					selectedValueCodes = ArrayList(selected.selectedValueCodes)
				)
			})

			// FROM_LAST_AD is recorded at most once per pulseSuggestions list, and only for new
			// ads.
			val containsFromLastAd = pulseSuggestions.any { suggestion ->
				suggestion.adInFormSuggestionProvider == AdInFormSuggestionProvider.FROM_LAST_AD
			}

			if (azaData?.isNew() == true && !containsFromLastAd) {
				addSuggestion(
					Instant.now(),
					AdInFormSuggestionProvider.FROM_LAST_AD,
					advert.treeAttributes?.map { attribute ->
						PulseAdInFormSuggestionItem(
							attribute.attributeNode.code.orEmpty(),
							attribute.selectedAttributeValueNodes.mapNotNull { it.code }
						)
					} ?: emptyList()
				)
			}
		}

		// Runs for any advert type, so the current screen refreshes after the base data is
		// replaced.
		val screen = activity.getCurrentScreen()
		if (screen is AzaScreen) {
			screen.onAfterShow()
		}
	}

}
