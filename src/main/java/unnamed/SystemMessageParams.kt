package unnamed

/**
 * Content of a system message, stored with the message row in the system_message_* columns
 * (label, header, text, sub text, link, image url and link presentation style); every part may be
 * absent.
 */
data class SystemMessageParams(
    @JvmField val label: String?,
    @JvmField val header: String?,
    @JvmField val text: String?,
    @JvmField val subText: String?,
    @JvmField val link: String?,
    @JvmField val imageUrl: String?,
    @JvmField val linkPresentationStyle: String?,
)
