/*
 * Serves several unrelated edit fields from one TextWatcher by switching on mode and casting
 * target to the type that mode expects, so a mismatched pair throws ClassCastException on the
 * first edit. Most modes act after the change. onTextChanged handles attribute filtering and hint
 * visibility, and for unlisted modes such as the default 8 it invokes target as a four-argument
 * callback, doing nothing when target is null.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import at.syrodor.aza.bapAza.AzaAttributeScreen
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.aza.motorAza.widget.ErrorStateEditTextTwoHints
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.widgets.ClearableEditText
import at.syrodor.models.common.attributeadapter.CommonAdapterGroupedLabelValue
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import at.syrodor.tenant_profile.screens.TenantProfileScreen

// Shared text watcher; the mode selects which target and behaviour apply
class SwitchingTextWatcher(
    var target: Any? = null,
    val mode: Int = 8
) : TextWatcher {

    /**
     * Binds an ErrorStateEditText to mode 6, the phone-number normaliser.
     */
    constructor(editText: ErrorStateEditText) : this(editText, 6)

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            3 -> {
                val editText = target as ClearableEditText
                // The clear icon shows only when there is text and the field is enabled; otherwise
                // the right drawable is removed.
                if (editable!!.length > 0 && editText.isEnabled) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, editText.clearDrawable, null)
                    editText.compoundDrawablePadding = ViewUtils5.dpToPxInt(editText, 8)
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            1 -> {
                val input = editable!!.toString()
                // Exactly four characters trigger a location lookup for that input; any other
                // length clears the current location.
                if (input.length != 4) {
                    (target as AzaContactScreen).clearLocation(false)
                } else {
                    (target as AzaContactScreen).controller4.loadLocations(-1, input)
                }
            }
            7 -> {
                val screen = target as TenantProfileScreen
                screen.binding.submitButton.isEnabled = screen.validateName()
            }
            4 -> (target as TextChangeHost).listener().onAfterTextChanged()
            6 -> {
                // Leading '+' becomes '00', then only digits are kept
                val input = editable!!.toString().trim { it <= ' ' }
                // Example: " +43 660 12" trims to "+43 660 12", becomes "0043 660 12" and ends as
                // "004366012". Input already starting with "+00" only loses the plus, through the
                // digit filter.
                val cleaned = (
                    if (!input.startsWith("+00") && input.startsWith("+"))
                        "00" + input.substring(1)
                    else input
                    )
                    .replace(" ", "")
                    .filter { it.toString().matches("[0-9]".toRegex()) }
                // Replacing the editable fires this watcher again, but the second pass sees an
                // already clean string, so the replace and the toast happen once.
                if (cleaned != editable.toString()) {
                    editable.replace(0, editable.length, cleaned)
                    Toast.makeText(
                        (target as EditText).context,
                        "Telefonnummer wurde automatisch formatiert",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> (target as ErrorStateView).setError(null)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            4 -> (target as TextChangeHost).listener().onBeforeTextChanged()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            // Rebuilds the adapter's visible list from originalData on each keystroke, matching
            // every value against the current text.
            0 -> (target as AzaAttributeScreen).adapter.apply {
                val matcher = AttributeValueMatcher(s, 1)
                // Matches are recomputed from scratch, so entries from the previous text are
                // dropped first.
                matchedValuesByCode.clear()
                val displayedData = data
                val originalList = originalData.values
                val visibleList = mutableListOf<CommonAdapterValue>()

                for (value in originalList) {
                    if (value !is CommonAdapterGroupedLabelValue) {
                        val (match, matchedValues) = matcher(value)
                        // Other-value entries stay visible whatever the text, but they never
                        // record matches.
                        val isOtherValue = value.tags.contains("OtherValue") || value.tags.contains("OTHER_VALUE")
                        if (match && !isOtherValue) {
                            value.valueCode?.let { matchedValuesByCode[it] = matchedValues }
                        }
                        if (match || isOtherValue) {
                            visibleList.add(value)
                        }
                    } else {
                        visibleList.add(value)
                    }
                }

                // The filtered list is assigned as a fresh ArrayList before notifyDataSetChanged
                // redraws the adapter.
                displayedData.values = ArrayList(visibleList)
                notifyDataSetChanged()
            }
            5 -> (target as ErrorStateEditTextTwoHints).apply {
                rightHintTextView.toggleVisibility(View.GONE, s == null || s.isBlank())
                leftHintTextView.toggleVisibility(View.GONE, s == null || s.isBlank())
            }
            // These modes act only after the change and must not fall through to the callback
            // branch, which would cast their targets as functions.
            1, 2, 3, 4, 6, 7 -> {}
            else -> (target as ((CharSequence?, Int, Int, Int) -> Unit)?)?.invoke(s, start, before, count)
        }
    }
}
