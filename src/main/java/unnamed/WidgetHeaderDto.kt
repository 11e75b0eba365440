package unnamed

import kotlinx.serialization.Serializable

/**
 * The header of a slider widget; nothing of it is read yet.
 */
@Serializable
class WidgetHeaderDto
