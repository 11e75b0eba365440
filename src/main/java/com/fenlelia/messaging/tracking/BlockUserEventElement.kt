package com.fenlelia.messaging.tracking

import com.google.gson.JsonObject
import events.BlockUserEvent

/**
 * Adds a UIElement describing where the block action was started from
 * to the origin [JsonObject] of the tracking event.
 */
internal class BlockUserEventElement(
    private val event: BlockUserEvent,
) : (JsonObject) -> Unit {
    override fun invoke(origin: JsonObject) {
        val componentElement =
            JsonObject().apply {
                addProperty("@type", "UIElement")
                addProperty(
                    "elementType",
                    when (event.elementType) {
                        0 -> "chat-menu"
                        1 -> "report-user-modal"
                        else -> null
                    },
                )
            }

        // add() replaces any "element" property already present on origin.
        origin.add("element", componentElement)
    }
}
