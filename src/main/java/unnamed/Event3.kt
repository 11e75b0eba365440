/*
 * Pairs a user event with its JSON text; toString prints both.
 */
package unnamed

data class Event3(
    val dto: UserEventBase,
    val jsonText: String,
) : EventPayload2 {
    override fun toString(): String = "Event(dto=$dto, jsonText=$jsonText)"
}
