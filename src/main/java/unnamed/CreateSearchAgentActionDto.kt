package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation action that creates a search agent: createUrl receives the request, optionsUrl serves
 * the agent's options.
 */
@Serializable
@SerialName("CreateSearchAgentNavigationAction")
data class CreateSearchAgentActionDto(
    val title: String,
    val taggingData: TaggingDataDto?,
    val createUrl: String,
    val optionsUrl: String,
) : NavigationAction
