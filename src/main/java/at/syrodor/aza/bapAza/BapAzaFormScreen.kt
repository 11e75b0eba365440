/*
 * Drives the form for creating or editing an advert: price with an optional give-away switch,
 * title, category and the category's attribute rows, all read from and written back into the
 * BapAzaCategoryController. updateForm fills the fields from the controller and installs listeners
 * that copy price and title back when they lose focus. Once the category tree is loaded, it builds
 * one row per attribute of the last selected node and may start text- or image-based attribute
 * recommendation requests, whose results return through applyAttributeRecommendations and
 * applyImageAttributeRecommendations. consumeBack validates attributes, category, title and price,
 * marks errors and scrolls to a failing field, and onDestroyHook saves only when that check
 * passes.
 */
package at.syrodor.aza.bapAza

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import at.syrodor.aza.AzaController
import at.syrodor.aza.AzaFormScreen
import at.syrodor.aza.AzaScreen
import org.koin.core.component.inject
import at.syrodor.aza.bapAza.widget.AzaAttribute
import at.syrodor.aza.bapAza.widget.AzaAttributeBaseView
import at.syrodor.aza.bapAza.widget.AzaAttributeSeparator
import at.syrodor.aza.bapAza.widget.AzaAttributeSingleValue
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.models.aza.AdvertBap
import at.syrodor.models.aza.AttributeRecommendation
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.aza.CategoryPath
import at.syrodor.models.aza.Picture
import at.syrodor.models.aza.bap.CategoryNode
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import java.time.Instant
import kotlin.LazyThreadSafetyMode
import unnamed.AttributeClickListener
import unnamed.AttributeRecommendationRequest
import unnamed.BapAzaCategoryController
import unnamed.DimensionUtils
import unnamed.ErrorStateView
import unnamed.FormActionClickListener
import unnamed.ImageAttributeRecommendationRequest
import unnamed.PatternInputFilter
import at.syrodor.convenience.PriceFormatter
import unnamed.StateDelegate
import unnamed.UseCaseCallback
import unnamed.ScreenNavigator2
import unnamed.TaggingUtils
import unnamed.ViewHelper
import unnamed.ViewInflater
import unnamed.hide
import unnamed.setVisible

class BapAzaFormScreen(
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    private val controller: BapAzaCategoryController
) : AzaFormScreen(screenFlow, defaultTitle, controller, 2131558852) {
    private val priceContainer: View by ViewInflater(2131362118, 1)
    val priceEdit: ErrorStateEditText by ViewInflater(2131362117, 1)
    private val priceLabel: ErrorStateTextView by ViewInflater(2131362121, 1)
    val priceEditOverlay: View by ViewInflater(2131362122, 1)
    private val giveAwaySwitchContainer: View by ViewInflater(2131362123, 1)
    val giveAwaySwitch: SwitchCompat by ViewInflater(2131362119, 1)
    private val giveAwaySwitchLabel: TextView by ViewInflater(2131362120, 1)
    val titleEdit: ErrorStateEditText by ViewInflater(2131362244, 1)
    private val category: View by ViewInflater(2131362242, 1)
    val categoryText: ErrorStateTextView by ViewInflater(2131362243, 1)
    val categoryAttributesContainer: LinearLayout by ViewInflater(2131363681, 1)
    private val productHintContainer: View by ViewInflater(2131363661, 1)
    private val productHintText: TextView by ViewInflater(2131363120, 1)
    private val categoriesHint: LinearLayout by ViewInflater(2131364755, 1)
    private val categoriesHintText: TextView by ViewInflater(2131364756, 1)
    /**
     * Holds the give-away text once it has been read, so the giveAwayText getter reads the string
     * resource only on first use.
     */
    private var giveAwayTextState: String? by StateDelegate(this, null)

    // View ids for the attribute rows and the separators between them, alternating
    private val attributeViewIds = arrayOf(
        2131361990, 2131362002, 2131362013, 2131362024, 2131362035, 2131362046, 2131362057, 2131362068, 2131362079, 2131361991,
        2131361993, 2131361994, 2131361995, 2131361996, 2131361997, 2131361998, 2131361999, 2131362000, 2131362001, 2131362003,
        2131362004, 2131362005, 2131362006, 2131362007, 2131362008, 2131362009, 2131362010, 2131362011, 2131362012, 2131362014,
        2131362015, 2131362016, 2131362017, 2131362018, 2131362019, 2131362020, 2131362021, 2131362022, 2131362023, 2131362025,
        2131362026, 2131362027, 2131362028, 2131362029, 2131362030, 2131362031, 2131362032, 2131362033, 2131362034, 2131362036,
        2131362037, 2131362038, 2131362039, 2131362040, 2131362041, 2131362042, 2131362043, 2131362044, 2131362045, 2131362047,
        2131362048, 2131362049, 2131362050, 2131362051, 2131362052, 2131362053, 2131362054, 2131362055, 2131362056, 2131362058,
        2131362059, 2131362060, 2131362061, 2131362062, 2131362063, 2131362064, 2131362065, 2131362066, 2131362067, 2131362069,
        2131362070, 2131362071, 2131362072, 2131362073, 2131362074, 2131362075, 2131362076, 2131362077, 2131362078, 2131362080,
        2131362081, 2131362082, 2131362083, 2131362084, 2131362085, 2131362086, 2131362087, 2131362088, 2131362089, 2131361992
    )
    /**
     * Resolved lazily through Koin; bindViews reads it to send the input-page-viewed event.
     */
    private val pulseTrackerLazy = inject<PulseTracker>()
    /**
     * Its category tree is read in consumeBack to find the required attributes that still lack a
     * value.
     */
    private val attributeStoreLazy = inject<AzaStoreImpl>()
    /**
     * Attribute rows that can be filled by the title-based recommendation; rebuilt in
     * showCategoriesHint, disabled while a request is in flight and re-enabled in
     * applyAttributeRecommendations.
     */
    private val recommendationWidgets = ArrayList<AzaAttributeBaseView>()
    /**
     * Attribute rows that can be filled by the picture-based recommendation, handled like
     * recommendationWidgets but for the image request.
     */
    private val imageRecommendationWidgets = ArrayList<AzaAttributeBaseView>()
    /**
     * Set after the first title-based request attempt so showCategoriesHint never starts another;
     * the isRequesting flag below is true only while a sent request has no result yet.
     */
    private var hasRequestedAttributeRecommendations by StateDelegate(this, false)
    private var isRequestingAttributeRecommendations by StateDelegate(this, false)
    /**
     * Same pair of flags for the image-based request.
     */
    private var hasRequestedImageAttributeRecommendations by StateDelegate(this, false)
    private var isRequestingImageAttributeRecommendations by StateDelegate(this, false)

    override fun onCreateContent() {
        super.onCreateContent()
        // The start time is kept only from the first time content is created, so later
        // re-creations do not reset it.
        val n = controller
        if (n.timeStart == null) {
            n.timeStart = Instant.now()
        }
        // The screen registers itself with the controller before updateForm runs.
        n.currentScreen = this
        updateForm()
        uploadPicturesButton.setOnClickListener(FormActionClickListener(this, 0))
        // A click on the price field or on the overlay that covers it while give-away is on asks for a
        // price: the give-away switch goes off, and its change handler clears and enables the field.
        priceEdit.setOnClickListener { giveAwaySwitch.setChecked(false) }
        // Set after updateForm, so this replaces the FormActionClickListener that updateForm puts
        // on the overlay, until updateForm runs again.
        priceEditOverlay.setOnClickListener { giveAwaySwitch.setChecked(false) }
    }

    fun applyImageAttributeRecommendations(attribute: List<AttributeRecommendation>) {
        // Clears the in-flight flag, then re-enables the rows that showCategoriesHint disabled
        // while waiting.
        isRequestingImageAttributeRecommendations = false
        for (widget in imageRecommendationWidgets) {
            widget.enableChoice()
        }
        // A null list of value codes is passed as an empty list; addSelectedAttribute skips
        // attributes that already have a selection, so the user's own choices are never
        // overwritten.
        for (recommendation in attribute) {
            addSelectedAttribute(
                recommendation.attributeName,
                recommendation.selectedValueCodes ?: emptyList()
            )
        }
    }

    /**
     * The upload button starts the picture list's upload (the camera with its gallery), as the
     * list's own controller does.
     */
    fun handleFormAction() {
        azaPictureListController.uploadPicture()
    }

    fun setPriceEnabled(checked: Boolean) {
        // When the price is disabled, the overlay is shown over the field and receives its clicks;
        // enabling hides it again.
        if (checked) {
            priceEdit.isEnabled = true
            priceLabel.isEnabled = true
            priceEditOverlay.hide()
        } else {
            priceEdit.isEnabled = false
            priceLabel.isEnabled = false
            priceEditOverlay.setVisible()
        }
    }

    override fun onBackPressedHandled(withConfirmation: Boolean): Boolean {
        // Back always closes the form through the controller and reports the event as handled,
        // whatever withConfirmation is.
        controller.closeAza(false)
        return true
    }

    override fun notifyResult(requestId: Int, resultId: Int, data: Bundle?) {
        // Only this one result id is acted on. For request 2131362709 the controller saves; for
        // any other request the pictures taken with the camera have their local images deleted
        // before the activity finishes.
        if (resultId == 2131362696) {
            val n = controller
            if (requestId == 2131362709) {
                n.saveOnBack()
            } else {
                val list = n.azaData.pictures
                val arrayList = ArrayList<Picture>()
                // Collects camera pictures first and deletes them in a second pass, so the
                // controller's picture list is only read while it is walked.
                for (obj in list) {
                    val picture = obj
                    if (picture.isPictureFromCamera) {
                        arrayList.add(obj)
                    }
                }
                val it = arrayList.iterator()
                while (it.hasNext()) {
                    it.next().deleteLocalImage()
                }
                n.finishActivity()
            }
        }
    }

    override fun bindViews() {
        val pianoTracker = tracker
        val n: BapAzaCategoryController = controller
        val list = TaggingUtils.getFormBasicProperties(
            n.resolveAdTypeId(),
            n.resolveProductId(),
            n.azaData.isEdit()
        )
        (pianoTracker as WhPianoImpl).trackPageDisplay(list)
        pulseTrackerLazy.value.sendAdInputPageViewed()
    }

    override fun getController(): AzaController {
        return controller
    }

    override fun onDestroyHook() {
        super.onDestroyHook()
        // Saves price, title and advert only when the whole form validates; an invalid form is
        // left unsaved.
        if (consumeBack(true)) {
            savePriceAndTitle(giveAwaySwitch.isChecked())
            controller.saveAdvert(null)
        }
    }

    override fun onBeforeShow() {
        // savePriceAndTitle calls super.onBeforeShow itself, so the base behaviour still runs
        // here.
        savePriceAndTitle(giveAwaySwitch.isChecked())
    }

    override fun consumeBack(checkTouchEvent: Boolean): Boolean {
        // The base result is the starting validity; each failing check below sets it to false or
        // leaves isValid false.
        var value = super.consumeBack(true)
        val n = controller
        var view: View? = null
        // With no selected category node, there are no attribute rows to check.
        if (n.selectedNodes.isNotEmpty()) {
            // Walk the required attributes bottom-up so the top-most missing one ends up in view
            for (peek in n.selectedNodes.last().attributeReferences.reversed()) {
                if (peek.required) {
                    val categoryTree = attributeStoreLazy.value.categoryTree
                    if (categoryTree != null) {
                        // A required attribute that the tree does not know, or one with at least
                        // one selected value, is skipped; any other required one is looked up by
                        // its tag and marked as an error.
                        val treeAttribute = categoryTree.getAttributeWithId(peek.code)
                        if (treeAttribute == null || treeAttribute.atLeastOneValueIsSelected(
                                n.selectedAttributes
                            )
                        ) {
                            continue
                        }
                        // Because the list is reversed, the last assignment is the first missing
                        // attribute in display order.
                        view = rootView?.findViewWithTag<View>(peek.tag)
                        if (view is ErrorStateView) {
                            view.setErrorWithMessage(
                                null
                            )
                        }
                    }
                }
            }
        }
        // isValid stays false unless the price checks pass, or give-away is on, and then it takes
        // the value collected so far.
        var isValid = false
        val top: Int
        var scrollTarget: View?
        if (view != null) {
            // An attribute error scrolls the attribute container to the row's top offset; later
            // checks may replace the target.
            scrollTarget = categoryAttributesContainer
            top = view.top
            value = false
        } else {
            top = 0
            scrollTarget = null
        }
        // Checks run in the order attributes, category, title, price, and each failure overwrites
        // scrollTarget, so the scroll goes to the last failing one of these, with price taking
        // priority.
        if (!n.isCategoryPathComplete) {
            categoryText.setErrorWithMessage(null)
            updateCategoryText()
            scrollTarget = category
            value = false
        }
        // A blank title shows an error but leaves value false; it is not assigned to isValid
        // directly.
        if (titleEdit.text.isNullOrBlank()) {
            titleEdit.setErrorWithMessage(getStringById(2131951797))
            scrollTarget = titleEdit
            value = false
        }
        // With give-away off, the price must be present, parse, be at most 9999999.99, and for BAP
        // ad types must not be zero.
        if (!giveAwaySwitch.isChecked()) {
            val isBap = AzaVerticalConstants.isBap(n.resolveAdTypeId())
            if (priceEdit.text.isNullOrBlank()) {
                priceEdit.setErrorWithMessage(getStringById(2131951793))
                scrollTarget = priceContainer
            } else {
                // The trimmed text is normalized and parsed strictly; a parse failure sets the
                // invalid-price error.
                val s2 = priceEdit.getText()?.toString()?.trim() ?: ""
                val formattedInput = PriceFormatter.normalizeDecimal(s2)
                val number = PriceFormatter.parseStrict(formattedInput)
                if (number == null) {
                    priceEdit.setErrorWithMessage(getStringById(2131951794))
                    scrollTarget = priceContainer
                } else {
                    // The normalized form is written back into the field once it parses, even if a
                    // later range check then fails.
                    priceEdit.setText(formattedInput)
                    // For example 10000000 fails here, while 9999999.99 passes on to the zero
                    // check.
                    if (number > 9999999.99) {
                        priceEdit.setErrorWithMessage(getStringById(2131951795))
                        scrollTarget = priceContainer
                    } else if (!isBap || number.compareTo(0.0) != 0) {
                        // Non-BAP types accept 0; for BAP types a price of exactly 0 gets the last
                        // error below.
                        isValid = value
                    } else {
                        priceEdit.setErrorWithMessage(getStringById(2131951796))
                        scrollTarget = priceContainer
                    }
                }
            }
        } else {
            isValid = value
        }
        val target = scrollTarget
        if (target != null) {
            // Posted so the scroll runs after the error messages have been laid out; only the
            // attribute container uses the row's top offset, every other target scrolls with
            // offset 0.
            scrollView.post { AzaScreen.scrollToView(this, target, if (target === categoryAttributesContainer) top else 0) }
        }
        return isValid
    }

    override fun updateForm() {
        super.updateForm()
        val boolean = controller
        val data = boolean.azaData
        ViewHelper.bindAdData(data, productHintContainer, productHintText)
        val isBap = AzaVerticalConstants.isBap(boolean.resolveAdTypeId())
        val phone2 = boolean.price
        // Only a non-BAP ad with the stored price exactly "0" is shown as give-away: the field
        // gets the give-away text, is disabled and the switch is checked. Any other case,
        // including BAP with "0", shows the normalized price and an enabled field.
        if (isBap || phone2 == null || phone2 != "0") {
            if (phone2 != null) {
                priceEdit.setText(
                    PriceFormatter.normalizeDecimal(phone2)
                )
            }
            setPriceEnabled(true)
            updateGiveAwayState(false)
        } else {
            priceEdit.setText(giveAwayText)
            setPriceEnabled(false)
            updateGiveAwayState(true)
        }
        // BAP ads have no give-away option, so the switch, its label and the overlay are hidden
        // and no change listener is installed.
        if (isBap) {
            giveAwaySwitchContainer.hide()
            giveAwaySwitchLabel.hide()
            priceEditOverlay.hide()
        } else {
            giveAwaySwitch.setOnCheckedChangeListener { _, isChecked ->
                // The label colour follows the switch state; checking fills the price with the
                // give-away text and unchecking clears it, and the price field is disabled while
                // checked so the text cannot be edited.
                giveAwaySwitchLabel.setTextColor(DimensionUtils.resolveThemeColor(this, if (isChecked) 2130968902 else 2130969286))
                priceEdit.setText(if (isChecked) giveAwayText else "")
                setPriceEnabled(!isChecked)
            }
        }
        // Leaving the price or title field stores it in the controller, as savePriceAndTitle does.
        priceEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) boolean.price = if (giveAwaySwitch.isChecked()) "0" else priceEdit.getText().toString()
        }
        val text = priceEdit
        // This sets EditorInfo.IME_FLAG_NO_FULLSCREEN, keeping the field visible instead of a
        // full-screen landscape editor, sets the price pattern and rewrites typed dots as commas.
        with(PriceFormatter.Companion) { text.setupPriceInput() }

        priceEditOverlay.setOnClickListener(FormActionClickListener(this, 2))
        titleEdit.setText(boolean.title ?: "")
        titleEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) boolean.title = titleEdit.getText().toString()
        }
        // Without a category tree, loading is shown and the tree use case started, and the method
        // returns before the category row, attribute rows and hint are built.
        if (boolean.azaStore.categoryTree == null) {
            boolean.viewStateHandler.showLoading(null)
            UseCaseCallback.execute(boolean, boolean.categoryTreeUseCase, boolean.azaData)
            return
        }
        // All three depend on the loaded category tree and the controller's selected nodes.
        updateCategoryClickable()
        showCategoriesHint()
        showCategoriesHintText()
    }

    val giveAwayText: String
        get() {
            // Reads the string from the activity context on first access and then serves the
            // cached value.
            if (giveAwayTextState == null) {
                val string = activityHost.getActivityContext().getString(2131951884)
                giveAwayTextState = string
            }
            return giveAwayTextState as String
        }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemId: Int? = item?.itemId
        // Only this menu item runs the save-and-close path of onDestroyHook; every item click is
        // reported as handled.
        if (itemId != null && itemId == 2131363360) {
            onDestroyHook()
        }
        return true
    }

    fun applyAttributeRecommendations(attribute: List<AttributeRecommendation>) {
        // Mirrors applyImageAttributeRecommendations for the title-based request and its rows.
        isRequestingAttributeRecommendations = false
        for (widget in recommendationWidgets) {
            widget.enableChoice()
        }
        for (recommendation in attribute) {
            addSelectedAttribute(
                recommendation.attributeName,
                recommendation.selectedValueCodes ?: emptyList()
            )
        }
    }

    fun addSelectedAttribute(code: String, values: List<String>) {
        // Rows carry code.hashCode() as their view id, set in showCategoriesHint, which is how the
        // row for a code is found here.
        val attr = categoryAttributesContainer.findViewById<AzaAttributeBaseView>(code.hashCode())
        val n = controller
        // Codes that the category tree does not know are ignored.
        val treeAttr = n.findTreeAttribute(code) ?: return
        val sel = n.selectedAttributes
        // A new selection is added only when none exists for this code; an existing one, even with
        // other values, stays as it is.
        if (sel.isEmpty() || !sel.any { it.attributeCode == code }) {
            n.selectedAttributes.add(SelectedAttribute(code, values.toMutableList()))
            attr.setChoiceText(n.getJoinedAttributeLabelValue(treeAttr))
        }
    }

    fun updateCategoryClickable() {
        val advert = controller.azaData.advert
        // Only an AdvertBap whose categoriesEditable is true makes the category row clickable; any
        // other advert leaves it disabled.
        val categoriesEditable = if (advert is AdvertBap) {
            advert.categoriesEditable
        } else {
            false
        }
        if (categoriesEditable) {
            category.setOnClickListener(FormActionClickListener(this, 1))
            category.setEnabled(true)
        } else {
            category.setEnabled(false)
        }
        // The category text is rebuilt in either case so it reflects the current path and error
        // state.
        updateCategoryText()
    }

    fun showCategoriesHint() {
        val n = controller
        // Attribute rows come from the last selected node only; with no node selected, the
        // container is hidden.
        if (n.selectedNodes.isEmpty()) {
            categoryAttributesContainer.hide()
            return
        }
        val node = n.selectedNodes.last()
        val layoutInflater = activityHost.getActivityContext().layoutInflater
        // Copied so that removing the Uebergabe reference below does not change the node's own
        // list.
        val attributeRefs = ArrayList(node.attributeReferences)
        val uebergabeRef = attributeRefs.firstOrNull { it.code == "Uebergabe" }
        // When the node has an Uebergabe reference and the tree attribute offers Versand, that
        // attribute is left out of the rows and view 2131364332 is shown instead; a node without
        // the reference hides that view.
        if (uebergabeRef != null) {
            val attr = n.findTreeAttribute("Uebergabe")
            if (attr != null && attr.getCode() == "Uebergabe" && attr.values.firstOrNull { it.code == "Versand" } != null) {
                // Shipping is offered: default the handover to pickup when nothing is chosen yet
                if (!attr.atLeastOneValueIsSelected(n.selectedAttributes)) {
                    // If no entry exists, a new one with PICKUP is added. If an entry exists with
                    // an empty code list, PICKUP is appended; a null list is left unchanged.
                    val selected = n.selectedAttributes.firstOrNull { it.attributeCode == "Uebergabe" }
                    if (selected == null) {
                        val sel = n.selectedAttributes
                        val newSel = SelectedAttribute("Uebergabe", mutableListOf("PICKUP"))
                        if (!sel.contains(newSel)) {
                            sel.add(newSel)
                        }
                    } else {
                        val selectedCodes = selected.selectedValueCodes
                        if (selectedCodes == null || selectedCodes.isEmpty()) {
                            val codes = selected.selectedValueCodes
                            if (codes != null && !codes.contains("PICKUP")) {
                                selected.selectedValueCodes = codes + "PICKUP"
                            }
                        }
                    }
                }
                attributeRefs.remove(uebergabeRef)
                rootView!!.findViewById<View>(2131364332).visibility = View.VISIBLE
            }
        } else {
            rootView!!.findViewById<View>(2131364332).visibility = View.GONE
        }
        // If the only reference was Uebergabe, no rows remain and the container is hidden.
        if (attributeRefs.isEmpty()) {
            categoryAttributesContainer.hide()
            return
        }

        categoryAttributesContainer.setVisible()
        // Existing rows and both widget lists are cleared first, so each call rebuilds them from
        // scratch.
        categoryAttributesContainer.removeAllViews()
        recommendationWidgets.clear()
        imageRecommendationWidgets.clear()
        // Recommendations are possible only if some selected node, not just the last, carries the
        // AttributeRecommendationPossible tag.
        val hasRecommendationPossible = n.selectedNodes.any { selectedNode ->
            selectedNode.systemTags?.contains("AttributeRecommendationPossible") == true
        }
        val count = attributeRefs.size
        for (i in 0 until count) {
            val ref = attributeRefs[i]
            val code = ref.code
            // A reference missing from the tree is skipped, but i still advances, so layouts and
            // separator ids follow the reference index.
            val attr = n.findTreeAttribute(ref.code) ?: continue
            var view: AzaAttributeBaseView
            if (ref.selectionType.equals("SINGLE_VALUE", ignoreCase = true)) {
                // The layout depends on the position: for count 3, i 0 gets the first layout, i 1
                // the middle and i 2 the last; a single row gets its own layout.
                val layoutRes = when {
                    count != 1 -> when (i) {
                        0 -> 2131559003
                        count - 1 -> 2131559004
                        else -> 2131559002
                    }
                    else -> 2131559005
                }
                view = layoutInflater.inflate(layoutRes, categoryAttributesContainer, false) as AzaAttributeSingleValue
                view.setChoiceTextVisibility(8)
                var selected = false
                // The check uses only the first selection whose code matches; the row is checked
                // if any of its values is a value the tree attribute knows.
                for ((selectedCode, selectedValues) in n.selectedAttributes) {
                    if (selectedCode.equals(attr.getCode(), ignoreCase = false)) {
                        selected = selectedValues.any { attr.containsValueWithKey(it) }
                        break
                    }
                }
                view.setChecked(selected)
                // The screen is the row's callback for its check changes.
                view.callback = this
            } else {
                val layoutRes = when {
                    count != 1 -> when (i) {
                        0 -> 2131558998
                        count - 1 -> 2131558999
                        else -> 2131558996
                    }
                    else -> 2131559000
                }
                view = layoutInflater.inflate(layoutRes, categoryAttributesContainer, false) as AzaAttribute
                view.setChoiceText(n.getJoinedAttributeLabelValue(attr))
            }
            val tags = attr.treeAttributeElement.systemTags
            // Only rows whose attribute has no selection yet are collected. The text tag wins over
            // the image tag, so a row lands in at most one list.
            if (hasRecommendationPossible &&
                n.selectedAttributes.none { it.attributeCode == attr.treeAttributeElement.code }
            ) {
                if (tags.contains("AttributeRecommendationPossible")) {
                    recommendationWidgets.add(view)
                } else if (tags.contains("ImageBasedAttributeRecommendationPossible")) {
                    imageRecommendationWidgets.add(view)
                }
            }
            if (i > 0) {
                // Row i chains the separator placed before it, at index i*2-1, which is the
                // separator index used for the previous row (i-1)*2+1; for example row 2 chains
                // index 3.
                view.chainedViewIds.add(attributeViewIds[i * 2 - 1])
            }
            view.setLabelText(attr.getName())
            // The same hashCode id is what addSelectedAttribute uses to find this row again.
            val viewId = code.hashCode()
            view.id = viewId
            view.setTag(ref.tag)
            view.setOnClickListener(
                AttributeClickListener(
                    this,
                    attr,
                    ref.selectionType
                )
            )
            categoryAttributesContainer.addView(view)
            // A separator follows every row except the last one. It gets id
            // attributeViewIds[i*2+1], records the codes on both sides and is chained to this row.
            // Only odd indices of the array are read, and its 100 entries cover the indices for up
            // to 50 rows.
            if (count > 1 && i < count - 1) {
                val nextCode = attributeRefs[i + 1].code
                val separator = layoutInflater.inflate(
                    2131559001,
                    categoryAttributesContainer,
                    false
                ) as AzaAttributeSeparator
                separator.id = attributeViewIds[i * 2 + 1]
                separator.adjacentViewIds.add(code)
                separator.adjacentViewIds.add(nextCode)
                view.chainedViewIds.add(attributeViewIds[i * 2 + 1])
                categoryAttributesContainer.addView(separator)
            }
            val labelText = view.label.text
            val choiceText = view.choice.text
            // The content description joins the label and the current choice so both are read out
            // together.
            view.contentDescription = "$labelText: $choiceText"
        }

        val advert = n.azaData.advert as AdvertBap
        val categoryPath = advert.categoryPath ?: CategoryPath()
        val pathIsEmpty = categoryPath.path.isEmpty()
        // The controller's flag is consumed on every build, so a later rebuild will not request
        // again unless the controller sets it anew.
        val shouldRequestRecommendations = n.requestRecommendations
        n.requestRecommendations = false
        // Both requests need a new or finished advert with an empty category path on the advert,
        // at least one candidate row, and no earlier or pending request of that kind. The text
        // request also needs a non-blank title, and the image request at least one picture.
        val requestAttributes = (n.azaData.isNew() || n.azaData.isFinish()) && pathIsEmpty &&
            shouldRequestRecommendations && recommendationWidgets.isNotEmpty() &&
            !titleEdit.text.isNullOrBlank() &&
            !hasRequestedAttributeRecommendations && !isRequestingAttributeRecommendations
        val requestImageAttributes = (n.azaData.isNew() || n.azaData.isFinish()) && pathIsEmpty &&
            shouldRequestRecommendations && imageRecommendationWidgets.isNotEmpty() &&
            n.pictures.isNotEmpty() &&
            !hasRequestedImageAttributeRecommendations && !isRequestingImageAttributeRecommendations
        if (requestAttributes) {
            requestAttributeRecommendations()
        }
        // Checked after the request is started and on every rebuild, so freshly built rows stay
        // disabled while a request is still pending.
        if (isRequestingAttributeRecommendations) {
            for (widget in recommendationWidgets) {
                widget.disableChoice()
            }
        }
        if (requestImageAttributes) {
            // Only the first picture is sent.
            requestImageAttributeRecommendations(n.pictures.first())
        }
        if (isRequestingImageAttributeRecommendations) {
            for (widget in imageRecommendationWidgets) {
                widget.disableChoice()
            }
        }
    }

    private fun requestAttributeRecommendations() {
        val title = titleEdit.text.toString()
        // The request goes only to the advert's context link; without one, nothing is sent and no
        // request is marked as in flight.
        val uri = controller.azaData.advert.contextLinkList?.getUri("attributeRecommendation")
        if (uri != null) {
            val categoryPath = controller.selectedCategoryPath.toString()
            val request = AttributeRecommendationRequest(uri, categoryPath, title)
            // The start time is stored on the controller before the use case runs.
            controller.attributeRecommendationsRequestStart = Instant.now()
            UseCaseCallback.execute(controller, controller.attributeRecommendationsUseCase, request)
        }
        // The requested flag is set even without a link, so no further attempt is made.
        hasRequestedAttributeRecommendations = true
        isRequestingAttributeRecommendations = uri != null
    }

    private fun requestImageAttributeRecommendations(picture: Picture) {
        val uri = controller.azaData.advert.contextLinkList?.getUri("colorAndPatternRecommendation")
        if (uri != null) {
            val categoryPath = controller.selectedCategoryPath.toString()
            val request = ImageAttributeRecommendationRequest(uri, categoryPath, picture)
            controller.imageAttributeRecommendationsRequestStart = Instant.now()
            UseCaseCallback.execute(controller, controller.imageAttributeRecommendationsUseCase, request)
        }
        // As with the text request, the attempt is recorded even without a link.
        hasRequestedImageAttributeRecommendations = true
        isRequestingImageAttributeRecommendations = uri != null
    }

    override fun saveViewState() {
        val scrollView = rootView?.findViewById<View>(2131362609)
        // Clearing focus fires the focus-change listeners from updateForm, which copy price or
        // title into the controller before the base state is saved.
        scrollView?.findFocus()?.clearFocus()

        super.saveViewState()
        savePriceAndTitle(giveAwaySwitch.isChecked())
    }

    fun showCategoriesHintText() {
        val n = controller
        val path = n.selectedCategoryPath.path
        // The hint is shown only for paths containing one of these two category codes, and only
        // when the node, its selectionHintV2 and a non-empty mainText are all present.
        if (path.any { it.code == "CONCERTS_MUSIC_FESTIVALS" || it.code == "SPORT_EVENTS" }) {
            val node = n.selectCategoryPath(n.selectedCategoryPath) ?: return
            val hint = node.selectionHintV2 ?: return
            val text = hint.mainText ?: return
            if (text.length <= 0) return

            val androidTextView = categoriesHintText
            // LinkMovementMethod makes links in the hint
            // clickable.
            val text2 = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            androidTextView.text = text2
            val movementMethod = LinkMovementMethod.getInstance()
            androidTextView.movementMethod = movementMethod
            categoriesHint.setVisible()
        }
    }

    fun updateCategoryText() {
        // The final segment is drawn in the error colour when the field is in error state,
        // otherwise in the normal colour; the heading and separators use the hint colour.
        val listWarning = if (categoryText.isErrorState) {
            ColorStateList.valueOf(DimensionUtils.color(this, 2130968876))
        } else {
            ColorStateList.valueOf(DimensionUtils.color(this, 2130968902))
        }

        val listHint = ColorStateList.valueOf(DimensionUtils.color(this, 2130969286))

        // The heading is drawn at 85% of the field's text size; for a 20 px text size that is 17
        // px.
        val spanHint = TextAppearanceSpan(null, Typeface.NORMAL, (categoryText.textSize * 0.85).toInt(), listHint, null)

        val spanWarning = TextAppearanceSpan(null, Typeface.NORMAL, categoryText.textSize.toInt(), listWarning, null)
        val builder = SpannableStringBuilder()
        // x tracks the start of the last appended segment, so the warning span covers only the
        // last label or the completion prompt.
        var x = builder.length
        val n = controller
        n.selectCategoryPath(n.selectedCategoryPath)
        val size = n.selectedNodes.size
        // For selected nodes A and B the text reads "Kategorie\nA » B": the heading and separator
        // use hint spans, and only "B" gets the warning span.
        for (i in 0 until size) {
            val categoryNode = n.selectedNodes[i]
            if (i == 0) {
                builder.append("Kategorie\n")
                // Text appended later does not
                // inherit the span.
                builder.setSpan(spanHint, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                x = builder.length
                builder.append(categoryNode.label)
            } else {
                // Each separator needs its own span object, since one span instance can be
                // attached to a single range only.
                val span = TextAppearanceSpan(null, Typeface.NORMAL, categoryText.textSize.toInt(), listHint, null)
                builder.append(" » ")
                builder.setSpan(span, builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                x = builder.length
                builder.append(categoryNode.label)
            }
        }

        // A non-empty but incomplete path gets a trailing completion prompt, which then becomes
        // the last segment and takes the warning span.
        if (!n.selectedCategoryPath.path.isNullOrEmpty() && !n.isCategoryPathComplete) {
            val span = TextAppearanceSpan(null, Typeface.NORMAL, categoryText.textSize.toInt(), listHint, null)
            builder.append(" » ")
            builder.setSpan(span, builder.length - 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            x = builder.length
            builder.append("Kategorie vervollständigen")
        }
        // With no selected nodes the builder stays empty and no span is set.
        if (builder.length > 0) {
            builder.setSpan(spanWarning, x, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        categoryText.text = builder
    }

    fun savePriceAndTitle(checked: Boolean) {
        // Runs the base onBeforeShow first, because the onBeforeShow override in this class routes
        // through here.
        super.onBeforeShow()
        val n = controller
        if (checked) {
            // Give-away is stored as price "0", matching the value updateForm turns back into the
            // give-away state for non-BAP ads.
            n.price = "0"
        } else {
            n.price = priceEdit.getText().toString()
        }
        val title = titleEdit.getText().toString()
        n.title = title
    }

    fun updateGiveAwayState(checked: Boolean) {
        // The label colour is set here from the same two attributes the switch listener uses, so
        // it matches the state even when the listener is not installed.
        giveAwaySwitch.setChecked(checked)
        val hint = if (checked) {
            2130968902
        } else {
            2130969286
        }
        giveAwaySwitchLabel.setTextColor(DimensionUtils.color(this, hint))
    }
}
