package unnamed

/**
 * State of one input component of the ad insertion form; fieldKey names the form value it edits.
 */
interface FormComponentState {
    val id: String
    val fieldKey: String
}
