package unnamed

/**
 * Arguments of the text input dialog: the message above the field, the field's hint, the error
 * shown when it is confirmed empty and the text it opens with (each left out when null).
 */
class TextInputArgs : BaseViewModel2() {
    var messageId: Int? = null
    var inputHintId: Int? = null
    var errorEmptyTextId: Int? = null
    var initialInputText: String? = null
}
