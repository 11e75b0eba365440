/*
 * Binds one choice of a single-select attribute, and its free-text key, to an AttributeValueMap
 * that it reads and writes directly. Selecting the choice clears the text of every listed option.
 * Matching selects the choice and then stores text under this choice's key.
 */
package unnamed

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.models.aza.immo.markup.OptionInputPair

internal class SingleOptionInput(
    private val attributes: AttributeValueMap,
    private val attributeName: String,
    private val optionValue: String?,
    private val inputKey: String?,
    private val options: List<OptionInputPair>,
    private val variant: Int,
) : SelectableOption,
    ValueMatcher {
    /**
     * Returns a value only while attributes holds this option under attributeName. Variant 0
     * returns the text stored under inputKey; any other variant returns inputKey itself.
     */
    override val selectedValue: String?
        get() =
            when (variant) {
                0 -> {
                    if (attributes.containsOptionAttribute(
                            attributeName,
                            optionValue,
                        )
                    ) {
                        value
                    } else {
                        null
                    }
                }

                else -> {
                    if (attributes.containsOptionAttribute(
                            attributeName,
                            optionValue,
                        )
                    ) {
                        inputKey
                    } else {
                        null
                    }
                }
            }

    override val value: String?
        get() = attributes.getString(inputKey)

    /**
     * checked is ignored. Texts are cleared only when setSingleOptionValue succeeds, and each one
     * is set to an empty string rather than removed.
     */
    override fun selectOption(checked: Boolean): Boolean {
        val single = attributes.setSingleOptionValue(attributeName, optionValue)
        if (single) {
            val iterator = options.iterator()
            while (iterator.hasNext()) {
                attributes.setString(iterator.next().inputKey, "")
            }
        }
        return single
    }

    /**
     * Clearing runs first, so the value written afterwards survives even when inputKey is among
     * the cleared keys. The result comes from setString alone.
     */
    override fun matches(value: String?): Boolean {
        selectOption(true)
        val string = attributes.setString(inputKey, value)
        return string
    }
}
