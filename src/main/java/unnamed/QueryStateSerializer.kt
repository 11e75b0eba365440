/*
 * Serializes QueryState as four elements: checksum, state, result and activations. Decoding takes
 * elements in whatever order the format yields them and records each one it sees as a bit in a
 * mask. It then passes that mask with the values to QueryState's constructor. Encoding writes all
 * four elements, except that state is skipped when it equals c.b and the format does not encode
 * defaults.
 */
package unnamed

import com.welredor.queryengine.state.c
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("unused", "UNUSED_PARAMETER")
object QueryStateSerializer : GeneratedSerializer<QueryState> {
    override val descriptor: SerialDescriptor get() = pluginDescriptor
    /**
     * The element order fixes the indices 0 to 3 used in deserialize and serialize. Only state is
     * marked optional, which matches the conditional write in serialize.
     */
    private val pluginDescriptor = PluginGeneratedSerialDescriptor("com.welredor.queryengine.queries.QueryState", this, 4).also {
        it.addElement("checksum", false)
        it.addElement("state", true)
        it.addElement("result", false)
        it.addElement("activations", false)
    }

    /**
     * Listed in element-index order; activations is a map with String keys and ActionStateFlag
     * values, the latter built from the String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string,
            QueryStateMapSerializer,
            QueryResultFlag.serializer(),
            MapSerializer(string, ActionStateFlag.serializer(string)),
        )
    }

    override fun deserialize(decoder: Decoder): QueryState = decoder.decodeStructure(descriptor) {
        // One flag per decoded element: 0x1 checksum, 0x2 state, 0x4 result, 0x8 activations. For
        // example, input without state yields 0x1 + 0x4 + 0x8 = 0xD.
        var bits = 0
        // Values stay untyped until the end. An element that appears twice is overwritten by the
        // later read, and the earlier value is handed back as the previous value.
        var obj0: Any? = null
        var obj1: Any? = null
        var obj2: Any? = null
        var obj3: Any? = null

        iterate@while (true) {
            // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@iterate
                0 -> {
                    bits = bits or 0x1
                    obj0 = decodeStringElement(descriptor, 0)
                }
                1 -> {
                    bits = bits or 0x2
                    obj1 = decodeSerializableElement(descriptor, 1, QueryStateMapSerializer, obj1)
                }
                2 -> {
                    bits = bits or 0x4
                    obj2 = decodeSerializableElement(descriptor, 2, QueryResultFlag.serializer(), obj2)
                }
                3 -> {
                    bits = bits or 0x8
                    val string = String.serializer()
                    val serializer = MapSerializer(string, ActionStateFlag.serializer(string))
                    obj3 = decodeSerializableElement(descriptor, 3, serializer, obj3)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Elements that were never seen reach the constructor as null, and the mask records which
        // ones were actually decoded.
        QueryState(bits, obj0 as String?, obj1 as c?, obj2 as QueryResultFlag?, obj3 as Map<StateName, ActionStateFlag>?)
    }

    override fun serialize(encoder: Encoder, value: QueryState) {
        encoder.encodeStructure(descriptor) {
            val obj0 = value.component1()
            val obj1 = value.component2()
            
            encodeStringElement(descriptor, 0, obj0)
            // the state is only written when defaults are encoded or it differs from the default state
            if (shouldEncodeElementDefault(descriptor, 1) || obj1 != c.b) {
                encodeSerializableElement(descriptor, 1, QueryStateMapSerializer, obj1)
            }
            // result and activations are written unconditionally, unlike state.
            encodeSerializableElement(descriptor, 2, QueryResultFlag.serializer(), value.component3())
            val string = String.serializer()
            encodeSerializableElement(descriptor, 3, MapSerializer(string, ActionStateFlag.serializer(string)), value.component4())
        }
    }

    /**
     * QueryState has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
