/*
 * Converts DeleteConversationsRequest to and from kotlinx.serialization formats under the serial
 * name delete_conversations. The descriptor fixes element indices 0 to 2 (name, payload,
 * request_id), and childSerializers, deserialize and serialize all rely on them, so all four must
 * change together. Decoding gathers the fields plus a presence mask for the constructor, while
 * encoding always writes name and payload.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DeleteConversationsSerializer : GeneratedKSerializer<DeleteConversationsRequest> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("delete_conversations", this, 3).apply {
			addElement("name", false)
			addElement("payload", false)
			// The true flag marks request_id as optional, so input without it still decodes and
			// bit 4 of the mask stays clear.
			addElement("request_id", true)
			l(ArrayAnnotationsFactory(18))
		}

	override fun childSerializers(): Array<out KSerializer<*>> =
		arrayOf(
			StringSerializer,
			DeleteConversationsRequestDtoSerializer,
			StringSerializer
		)

	override fun deserialize(decoder: Decoder): DeleteConversationsRequest {
		val descriptor = this.descriptor
		val c = decoder.beginStructure(descriptor)
		var name: String? = null
		var payload: DeleteConversationsRequestDto? = null
		var requestId: String? = null
		// Each decoded element sets its own bit: 1 for name, 2 for payload and 4 for request_id,
		// so input with only name and payload yields 3.
		var cursor = 0
		var decode = true
		while (decode) {
			val idx = c.decodeElementIndex(descriptor)
			when (idx) {
				-1 -> decode = false
				0 -> {
					name = c.decodeStringElement(descriptor, 0)
					cursor = cursor or 1
				}
				1 -> {
					payload = c.decodeSerializableElement(
						descriptor, 1,
						DeleteConversationsRequestDtoSerializer, payload
					)
					cursor = cursor or 2
				}
				2 -> {
					requestId = c.decodeStringElement(descriptor, 2)
					cursor = cursor or 4
				}
				else -> throw UnknownFieldException(idx)
			}
		}
		c.endStructure(descriptor)
		// The bit mask tells the constructor which fields were present.
		return DeleteConversationsRequest(cursor, name, payload, requestId)
	}

	override fun serialize(encoder: Encoder, value: DeleteConversationsRequest) {
		val descriptor = this.descriptor
		val c = encoder.beginStructure(descriptor)
		c.encodeStringElement(descriptor, 0, value.name)
		c.encodeSerializableElement(
			descriptor, 1, DeleteConversationsRequestDtoSerializer,
			value.payload
		)
		if (
			c.shouldEncodeElementDefault(descriptor, 2)
			|| value.requestId !=
			UUID.randomUUID().toString()
		) {
			c.encodeStringElement(descriptor, 2, value.requestId)
		}
		c.endStructure(descriptor)
	}
}
