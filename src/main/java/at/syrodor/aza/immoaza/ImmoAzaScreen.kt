/*
 * Builds a form at run time from the markup tree passed in the arguments. Each input, text area,
 * select or switch becomes a FieldView, and all of them write to one shared AttributeValueMap.
 * createView must run before onInitArguments, because onInitArguments fills binding.form. A submit
 * turns on error display and validates every field. It then either scrolls to the first error, or
 * copies the map into the advert and starts the save. The save's states come through the use case
 * model's channel, which is collected while the screen is resumed and cancelled on pause; a
 * successful save replaces the form with a status line.
 */
package at.syrodor.aza.immoaza

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import at.syrodor.R
import at.syrodor.aza.immoaza.ucm.ImmoAzaSaveAdvertAndImagesUseCaseModel
import at.syrodor.aza.immoaza.view.MarkupView
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.aza.immo.markup.Markup
import at.syrodor.models.aza.immo.markup.MarkupInputType
import at.syrodor.models.aza.immo.markup.MarkupType
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import at.syrodor.models.aza.immo.markup.SelectType
import kotlinx.coroutines.launch
import unnamed.BaseScreen
import unnamed.BooleanFlagState
import unnamed.CachedPropertyDelegate
import unnamed.ErrorMessageEvent
import unnamed.ImmoAzaSaveRequestData
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.SaveResultEvent
import unnamed.ScreenNavigator
import unnamed.getSerializableCompat
import unnamed.showErrorMessage

/**
 * The immo ad insertion's root screen: the form that the advert's markup describes (ImmoAzaModifier
 * hands it the AzaData and the markup), whose values go into the advert's attributes; its submit
 * checks the required fields and saves the advert through ImmoAzaSaveAdvertAndImagesUseCaseModel.
 */
class ImmoAzaScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {

    /**
     * This is set in onInitArguments only when both arguments are present. Otherwise, the value
     * the delegate already holds is used to build the form.
     */
    var immoAzaScreenModel: ImmoAzaScreenModel by CachedPropertyDelegate<ImmoAzaScreenModel>(this, 0)
    /**
     * Every FieldView shares this map, keyed by the markup's attribute keys. Its values are
     * strings (text fields, switches) or collections of option keys (selects), and save reads them
     * back in the same two shapes.
     */
    var valueMap: AttributeValueMap by CachedPropertyDelegate<AttributeValueMap>(this).apply { value = AttributeValueMap() }
    /**
     * This stays false until the first submit, so fields show no errors while they are being
     * filled in. After that, each edit checks its field again.
     */
    var validationRequested: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    override val job by JobDelegate()
    lateinit var binding: Binding
    /**
     * addMarkup fills this in markup order. It is cleared before each build, so validate and the
     * first-error lookup see only the current fields.
     */
    val formFields = ArrayList<FieldView>()
    private lateinit var saveUm: ImmoAzaSaveAdvertAndImagesUseCaseModel

    /** The screen's views: its toolbar, the status line (the save's result), the form and its submit. */
    class Binding(val root: View, val toolbar: Toolbar, val statusText: TextView, val form: LinearLayout, val submit: Button)

    fun currentState(): ImmoAzaScreenModel = immoAzaScreenModel

    /**
     * Everything here is built in code. binding is set here and must exist before onInitArguments
     * adds fields to the form.
     */
    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val context = container.context
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val statusText = TextView(context).apply { visibility = View.GONE }
        val submit = Button(context).apply { text = getString(R.string.immo_aza_submit) }
        // The status line is the form's first child, which is why the save handler can clear the
        // form and put just this view back.
        form.addView(statusText)
        val scroll = ScrollView(context).apply { addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(form)
            addView(submit)
        }) }
        val toolbar = Toolbar(context).apply { title = getString(R.string.immo_aza_title) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(scroll)
        }
        binding = Binding(root, toolbar, statusText, form, submit)
        return root
    }

    override fun onInitArguments(arguments: Bundle?) {
        val azaData = arguments?.getSerializableCompat("EXTRA_AZA_DATA", AzaData::class.java)
        val markup = arguments?.getSerializableCompat("EXTRA_MARKUP_WRAPPER", MarkupWrapper::class.java)
        // Only a full pair of arguments resets the model and the values. If either one is missing,
        // the state already held is kept.
        if (azaData != null && markup != null) {
            immoAzaScreenModel = ImmoAzaScreenModel(azaData, markup)
            valueMap = AttributeValueMap()
        }
        saveUm = getUseCaseModel(ImmoAzaSaveAdvertAndImagesUseCaseModel::class.java) { ImmoAzaSaveAdvertAndImagesUseCaseModel(initArgs) }
        formFields.clear()
        immoAzaScreenModel.markupWrapper.elements.forEach { addMarkup(binding.form, it) }
        binding.submit.setOnClickListener { submit() }
    }

    override fun onResumeScreen(fromActivity: Boolean) {
        // This collects states until onPauseScreen cancels the job, and each resume starts a new
        // collector.
        launch {
            for (state in saveUm.stateChannel) {
                when (state) {
                    is BooleanFlagState -> showProgress()
                    is SaveResultEvent -> {
                        hideProgress()
                        // The returned AzaData replaces the model's, so any later save would start
                        // from it.
                        immoAzaScreenModel.azaData = state.result.azaData
                        // The form is emptied and only the status line is put back. With the
                        // submit hidden, the form cannot be sent again.
                        binding.form.removeAllViews()
                        binding.form.addView(binding.statusText)
                        binding.submit.visibility = View.GONE
                        // If the saved advert has no heading, the message is built with an empty
                        // one.
                        binding.statusText.text = getString(R.string.immo_aza_saved, state.result.azaData.advert.heading.orEmpty())
                        binding.statusText.visibility = View.VISIBLE
                    }
                    is ErrorMessageEvent -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
    }

    override fun onPauseScreen(isFinishing: Boolean) {
        job.cancel()
    }

    /** The submit: the fields show their errors from now on; without one the advert is saved. */
    private fun submit() {
        // Focus moves to the toolbar first, so the field being edited loses it before the keyboard
        // is hidden.
        binding.toolbar.requestFocus()
        keyboard().hide()
        // This is set before validate, so every field may show its error from this submit on.
        validationRequested = true
        validate()
        if (formFields.any { it.hasError() }) {
            showValidationErrors()
        } else {
            // A submit always saves the advert as final, never as a draft.
            save(false)
        }
    }

    /**
     * Each call makes a new helper, which holds no state of its own.
     */
    fun keyboard() = Keyboard()

    inner class Keyboard {
        fun hide() {
            (context.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * This pushes the current validationRequested into every field and redraws its error. Before
     * the first submit, this hides all errors.
     */
    fun validate() {
        formFields.forEach {
            it.allowShowError = validationRequested
            it.updateState()
        }
    }

    /** Scrolls to the first field with an error. */
    fun showValidationErrors() {
        // Asking the parent for the field's focus passes up to the enclosing ScrollView, which
        // scrolls the field into view. If no field has an error, nothing happens.
        formFields.firstOrNull { it.hasError() }?.let { field -> field.parent?.requestChildFocus(field, field) }
    }

    /**
     * Puts the form's values into the advert (texts as its tree attributes, the options chosen as
     * its custom value attributes) and saves it; a draft is pre-saved.
     */
    fun save(isDraft: Boolean) {
        val azaData = immoAzaScreenModel.azaData
        val advert = azaData.getCastedAdvert<AdvertImmoAza>()
        // The attributes are cleared first, so values removed from the map do not linger from an
        // earlier save.
        advert.clearAttributes()
        // Entries with a null key are skipped, and a blank string still goes in as a tree
        // attribute. For example, {rooms="3", features=[a,b], extras=[]} gives the tree attribute
        // rooms=3 and the custom attribute features=[a,b], and leaves extras out.
        valueMap.getReadOnlyMap().forEach { (key, value) ->
            if (key == null) return@forEach
            if (value is String) advert.treeAttributes[key] = value
            if (value is Collection<*> && value.isNotEmpty()) advert.customValueAttributes[key] = value.map { it.toString() }
        }
        // The result arrives on saveUm's state channel, which onResumeScreen collects.
        saveUm.fetchData(ImmoAzaSaveRequestData(azaData, isDraft))
    }

    /** Adds the view of [markup] (a group's title and its children, a field, a text) to [parent]. */
    private fun addMarkup(parent: LinearLayout, markup: Markup) {
        // Pages and groups are flattened into the same parent under a title view. Their text
        // children are skipped, because they feed the title.
        when (markup.type) {
            MarkupType.PAGE, MarkupType.GROUP -> {
                (markup.labelFromTextChildren ?: markup.prop().label)?.let { title ->
                    parent.addView(TextView(parent.context).apply { text = title; setTextAppearance(android.R.style.TextAppearance_Medium) })
                }
                markup.children.filter { it.type != MarkupType.TEXT }.forEach { addMarkup(parent, it) }
            }
            MarkupType.TEXT -> parent.addView(TextView(parent.context).apply { text = markup.prop().value })
            // Each input kind becomes one FieldView. It is registered in formFields so that
            // validation and submit can reach it.
            MarkupType.INPUT, MarkupType.TEXT_AREA, MarkupType.SELECT, MarkupType.SWITCH -> {
                val field = FieldView(this, markup)
                formFields.add(field)
                parent.addView(field)
            }
            else -> markup.children.forEach { addMarkup(parent, it) }
        }
    }

    /**
     * A field of the form on the built MarkupView: its label (with the required mark), its input (a
     * text field, the options of a select, a switch) and its error. Its value lives in the screen's
     * AttributeValueMap under the markup's attribute key.
     */
    class FieldView(private val screen: ImmoAzaScreen, private val markup: Markup) : MarkupView(screen.context) {
        /**
         * A missing attribute key becomes an empty string, so all such fields share one entry in
         * the value map.
         */
        private val key: String = markup.prop().attributeKey.orEmpty()
        private val label: String = markup.labelFromTextChildren ?: markup.prop().label ?: key
        private val required: Boolean = markup.isRequiredRecursive
        private val errorText = TextView(context).apply { visibility = View.GONE }
        private var input: EditText? = null

        init {
            // The field's key is its tag, as a composed form's field keys are its test tags.
            tag = key
            // Every field of the screen reads and writes this same map.
            val values = screen.valueMap
            // A switch carries its label itself.
            if (markup.type != MarkupType.SWITCH) addContentView(TextView(context).apply { text = buildMarkupTextWithDefaults(this@FieldView, label, required, 0, 12) })
            when (markup.type) {
                MarkupType.SELECT -> addOptions(values)
                MarkupType.SWITCH -> addContentView(CheckBox(context).apply {
                    text = label
                    // A switch counts as on only when the stored value is "true". Turning it off
                    // stores an empty string, which isFilled treats as unfilled, so a required
                    // switch must be on to pass.
                    isChecked = values.getString(key) == "true"
                    setOnCheckedChangeListener { _, checked -> values.setString(key, if (checked) "true" else "") }
                })
                else -> {
                    val field = EditText(context).apply {
                        hint = markup.placeholderFromTextChildren ?: markup.hintFromTextChildren
                        inputType = inputTypeOf(markup)
                        // The field starts from the stored value, so a form built again keeps what
                        // was typed.
                        setText(values.getString(key))
                        doAfterTextChanged { text ->
                            values.setString(key, text.toString())
                            // Before the first submit, typing only records the value and shows no
                            // error.
                            if (screen.validationRequested) updateState()
                        }
                    }
                    input = field
                    addContentView(field)
                    markup.unitFromTextChildren?.let { unit -> addContentView(TextView(context).apply { text = unit }) }
                    // A tap on the field's row (its label) puts the cursor into it.
                    setOnClickListener { field.requestFocus() }
                }
            }
            // The error line is added last, below the input and its unit.
            addContentView(errorText)
        }

        /** The options of a select: one to choose (radio buttons) or several (check boxes). */
        private fun addOptions(values: AttributeValueMap) {
            // The markup's type is matched against the values of SelectType. MULTIPLE gives check
            // boxes; any other value, or no match, gives a single choice.
            val multiple = SelectType.values().firstOrNull { it.value == markup.prop().type } == SelectType.MULTIPLE
            // Radio buttons must sit in a RadioGroup to uncheck each other, while check boxes
            // simply stack in a vertical layout.
            val group = if (multiple) LinearLayout(context).apply { orientation = VERTICAL } else RadioGroup(context)
            markup.children.filter { it.type == MarkupType.OPTION }.forEach { option ->
                val optionKey = option.prop().attributeKey.orEmpty()
                val button: CompoundButton = if (multiple) CheckBox(context) else RadioButton(context)
                button.text = option.regularTextFromTextChildren ?: option.labelFromTextChildren ?: option.prop().label ?: optionKey
                // A button starts checked only when the stored value is a collection holding its
                // option key. A string or a missing value leaves every button unchecked.
                button.isChecked = values.getReadOnlyMap()[key].let { it is Collection<*> && optionKey in it }
                button.setOnCheckedChangeListener { _, checked ->
                    if (multiple) values.setMultiOptionValue(key, optionKey, checked) else if (checked) values.setSingleOptionValue(key, optionKey)
                    if (screen.validationRequested) updateState()
                }
                group.addView(button)
            }
            addContentView(group)
        }

        /**
         * A select counts as filled once its stored collection has an entry. Every other field
         * needs a non-blank string.
         */
        override fun isFilled(): Boolean = when (markup.type) {
            MarkupType.SELECT -> screen.valueMap.getReadOnlyMap()[key].let { it is Collection<*> && it.isNotEmpty() }
            else -> !screen.valueMap.getString(key).isNullOrBlank()
        }

        fun hasError(): Boolean = required && !isFilled()

        override fun updateState() {
            // The error shows only when the screen allows it and the field is required but empty.
            val shown = allowShowError && hasError()
            errorText.text = if (shown) context.getString(R.string.immo_aza_required, label) else null
            errorText.visibility = if (shown) View.VISIBLE else View.GONE
        }

        /**
         * A text area always gets multi-line text. Otherwise, the markup's input type picks the
         * keyboard, and any unknown type gets plain text.
         */
        private fun inputTypeOf(markup: Markup): Int = when {
            markup.type == MarkupType.TEXT_AREA -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> when (MarkupInputType.fromValue(markup.prop().type)) {
                MarkupInputType.INTEGER, MarkupInputType.UNIT_INTEGER -> InputType.TYPE_CLASS_NUMBER
                MarkupInputType.MONEY, MarkupInputType.FLOAT, MarkupInputType.UNIT_FLOAT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                MarkupInputType.PHONE -> InputType.TYPE_CLASS_PHONE
                MarkupInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                else -> InputType.TYPE_CLASS_TEXT
            }
        }
    }
}
