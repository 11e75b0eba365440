package at.syrodor.models.tracking.pulse.constants

/**
 * @param action the value used for Pulse parameter "action".
 */
public enum class AdInFormAction(public val action: String) {
    /**
     * Values are capitalized words.
     */
    CLICK("Click"),
    UPLOAD("Upload"),
}
