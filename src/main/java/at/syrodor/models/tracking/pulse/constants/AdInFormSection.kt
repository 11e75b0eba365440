package at.syrodor.models.tracking.pulse.constants

/**
 * @param section the value used for Pulse parameter "section".
 */
public enum class AdInFormSection(public val section: String) {
    CATEGORY("Category"),
    PICTURE("Picture")
}
