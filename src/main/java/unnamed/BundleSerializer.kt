/*
 * Converts an Android Bundle to and from kotlinx.serialization form along one of two paths. When
 * the encoder or decoder is a BundleEncoder or BundleDecoder, the bundle goes straight into or out
 * of that object's own bundle: at the root when currentKey is empty, otherwise nested under
 * currentKey. With any other format, each entry becomes a typed wrapper value, and the whole map
 * goes through BundleMapSerializer. Decoding reverses this by unwrapping each value and rebuilding
 * a Bundle with ComposeHelpers3.toBundle. Arrays and lists are typed by their first element, and
 * empty ones are always written as string kinds.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BundleSerializer : KSerializer<Bundle> {
    /**
     * The descriptor uses the serial name "androidx.savedstate.SavedState", so formats see this
     * serializer under that name and not under Bundle's class name.
     */
    override val descriptor = buildClassDescriptor("androidx.savedstate.SavedState")

    override fun deserialize(decoder: Decoder): Bundle {
        if (decoder is BundleDecoder) {
            // An empty currentKey marks the root, so the decoder's whole bundle is returned as it
            // is; otherwise the nested bundle under currentKey is read through
            // SellerCardViewsLibraryCopies.getRequiredBundle.
            return if (decoder.currentKey == "") decoder.bundle else SellerCardViewsLibraryCopies.getRequiredBundle(decoder.bundle, decoder.currentKey)
        } else {
            // The when has no else branch, so the compiler requires a branch for every wrapper
            // kind; a new kind in BundleMapSerializer's value type needs a matching branch here.
            val map = decoder.decodeSerializableValue(BundleMapSerializer)
                .mapValues { (_, value) ->
                    when (value) {
                        is BooleanValue -> value.value
                        is CharValue -> value.value
                        is DoubleValue -> value.value
                        is FloatValue -> value.value
                        is IntValue -> value.value
                        is LongValue -> value.value
                        // NullValue is matched by equality as a single object, not by type, and
                        // becomes a null entry in the rebuilt bundle.
                        NullValue -> null
                        is StringValue -> value.value
                        is CharSequenceValue -> value.value
                        is BooleanArrayValue -> value.value
                        is CharArrayValue -> value.value
                        is DoubleArrayValue -> value.value
                        is FloatArrayValue -> value.value
                        is IntArrayValue -> value.value
                        is LongArrayValue -> value.value
                        is StringArrayValue -> value.value
                        is CharSequenceArrayValue -> value.value
                        is SavedStateArrayValue -> value.value
                        is IntListValue -> value.value
                        is StringListValue -> value.value
                        is CharSequenceListValue -> value.value
                        is BundleListValue -> value.value
                        is BundleValue -> value.value
                    }
                }
            // Entries are passed as pairs, so a map of "a" to 1 and "b" to null becomes
            // toBundle("a" to 1, "b" to null).
            return ComposeHelpers3.toBundle(*map.map { it.key to it.value }.toTypedArray())
        }
    }

    override fun serialize(encoder: Encoder, value: Bundle) {
        if (encoder is BundleEncoder) {
            if (encoder.currentKey == "") {
                // At the root the entries are merged into the encoder's bundle with putAll, so
                // they replace any existing entries with the same keys.
                encoder.bundle.putAll(value)
            } else {
                // With a key set, the whole bundle is stored as a single nested entry under that
                // key.
                encoder.bundle.putBundle(encoder.currentKey, value)
            }
        } else {
            // Each entry is mapped to a wrapper; any value type not listed below throws
            // IllegalArgumentException before anything is encoded.
            val map = SellerCardViews.bundleToMap(value)
                .mapValues { (_, value) ->
                    when (value) {
                        // Null is checked first, so the type checks below only see non-null
                        // values. String comes before CharSequence, so plain strings keep their
                        // own kind while other CharSequences are flattened with toString.
                        null -> NullValue
                        is Boolean -> BooleanValue(value)
                        is Char -> CharValue(value)
                        is Double -> DoubleValue(value)
                        is Float -> FloatValue(value)
                        is Int -> IntValue(value)
                        is Long -> LongValue(value)
                        is String -> StringValue(value)
                        is CharSequence -> CharSequenceValue(value.toString())
                        is BooleanArray -> BooleanArrayValue(value)
                        is CharArray -> CharArrayValue(value)
                        is DoubleArray -> DoubleArrayValue(value)
                        is FloatArray -> FloatArrayValue(value)
                        is IntArray -> IntArrayValue(value)
                        is LongArray -> LongArrayValue(value)
                        is Array<*> -> {
                            // An empty array has no element to inspect, so it is written as an
                            // empty string array and decodes as a String array whatever its
                            // original element type was.
                            if (value.isEmpty()) {
                                StringArrayValue(emptyArray())
                            } else {
                                // Only the first element picks the kind, and a null first element
                                // fails at the !!. An Integer array is turned into a primitive
                                // one, so arrayOf(1, 2) becomes IntArrayValue holding [1, 2].
                                when (val firstValue = value.first()!!) {
                                    is Int -> {
                                        @Suppress("UNCHECKED_CAST")
                                        IntArrayValue((value as Array<Int>).toIntArray())
                                    }

                                    is String -> {
                                        @Suppress("UNCHECKED_CAST")
                                        StringArrayValue(value as Array<String>)
                                    }

                                    is CharSequence -> CharSequenceArrayValue(value.map { it.toString() }.toTypedArray())
                                    is Bundle -> {
                                        @Suppress("UNCHECKED_CAST")
                                        SavedStateArrayValue(value as Array<Bundle>)
                                    }

                                    else -> throw IllegalArgumentException("Unsupported Array type: ${firstValue::class}")
                                }
                            }
                        }

                        is List<*> -> {
                            // An empty list is written as an empty string list, just as empty
                            // arrays are.
                            if (value.isEmpty()) {
                                StringListValue(emptyList())
                            } else {
                                // As with arrays, the first element picks the kind. Int, String
                                // and Bundle lists are wrapped as they are, while other
                                // CharSequence lists are copied with each element converted by
                                // toString.
                                when (val firstValue = value.first()!!) {
                                    is Int -> {
                                        @Suppress("UNCHECKED_CAST")
                                        IntListValue((value as List<Int>))
                                    }

                                    is String -> {
                                        @Suppress("UNCHECKED_CAST")
                                        StringListValue((value as List<String>))
                                    }

                                    is CharSequence -> CharSequenceListValue(value.map { (it as CharSequence).toString() })
                                    is Bundle -> {
                                        @Suppress("UNCHECKED_CAST")
                                        BundleListValue((value as List<Bundle>))
                                    }

                                    else -> throw IllegalArgumentException("Unsupported List type: ${firstValue::class}")
                                }
                            }
                        }

                        is Bundle -> BundleValue(value)
                        else -> throw IllegalArgumentException("Unsupported type in SavedState: ${value::class}")
                    }
                }
            // The wrapped map goes through BundleMapSerializer, so the target format only sees an
            // ordinary serializable map.
            encoder.encodeSerializableValue(BundleMapSerializer, map)
        }
    }
}
