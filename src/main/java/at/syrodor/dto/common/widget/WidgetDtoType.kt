package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * The server's widget types that the app names; the feed request sends them all as the types it
 * can show.
 */
@Serializable
enum class WidgetDtoType {
    ADVERTISEMENT_WIDGET,
}
