package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Meta data of a filter container: the base url filtering requests go to, an optional logging url
 * and an optional create-search-agent action.
 */
@Serializable
@SerialName("at.syrodor.dto.filter.FilterContainerDto.MetaDto")
data class FilterMetaDto(
    val filteringBaseUrl: String,
    val loggingUrl: String?,
    val onCreateSearchAgentAction: CreateSearchAgentActionDto?,
)
