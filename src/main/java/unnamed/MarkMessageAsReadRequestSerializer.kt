/*
 * Converts MarkMessageAsReadRequest to and from the serial form named mark_message_as_read, whose
 * elements are name, payload and request_id at indices 0, 1 and 2. The descriptor fixes those
 * indices, and childSerializers, serialize and deserialize all rely on that same order. Decoding
 * accepts elements in whatever order the decoder yields them. It requires name and payload, and
 * fills a missing request_id with a newly generated UUID string.
 */
package unnamed

import java.util.UUID
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object MarkMessageAsReadRequestSerializer : GeneratedSerializer<MarkMessageAsReadRequest> {
  /**
   * The true flag on request_id marks it optional, so input may omit it, while name and payload
   * must be present.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("mark_message_as_read", this, 3).apply {
        addElement("name", false)
        addElement("payload", false)
        addElement("request_id", true)
        pushClassAnnotation(SerialInfoAnnotation(18))
      }

  /**
   * Array positions match the descriptor indices: String for name, the payload's own serializer,
   * then String for request_id.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer(), MarkMessageAsReadPayload.serializer(), String.serializer())

  override fun serialize(encoder: Encoder, `value`: MarkMessageAsReadRequest) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.name)
      encodeSerializableElement(descriptor, 1, MarkMessageAsReadPayload.serializer(), value.payload)
      // The default request id is a freshly generated UUID, compared like the default value
      if (shouldEncodeElementDefault(descriptor, 2) ||
          value.requestId != UUID.randomUUID().toString())
          encodeStringElement(descriptor, 2, value.requestId)
    }
  }

  override fun deserialize(decoder: Decoder): MarkMessageAsReadRequest =
      decoder.decodeStructure(descriptor) {
        var name: String? = null
        var payload: MarkMessageAsReadPayload? = null
        var requestId: String? = null
        while (true) {
          // Loops until DECODE_DONE. An index outside 0..2 throws UnknownFieldException, and a
          // repeated key replaces the value read earlier.
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> name = decodeStringElement(descriptor, 0)
            1 ->
                payload =
                    decodeSerializableElement(descriptor, 1, MarkMessageAsReadPayload.serializer(),
                        payload)
            2 -> requestId = decodeStringElement(descriptor, 2)
            else -> throw UnknownFieldException(i)
          }
        }
        // Example: input with name and payload but no request_id yields a request whose requestId
        // is a fresh random UUID string. Missing name or payload throws MissingFieldException with
        // the field and serial name.
        MarkMessageAsReadRequest(
          name =
              name
                  ?: throw MissingFieldException("name", "mark_message_as_read"),
          payload =
              payload
                  ?: throw MissingFieldException("payload", "mark_message_as_read"),
          requestId = requestId ?: UUID.randomUUID().toString(),
        )
      }
}
