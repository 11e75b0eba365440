package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The top header of a result list: a keyword search bar or a title; topHeaderType tells them apart.
 */
@Serializable
@SerialName("at.syrodor.dto.search.TopHeaderDto")
@JsonClassDiscriminator("topHeaderType")
sealed interface SearchBarDto
