/*
 * Form item backed by a text field validator: its value is the current input text, and validation
 * stores the validator's result in its messages state, counting the item valid only when that
 * result is null. Equality and hash code use info and state.
 */
package unnamed

class TextFieldItem(
    override val info: ContactDataTextFieldInfo,
    val state: TextFieldValidator,
) : FormItem(state) {
    override val valueText: String get() = state.input.text.toString()

    override fun isValid(): Boolean {
        state.messages.value =
            state.validate()
        return state.messages.value == null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldItem) return false

        if (info != other.info) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = info.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String = "TextField(info=$info, state=$state)"
}
