/*
 * Names share channels by label and maps each to the label of its share-button event name; the
 * companion strings are a separate set of tagging channel names.
 */
package at.syrodor.models.tracking.pulse.constants

enum class ShareContextType(val label: String) {
    SHARE_EMAIL("email"),
    SHARE_DEFAULT("share");

    /**
     * The when has no else branch, so a new enum entry fails to compile until it is given an event
     * name here.
     */
    fun toPulseEventElementName(): String {
        return when (this) {
            SHARE_DEFAULT -> EventName.SHARE_BUTTON_CLICKED_DEFAULT.label
            SHARE_EMAIL -> EventName.SHARE_BUTTON_CLICKED_EMAIL.label
        }
    }

    companion object {
        const val TAGGING_SHARE_SMS = "SMS"
        const val TAGGING_SHARE_WHATSAPP = "Whatsapp"
        const val TAGGING_SHARE_EMAIL = "Email"
        const val TAGGING_SHARE_SYSTEM = "System"
    }
}
