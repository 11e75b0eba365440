package unnamed

/**
 * The call-to-action buttons of one chat integration; [isLoading] is true while they are still
 * being loaded.
 */
data class CtaEntry(
    val name: String,
    val isLoading: Boolean?,
    val actions: List<ChatIntegrationActionModel>?,
)
