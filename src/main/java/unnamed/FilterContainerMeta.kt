package unnamed

/**
 * Meta data of a filter container state, taken over unchanged from the container's MetaModel: the
 * base url filtering requests go to, an optional logging url and an optional create-search-agent
 * action.
 */
data class FilterContainerMeta(
    val filteringBaseUrl: String,
    val loggingUrl: String?,
    val onCreateSearchAgentAction: Titled?,
)
