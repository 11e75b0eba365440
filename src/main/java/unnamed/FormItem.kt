package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * One item of the job application's form, as the application composable builds it from a form
 * element of the loaded data with that element's remembered state (a text field, a segmented
 * choice, a switch, an info box): the element it shows, the value it sends under the element's
 * field id, and whether that value may be sent. The submit checks every item and sends the values
 * by field id. (TextFieldItem names this base BaseTextFieldItem and InfoBox ContactDataEntry.)
 */
abstract class FormItem(state: Any?) {
    abstract val info: FieldIdentifier

    /** The value sent under the element's field id; null sends nothing. */
    open val valueText: String? get() = null

    open fun isValid(): Boolean = true
}

/**
 * A segmented choice: its value is the selected option's key; a choice that is not optional needs
 * one. The selection is the index that the composable keeps (the element's preselected index
 * first, -1 for none); its errors show once [showValidation] is set.
 */
class SegmentedButtonFormItem(
    override val info: ContactDataSegmentedButtonInfo,
    val selectedIndex: MutableIntState,
    val showValidation: Boolean,
) : FormItem(selectedIndex) {
    override val valueText: String? get() = info.options.getOrNull(selectedIndex.intValue)?.first

    override fun isValid(): Boolean = info.isOptional || valueText != null
}

/** A switch: its value is whether it is checked, as "true" or "false". */
class ToggleFormItem(
    override val info: ContactDataSwitchInfo,
    val checked: MutableState<Boolean>,
) : FormItem(checked) {
    override val valueText: String get() = checked.value.toString()
}
