/*
 * Runs the first step of a motor ad form. On creation the screen registers itself as the step
 * controller's current screen, then either shows the motor attributes the controller already holds
 * or asks it to set up the step content. The controller keeps the form values: onBeforeShow copies
 * mileage, price and the paragraph57a check into it, and setupFields reads them back into the
 * views. The validation methods flag fields and return booleans, which consumeBack combines before
 * the step may be left. Dialog results, toolbar, back and save events are passed on to the
 * controller, and tracking calls report page views and the Save, Discard and Complete clicks.
 */
package at.syrodor.aza.motorAza

import androidx.core.widget.doOnTextChanged
import androidx.core.view.descendants
import androidx.core.widget.doAfterTextChanged
import org.koin.core.component.inject
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import at.syrodor.aza.AzaScreen
import at.syrodor.aza.AzaController
import at.syrodor.convenience.PriceFormatter
import at.syrodor.aza.motorAza.widget.ErrorStateEditTextTwoHints
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute
import at.syrodor.dialog.MotorAzaRegistrationDialog
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.models.aza.MotorAttributes
import at.syrodor.search_entry.views.FlowReferences
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import java.time.Instant
import kotlin.LazyThreadSafetyMode
import unnamed.AttributeClickListener
import unnamed.getSerializableCompat
import unnamed.ComparatorByPosition
import unnamed.ErrorStateView
import unnamed.FocusChangeHandler
import unnamed.MotorAzaStepBaseScreen
import unnamed.PatternInputFilter
import unnamed.ScreenClickListener3
import unnamed.ScreenNavigator2
import unnamed.TaggingUtils
import unnamed.ViewInflater
import unnamed.ViewHelper
import unnamed.BaseScreenFragment.Companion.createIconFor
import unnamed.getTreeAttribute

/**
 * Abstract screen. A subclass supplies the layout and may override controller and getController2.
 */
abstract class MotorAzaStep1Screen(
    screenFlow: ScreenNavigator2,
    toolbarTitle: String,
    @LayoutRes layoutId: Int,
    controller: MotorAzaStepBaseScreen
) : AzaScreen(screenFlow, toolbarTitle, layoutId, controller) {

    /**
     * Every controller access in this class goes through getController2, which returns this
     * property. Because the property is open, an override here changes which controller all of
     * them reach.
     */
    open val controller : MotorAzaStepBaseScreen = controller

    /**
     * Each view field below is looked up lazily through the ViewInflater delegate, using its
     * layout id.
     */
    val makeAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_make, 1)
    val modelAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_model, 1)
    val registrationDateAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_registration_date, 1)
    private val mileageAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_mileage, 1)
    val paragraph57aAttribute: MotorAzaAttribute by ViewInflater(R.id.aza_motor_paragraph57a, 1)
    val mileage: ErrorStateEditText by ViewInflater(R.id.aza_motor_mileage_et, 1)
    val specification: ErrorStateEditTextTwoHints by ViewInflater(R.id.aza_motor_specification_et, 1)
    private val productHintContainer: View by ViewInflater(R.id.productHintContainer, 1)
    private val productHintText: TextView by ViewInflater(R.id.productHintText, 1)
    val price: LabeledEditText by ViewInflater(R.id.aza_motor_price, 1)
    private val nextBtn: View by ViewInflater(R.id.aza_motor_next, 1)
    private val extrasBtn: View by ViewInflater(R.id.aza_motor_extras_btn, 1)
    private val extrasCloudContainer: ConstraintLayout by ViewInflater(R.id.aza_motor_extras_cloud_container, 1)
    private val extrasCloud: Flow by ViewInflater(R.id.aza_motor_extras_cloud, 1)
    private val container: LinearLayout by ViewInflater(R.id.aza_motor_step1_container, 1)

    final override fun onCreateContent() {
        getController2().currentScreen = this
        // If the controller already holds motor attributes, they are displayed directly;
        // setupStepContent runs only when it holds none.
        getController2().motorAttributes?.let {
            getController2().displayMotorAttributes(it)
        } ?: getController2().setupStepContent()

        // The start instant is set only once. Later content creations with the same controller
        // keep the first value.
        if (getController2().timeStart == null) {
            getController2().timeStart = Instant.now()
        }

        // ScreenClickListener3 receives a different number at each use in this class: 0 for the
        // next button, 1 for the toolbar close icon and 2 for the registration date.
        nextBtn.setOnClickListener(ScreenClickListener3(this, 0))

        ViewHelper.bindAdData(getController2().azaData, productHintContainer, productHintText)
    }

    private val pulseTracker: PulseTracker by inject()


    /**
     * The non-short-circuit or makes all three checks run, so every failing field is flagged in
     * one press. For example, an empty mileage and an empty registration date both get their error
     * handling. Price is checked as required (isOptional false). The step is left only when all
     * three pass.
     */
    override fun consumeBack(fromButton: Boolean): Boolean = when {
        (!validateMileage() or !validatePrice(price, false) or !validateOptionalSelections()) -> false
        else -> {

            true
        }
    }

    /**
     * Three outcomes. An empty field calls clearErrorState on the mileage attribute and fails. A
     * value that parses to 0, such as "0" or "00", puts the zero-entry message on the field and
     * fails. Any other number resets the field and passes. toInt throws on text that is not an
     * integer, so the field is expected to hold digits only.
     */
    fun validateMileage(): Boolean = when {
        mileage.text?.isEmpty() ?: false -> {
            mileageAttribute.clearErrorState()
            false
        }
        mileage.text.toString().toInt() == 0 -> {
            //set error to mileage field
            mileageAttribute.clearErrorState()
            mileage.setErrorWithMessage(getStringById(R.string.motor_mileage_0_entry))
            false
        }
        else -> {
            mileage.resetToNormal()
            true
        }
    }

    //returns true if price is empty when isOptional is true
    fun validatePrice(
        labeledEditText: LabeledEditText,
        isOptional: Boolean
    ): Boolean {
        //check if optional, allow empty fields
        if (isOptional && labeledEditText.getText().isEmpty()) {
            // A passing field adds its label's id to chainedViewIds and then calls resetToNormal.
            // validateRequired and the accepted price branch below use the same pair.
            labeledEditText.errorStateEditText.chainedViewIds.add(labeledEditText.errorStateLabel.id)
            labeledEditText.errorStateEditText.resetToNormal()
            return true
        }
        if (labeledEditText.getText().isEmpty()) {
            //no value, show error
            labeledEditText.setErrorWithMessage(getStringById(R.string.motor_error_prefDesiredPrice_missing))
            return false
        }
        //validate value
        val priceNotMapped = labeledEditText.errorStateEditText.text?.toString()?.trim().orEmpty()

        // formatPriceText may return null. That null is passed unchanged to both setText and
        // parseStrict.
        val priceFormatted = PriceFormatter.formatPriceText(priceNotMapped)

        // The formatted price is written back into the field before parsing, so the user sees the
        // normalized form even when validation then fails; without its group dots, which the
        // field's price filter refuses (it would empty the field).
        labeledEditText.setText(priceFormatted?.let { PriceFormatter.normalizeDecimal(it) })

        val valuePrice = PriceFormatter.parseStrict(priceFormatted)
        // Only exactly 0.0 counts as too low, and only values above 9_999_999.99 count as too
        // high. For example, 0 fails as too low, 10000000 fails as too high, and 9999999.99 passes
        // and resets the field.
        when {
            valuePrice == null -> {
                labeledEditText.setErrorWithMessage(getStringById(R.string.motor_error_non_numeric_price))
                return false
            }
            valuePrice == 0.0 -> {
                labeledEditText.setErrorWithMessage(getStringById(R.string.motor_error_price_too_low))
                return false
            }
            valuePrice > 9_999_999.99 -> {
                labeledEditText.setErrorWithMessage(getStringById(R.string.motor_error_price_too_high))
                return false
            }
            else -> {
                labeledEditText.errorStateEditText.chainedViewIds.add(labeledEditText.errorStateLabel.id)
                labeledEditText.errorStateEditText.resetToNormal()
            }
        }
        return true
    }

    /**
     * Has the same shape as the empty check in validatePrice, but uses its own message resource.
     * Any non-empty text passes.
     */
    fun validateRequired(labeledEditText: LabeledEditText): Boolean {
        if (labeledEditText.getText().isEmpty()) {
            labeledEditText.setErrorWithMessage(getStringById(2131953153))
            return false
        }
        labeledEditText.errorStateEditText.chainedViewIds.add(labeledEditText.errorStateLabel.id)
        labeledEditText.errorStateEditText.resetToNormal()
        return true
    }

    /**
     * map runs over every attribute before none is applied, so each attribute with no selected
     * labels gets clearErrorState instead of the loop stopping at the first one. Example: make
     * chosen and model empty flags only the model and returns false. The !! requires the
     * controller to already hold motor attributes.
     */
    fun validateSelections(vararg attributes: MotorAzaAttribute): Boolean {
        return attributes.map { attribute ->
            val azaController = getController2()
            val motorAttributes = getController2().motorAttributes!!
            var valid = true
            if (azaController.getSelectedAttributeLabels(motorAttributes.getTreeAttribute(attribute.xmlName)).isEmpty()) {
                attribute.clearErrorState()
                valid = false
            }
            valid
        }.none { !it }
    }

    /**
     * Only the registration date is checked. It fails while its choice text is empty.
     */
    private fun validateOptionalSelections() : Boolean {
        return when {
            registrationDateAttribute.choiceText.isEmpty() -> {
                registrationDateAttribute.clearErrorState()
                false
            }
            else -> true
        }
    }

    /**
     * Copies the visible values into the controller so that setupFields can restore them when the
     * screen is built again.
     */
    override fun onBeforeShow() {
        getController2().mileage = mileage.text.toString()
        getController2().price = price.getText().toString()
        getController2().paragraph57a = paragraph57aAttribute.isChecked
    }

    /**
     * Clearing focus first lets the focused field's focus-change handling (for the price field,
     * its FocusChangeHandler) run before the state is saved and copied into the controller.
     */
    final override fun saveViewState() {
        container.findFocus()?.clearFocus()
        super.saveViewState()
        onBeforeShow()
    }

    /**
     * The click listener is set on every call, even when the early return follows. The text is
     * shown once month or year is set. For example, month "3" and year "2019" give "3 / 2019".
     */
    fun updateTypeChoice() {
        registrationDateAttribute.setOnClickListener(ScreenClickListener3(this, 2))
        if (getController2().registrationMonth == null && getController2().registrationYear == null) {
            return
        }
        registrationDateAttribute.setChoiceText(
            "${getController2().registrationMonth} / ${getController2().registrationYear}"
        )
    }

    /**
     * Restores mileage, price and the paragraph57a check from the controller. The stored price is
     * written back in the same normalized form that validatePrice puts into the field.
     */
    open fun setupFields(attributes: MotorAttributes, triggerRequest: Boolean) {
        updateTypeChoice()
        mileage.setText(getController2().mileage)
        getController2().price?.let{
            price.setText(PriceFormatter.formatPriceText(it)?.let { PriceFormatter.normalizeDecimal(it) })
        }
        // The price field uses FocusChangeHandler with the number 2.
        price.errorStateEditText.setOnFocusChangeListener(FocusChangeHandler(this, 2))

        val errorStateEditText = price.errorStateEditText
        // The price takes German notation: no fullscreen editor, the price pattern, and typed
        // dots rewritten as commas.
        with(PriceFormatter.Companion) { errorStateEditText.setupPriceInput() }

        // Each change of the mileage checks it again, as the price field does when it loses focus.
        mileage.doOnTextChanged { _, _, _, _ -> validateMileage() }

        // The stored check state is set before bindAttributeClicks adds the toggling click
        // listener.
        paragraph57aAttribute.setChecked(getController2().paragraph57a)

        bindAttributeClicks(paragraph57aAttribute)
    }

    /**
     * Builds the extras cloud for the tree attribute named boxname. It creates one cloud item per
     * selected label, ordered by ComparatorByPosition(9), and hands them to the Flow after
     * removing the items that were shown before. The extras button opens a multi-select for the
     * same attribute.
     */
    fun notifyEventSelected(attributes: MotorAttributes, boxname: String) {
        //init extras button
        val attribute = attributes.getTreeAttribute(boxname)
        //button
        extrasBtn.apply {
            setOnClickListener(AttributeClickListener(this@MotorAzaStep1Screen, attribute, "MULTI_SELECT"))
            // A touch on the button first takes the focus from the field being edited, so its
            // focus-change check runs before the extras open (as saveViewState does).
            setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) container.findFocus()?.clearFocus()
                // Returning false leaves the touch unconsumed, so the click listener still fires
                // after focus is cleared.
                false
            }
        }
        //flow
        val cloudList = getController2().getSelectedAttributeLabels(attribute)
            .sortedWith(ComparatorByPosition(9))
            .map { label ->
                LayoutInflater.from(activityHost.getActivityContext())
                    .inflate(R.layout.aza_motor_cloud_item, extrasCloudContainer, false).also { view ->
                        val textView = (view as RelativeLayout).getChildAt(0) as TextView
                        textView.text = label
                    }
            }
        // The cloud items shown before are replaced by the new ones.
        extrasCloud.referencedIds.forEach { id -> extrasCloudContainer.findViewById<View>(id)?.let { extrasCloudContainer.removeView(it) } }
        FlowReferences.attach(extrasCloud, extrasCloudContainer, cloudList)
    }

    /**
     * Each EditText's parent must be a MotorAzaAttribute, or the cast throws when the text
     * changes. Fields that are not in error state are left untouched.
     */
    fun addTextChangeListeners(vararg editTexts: EditText) {
        for (editText in editTexts) {
            // Typing into a field that shows an error clears it and checks the form again.
            editText.doAfterTextChanged {
                val attribute = editText.parent as MotorAzaAttribute
                if (attribute.azaAttribute.isErrorState) {
                    attribute.clearErrorState()
                    validate(false)
                }
            }
        }
    }

    /**
     * descendants walks the tree depth-first, so the first error state found in that order wins.
     * Returns without scrolling when no view is in error state.
     */
    fun scrollToFirstError() {
        val views = ArrayList<View>()
        views.addAll(container.descendants)
        var errorView: View = views.firstOrNull { it is ErrorStateView && it.isErrorState } ?: return
        // walk up to the direct child of the container
        while (errorView.parent != container) {
            errorView = errorView.parent as View
        }
        AzaScreen.scrollToView(this, errorView, 0)
    }

    override fun notifyResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        when {
            // registration date dialog result
            resultCode == 2131362695 && requestCode == 2131362702 && data != null -> {
                val selectionFrom = data.getSerializableCompat("EXTRA_FROM_SELECTED", MotorAzaRegistrationDialog.DateSelection::class.java) as MotorAzaRegistrationDialog.DateSelection
                val selectionTo = data.getSerializableCompat("EXTRA_TO_SELECTED", MotorAzaRegistrationDialog.DateSelection::class.java) as MotorAzaRegistrationDialog.DateSelection
                getController2().registrationMonth = (selectionFrom.field + 1).toString()
                getController2().registrationYear = selectionTo.field.toString()
                updateTypeChoice()
                // The choice text is refreshed before the attribute's state is reset.
                registrationDateAttribute.resetState()
            }
            resultCode == 2131362696 -> {
                // The save request code tracks Save and calls saveOnBack. Any other request code
                // under this result tracks Discard and finishes the activity.
                when (requestCode) {
                    // save
                    2131362709 -> {
                        val pianoTracker = tracker
                        val adType = getController2().resolveAdTypeId()
                        val productId = getController2().resolveProductId()
                        (pianoTracker as WhPianoImpl).trackClick(
                            listOf(
                                WhPianoProperty("click", "Save"),
                                WhPianoProperty("click_chapter1", "AI"),
                                WhPianoProperty("click_chapter2", "AI_FormBasic"),
                                WhPianoProperty("site_level2", with(TaggingUtils) { adType.getSiteLevel() }),
                                WhPianoProperty("product_id", productId.toString()),
                                WhPianoProperty("ad_type_id", adType)
                            )
                        )

                        getController2().saveOnBack()
                    }
                    else -> {
                        val pianoTracker = tracker
                        val adType = getController2().resolveAdTypeId()
                        val productId = getController2().resolveProductId()
                        (pianoTracker as WhPianoImpl).trackClick(
                            listOf(
                                WhPianoProperty("click", "Discard"),
                                WhPianoProperty("click_chapter1", "AI"),
                                WhPianoProperty("click_chapter2", "AI_FormBasic"),
                                WhPianoProperty("site_level2", with(TaggingUtils) { adType.getSiteLevel() }),
                                WhPianoProperty("product_id", productId.toString()),
                                WhPianoProperty("ad_type_id", adType)
                            )
                        )

                        getController2().finishActivity()
                    }
                }
            }
        }
    }

    final override fun onMenuItemClick(item: MenuItem?): Boolean {
        // No menu items have to be handled
        return false
    }

    /**
     * Back always closes the form through closeAza(false) and reports the press as handled.
     */
    final override fun onBackPressedHandled(fromActionBar: Boolean): Boolean {
        getController2().closeAza(false)
        return true
    }

    /**
     * A missing toolbar or menu item is skipped. The close icon uses listener number 1.
     */
    final override fun initLayout() {
        toolbar?.run {
            title = defaultTitle
            navigationIcon = createIconFor(this@MotorAzaStep1Screen, R.raw.ic_close)
            setNavigationOnClickListener(ScreenClickListener3(this@MotorAzaStep1Screen, 1))
            setOnMenuItemClickListener(this@MotorAzaStep1Screen)
            menu?.run {
                findItem(R.id.action_menu)?.icon = createIconFor(this@MotorAzaStep1Screen, R.raw.ic_ellipsis_horizontal)
            }
        }
    }

    /**
     * Reports the page display with the ad type, product id and edit flag, then sends the pulse
     * page view.
     */
    final override fun bindViews() {
        (tracker as WhPianoImpl).trackPageDisplay(
            TaggingUtils.getFormBasicProperties(
                getController2().resolveAdTypeId(),
                getController2().resolveProductId(),
                getController2().azaData.isEdit()
            )
        )
        pulseTracker.sendAdInputPageViewed()
    }

    open fun getController2(): MotorAzaStepBaseScreen = controller

    companion object {
        fun bindAttribute(
            controller: MotorAzaStep1Screen, motorAttributes: MotorAttributes?, motorAzaAttribute: MotorAzaAttribute, triggerRequests: Boolean = true
        ) {
            // Does nothing when no motor attributes are given. When triggerRequests is false, only
            // the click listener is skipped; the choice text is still set.
            motorAttributes ?: return
            val treeAttribute = motorAttributes.getTreeAttribute(motorAzaAttribute.xmlName)
            if (triggerRequests) motorAzaAttribute.setOnClickListener(AttributeClickListener(controller, treeAttribute, "SINGLE_SELECT"))
            motorAzaAttribute.setChoiceText(controller.getController2().getJoinedAttributeLabelValue(treeAttribute))
        }

        /**
         * Each click flips the attribute's checked state.
         */
        fun bindAttributeClicks(vararg views: MotorAzaAttribute) {
            for (view in views) {
                kotlin.with(view) {
                    setOnClickListener { setChecked(!isChecked) }
                }
            }
        }

        /**
         * Every field is validated before none is applied, so all empty fields are flagged. Each
         * field's parent must be a MotorAzaAttribute.
         */
        @MainThread
        fun validateTexts(vararg editTexts: EditText): Boolean {
            return editTexts.map { editText ->
                with(editText.parent as MotorAzaAttribute) {
                    validateText(editText, this)
                }
            }.none { !it }
        }

        @MainThread
        fun validateText(editText: EditText, attribute: MotorAzaAttribute): Boolean {
            // Both a null text and an empty text fail, and they call clearErrorState on the
            // attribute.
            if (editText.text?.isEmpty() != false) {
                attribute.clearErrorState()
                return false
            }
            return true
        }
    }

    override fun onPauseHook() {
        // Sets the price's inner field back to the aza_motor_price_et id when the screen pauses.
        price.errorStateEditText.id = R.id.aza_motor_price_et
    }

    /**
     * Only the save action is handled, and it is only tracked as Complete; extras are not read.
     */
    final override fun notifyEvent(eventTypeId: Int, extras: Bundle?) {
        if (eventTypeId == R.id.action_save) {
            val pianoTracker = tracker
            val adType = getController2().resolveAdTypeId()
            val productId = getController2().resolveProductId()
            (pianoTracker as WhPianoImpl).trackClick(
                listOf(
                    WhPianoProperty("click", "Complete"),
                    WhPianoProperty("click_chapter1", "AI"),
                    WhPianoProperty("click_chapter2", "AI_FormBasic"),
                    WhPianoProperty("site_level2", with(TaggingUtils) { adType.getSiteLevel() }),
                    WhPianoProperty("product_id", productId.toString()),
                    WhPianoProperty("ad_type_id", adType)
                )
            )
        }
    }

    /**
     * Base-class callers get the same controller that getController2 returns.
     */
    override fun getController(): AzaController {
        return getController2()
    }
}
