/*
 * Encodes a map into a JsonObject by treating the elements it receives as alternating key and
 * value: a primitive key's content becomes the tag, and the next element is stored under it.
 * Object or array keys are rejected with an exception.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonTreeMapEncoder(
    json: Json,
    nodeConsumer: (JsonElement) -> Unit,
    mode: Int,
) : JsonTreeEncoder(
        json,
        nodeConsumer,
        mode,
    ) {
    override fun currentElement(): JsonElement = JsonObject(content)

    private lateinit var tag: String
    private var expectingKey: Boolean = true

    override fun putElement(
        s: String,
        b: JsonElement,
    ) {
        if (expectingKey) {
            tag =
                when (b) {
                    is JsonPrimitive -> b.content
                    is JsonObject -> throw invalidKeyKindException(JsonObjectSerializer.descriptor)
                    is JsonArray -> throw invalidKeyKindException(JsonArraySerializer.descriptor)
                }
            expectingKey = false
        } else {
            // A repeated key overwrites the earlier value, since content is indexed by the tag.
            content[tag] = b
            expectingKey = true
        }
    }
}
