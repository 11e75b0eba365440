package unnamed

/**
 * A multi-select option of the real-estate ad insertion form (ImageListener over its
 * AttributeValueMap): its label while the option is selected, and its checked state set.
 */
interface MultiOptionItem {
    /** The option's label while it is set, else null. */
    fun selectedLabel(): String?

    /** Sets or clears the option; whether the value was written. */
    fun setChecked(z: Boolean): Boolean
}
