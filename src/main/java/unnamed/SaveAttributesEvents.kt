package unnamed

/** The attribute preferences are being saved (a progress dialog shows). */
object SaveAttributesLoading : SaveAttributesState()

/** The server accepted the attribute preferences. A failure is [ErrorEvent2]. */
object SaveAttributesSaved : SaveAttributesState()
