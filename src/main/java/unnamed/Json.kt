/*
 * A JSON format object that turns values to and from JSON text and JSON element trees, using its
 * configuration and serializers module. Decoding from a string runs a streaming decoder over a
 * lexer and then requires the input to be fully consumed. Decoding from an element picks a tree
 * decoder by the element's kind. Encoding to a string writes into a char buffer, taken from a
 * shared pool when one is free and sized 128 otherwise. The buffer is released after use.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.LexerMode
import kotlinx.serialization.modules.SerializersModule

public abstract class Json(
    public val configuration: JsonConfiguration,
    public val serializersModule: SerializersModule
) : StringFormat {

    /**
     * Holds a cache created with capacity argument 25 and shared by every caller of this instance.
     */
    public val cache = DismissCallbackHolder(25)

    /**
     * JsonObject elements go to an object tree decoder, arrays to a list decoder, and literals or
     * JsonNull to a primitive decoder. Any other element kind throws.
     */
    public fun <T> decodeJsonElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T {
        val decoder = when (element) {
            is JsonObject -> JsonTreeDecoder(this, element, deserializer.descriptor, null)
            is JsonArray -> JsonTreeListDecoder(this, element)
            is JsonLiteral, JsonNull -> JsonPrimitiveDecoder(this, element as JsonPrimitive, null)
            else -> throw NoWhenBranchMatchedException()
        }
        return decoder.decodeSerializableValue(deserializer)
    }


    public companion object {
        /**
         * Shared instance built from a fixed configuration and the empty serializers module.
         */
        @JvmField
        public val Default: JsonDefault = JsonDefault(
            JsonConfiguration(false, false, false, true, "    ", false, "type", true, ClassDiscriminatorMode.POLYMORPHIC, true, 400),
            EmptySerializersModule
        )
    }

    /**
     * Decoding starts in object lexer mode. After the value is read, anything other than end of
     * input (for example, a second value after the first) makes the lexer fail.
     */
    public fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T {
        val lexer = createLexer(this, string)
        val value = StreamingJsonDecoder(this, LexerMode.OBJ, lexer, deserializer.descriptor, null).decodeSerializableValue(deserializer)
        // token 10 marks the end of the input
        if (lexer.peekNextToken().toInt() != 10)
            // The message quotes the character just before the lexer's current position.
            lexer.fail("Expected EOF after parsing, but had ${lexer.source[lexer.currentPosition - 1]} instead")
        return value
    }

    /**
     * The tree encoder passes its finished element to the callback. If the callback never ran,
     * reading the lateinit result throws.
     */
    public fun <T> encodeToJsonElement(serializer: SerializationStrategy<T>, value: T): JsonElement {
        lateinit var result: JsonElement
        JsonTreeEncoder(this, { result = it }, 1).encodeSerializableValue(serializer, value)
        return result
    }

    public fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
        val result = JsonWriter2(13, false)
        // reuse a pooled buffer when one is free
        val pooled = synchronized(CharArrayPool) {
            val arrays = CharArrayPool.arrays
            val array = if (arrays.isEmpty()) null else arrays.removeLast()
            if (array != null) {
                // Keeps the pool's running char total equal to the sizes of the arrays it still
                // holds.
                CharArrayPool.charsTotal -= array.size
            }
            array
        }
        result.array = pooled ?: CharArray(128)
        try {
            // The array has one null slot per LexerMode entry.
            val encoder = StringEncoderBase(JsonComposer(0, result), this, LexerMode.OBJ, Array(LexerMode.entries.size) { null })
            encoder.encodeSerializableValue(serializer, value)
            return result.toString()
        } finally {
            // Runs in finally, so the buffer is released even when encoding throws.
            result.release()
        }
    }
}
