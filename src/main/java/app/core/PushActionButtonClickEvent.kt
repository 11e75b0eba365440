/*
 * Records a push action button click; isAbNone is true only for the exact group ab_none, so null
 * gives false.
 */
package app.core

import org.json.JSONObject

class PushActionButtonClickEvent(
    jsonObject: JSONObject?,
    abGroup: String?
): BaseEvent(EventType.PUSH_ACTION_BUTTON_CLICKED, jsonObject) {

    val isAbNone: Boolean = abGroup == "ab_none"

    companion object {
        const val CURRENT_VERSION = 0
    }
}
