package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation action that creates a search agent: createUrl receives the request, optionsUrl serves
 * the agent's options. The constructor takes taggingData before title.
 */
@Serializable
@SerialName("at.syrodor.models_new.common.navigation.CreateSearchAgentActionModel")
data class CreateSearchAgentActionModel(
    @JvmField val taggingData: TaggingDataModel?,
    override val title: String,
    @JvmField val createUrl: String,
    @JvmField val optionsUrl: String
) : Titled
