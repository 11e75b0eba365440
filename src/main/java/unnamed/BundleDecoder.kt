/*
 * Decodes kotlinx.serialization values from an Android Bundle. decodeElementIndex picks the next
 * element, stores its name in currentKey and returns its index, and the decode methods then read
 * the bundle entry under that key, so each read must follow the index call that set its key. The
 * top-level structure reuses this instance, while each nested structure gets a new BundleDecoder
 * over the child bundle. decodeSerializableValue sends Android-specific types to dedicated
 * serializers, reads primitive arrays and lists straight from the bundle, and otherwise hands
 * control back to the deserializer.
 */
package unnamed

import android.os.Bundle
import java.util.Arrays
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

class BundleDecoder(
    val bundle: Bundle,
    val configuration: BundleConfiguration
) : KeyEventUtils() {
    /**
     * Next descriptor element to examine; it only moves forward and is never reset, so an instance
     * walks one structure once.
     */
    var elementIndex = 0
    /**
     * The empty string means no element has been selected yet, which beginStructure treats as the
     * top-level structure.
     */
    var currentKey = ""

    override val serializersModule: SerializersModule
        get() = configuration.serializersModule

    /**
     * Bytes are stored as ints and narrowed here, which keeps only the low 8 bits: a stored 300
     * decodes as 44.
     */
    override fun decodeByte(): Byte =
        bundle.getRequiredInt(currentKey).toByte()

    /**
     * The enum is read as its stored ordinal, taken unchanged from the int entry.
     */
    override fun decodeEnum(descriptor: SerialDescriptor): Int =
        bundle.getRequiredInt(currentKey)

    override fun decodeShort(): Short =
        bundle.getRequiredInt(currentKey).toShort()

    override fun decodeInt(): Int =
        bundle.getRequiredInt(currentKey)

    // A second read with another default tells a stored default value apart from a missing key.
    override fun decodeLong(): Long {
        val value = bundle.getLong(currentKey, Long.MIN_VALUE)
        // Bundle getters return the default when the key is absent or holds another type. A stored
        // Long.MIN_VALUE also reads back as MIN_VALUE under the MAX_VALUE default, so it is
        // accepted and only a true miss is reported.
        if (value == Long.MIN_VALUE && bundle.getLong(currentKey, Long.MAX_VALUE) == Long.MAX_VALUE) {
            javaSerializationProhibitedException(currentKey)
        }
        return value
    }

    override fun decodeFloat(): Float {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one; the same
        // two-default probe separates it from an absent key.
        val value = bundle.getFloat(currentKey, Float.MIN_VALUE)
        if (value == Float.MIN_VALUE && bundle.getFloat(currentKey, Float.MAX_VALUE) == Float.MAX_VALUE) {
            javaSerializationProhibitedException(currentKey)
        }
        return value
    }

    override fun decodeDouble(): Double {
        val value = bundle.getDouble(currentKey, Double.MIN_VALUE)
        if (value == Double.MIN_VALUE && bundle.getDouble(currentKey, Double.MAX_VALUE) == Double.MAX_VALUE) {
            javaSerializationProhibitedException(currentKey)
        }
        return value
    }

    /**
     * Only a key that is present with a null value reports null. An absent key counts as non-null,
     * so the following typed read reports the miss.
     */
    override fun decodeNotNullMark(): Boolean =
        !(bundle.containsKey(currentKey) && bundle[currentKey] == null)

    override fun decodeBoolean(): Boolean {
        val value = bundle.getBoolean(currentKey, false)
        // A false result is ambiguous. If a read with default true then returns true, the entry is
        // absent or not a boolean, while a stored false returns false both times.
        if (!value && bundle.getBoolean(currentKey, true)) {
            javaSerializationProhibitedException(currentKey)
        }
        return value
    }

    override fun decodeChar(): Char {
        val value = bundle.getChar(currentKey, '\u0000')
        if (value == '\u0000' && bundle.getChar(currentKey, '\uffff') == '\uffff') {
            javaSerializationProhibitedException(currentKey)
        }
        return value
    }

    /**
     * A missing key and a non-string entry both yield null from getString, and
     * javaSerializationProhibitedException handles both cases.
     */
    override fun decodeString(): String =
        bundle.getString(currentKey) ?: javaSerializationProhibitedException(currentKey)

    override fun beginStructure(descriptor: SerialDescriptor): ElementDecoder   {
        // The first structure decodes this bundle directly. Later nested structures read their own
        // child bundle under the current element name, each with a fresh index and key.
        return if (currentKey == "") {
            this
        } else {
            val innerBundle = bundle.getRequiredBundle(currentKey)
            BundleDecoder(innerBundle, configuration)
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // For SECONDARY and TERTIARY kinds the bundle's entry count limits the loop. For example,
        // 3 entries yield indices 0 to 2.
        val size =
            if (descriptor.kind == SerialKinds.SECONDARY || descriptor.kind == SerialKinds.TERTIARY) bundle.size()
            else descriptor.elementsCount
        while (elementIndex < size) {
            val name = descriptor.getElementName(elementIndex)
            // An optional element missing from the bundle is skipped so the deserializer keeps its
            // default. With a missing optional a followed by b, one call skips index 0, sets
            // currentKey to "b", returns 1 and leaves elementIndex at 2.
            if (descriptor.isElementOptional(elementIndex) && !bundle.containsKey(name)) {
                elementIndex++
                continue
            } else {
                currentKey = name
                return elementIndex++
            }
        }
        // -1 is the decoder's end-of-structure signal.
        return -1
    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        val descriptor = deserializer.descriptor
        val result: Any? =
            when (descriptor) {
                BundleDescriptors.charSequenceDescriptor -> CharSequenceSerializer.deserialize(this)
                BundleDescriptors.parcelableDescriptor -> ParcelableSerializer.deserialize(this)
                BundleDescriptors.javaSerializableDescriptor -> JavaSerializableSerializer.deserialize(this)
                BundleDescriptors.iBinderDescriptor -> IBinderSerializer.deserialize(this)
                BundleDescriptors.charSequenceArrayDescriptor,
                BundleDescriptors.polymorphicCharSequenceArrayDescriptor ->
                    CharSequenceArraySerializer.decodeCharSequenceArray(this)

                BundleDescriptors.charSequenceListDescriptor,
                BundleDescriptors.polymorphicCharSequenceListDescriptor ->
                    StringListSerializer2.deserialize(this)

                BundleDescriptors.parcelableArrayDescriptor -> {
                    val array = ParcelableArraySerializer.decodeParcelableArray(this)
                    // The array class is taken from what the deserializer builds for a probing decoder.
                    val arrayType = deserializer.deserialize(ElementTypeProbe.decoder)!!::class
                    @Suppress("UNCHECKED_CAST")
                    Arrays.copyOf(array, array.size, com.uber.rxdogtag.r.B(arrayType) as Class<out Array<Any?>>)
                }

                // The polymorphic form is returned as decoded, with no re-typing.
                BundleDescriptors.polymorphicParcelableArrayDescriptor -> ParcelableArraySerializer.decodeParcelableArray(this)
                BundleDescriptors.parcelableListDescriptor,
                BundleDescriptors.polymorphicParcelableListDescriptor -> ParcelableListSerializer.deserialize(this)
                BundleDescriptors.sparseParcelableArrayDescriptor,
                BundleDescriptors.polymorphicSparseParcelableArrayDescriptor,
                BundleDescriptors.nullablePolymorphicSparseParcelableArrayDescriptor ->
                    SparseArrayParcelableSerializer.deserialize(this)

                else -> null
            }

        // A null result means no special descriptor matched. A special serializer that yields null
        // also falls through to the lookup below.
        if (result != null) {
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        @Suppress("UNCHECKED_CAST")
        return when (deserializer.descriptor) {
            // Boolean, char, double, float and long lists are stored as primitive arrays and
            // wrapped with toList, while int and string lists have ArrayList getters of their own.
            BundleArrayDescriptors.stringListDescriptor -> bundle.getStringArrayList(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.intListDescriptor -> bundle.getIntegerArrayList(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.booleanListDescriptor -> bundle.getBooleanArray(currentKey)?.toList()
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.charListDescriptor -> bundle.getCharArray(currentKey)?.toList()
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.doubleListDescriptor -> bundle.getDoubleArray(currentKey)?.toList()
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.floatListDescriptor -> bundle.getFloatArray(currentKey)?.toList()
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.longListDescriptor -> bundle.getLongArray(currentKey)?.toList()
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.booleanArrayDescriptor -> bundle.getBooleanArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.longArrayDescriptor -> bundle.getLongArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.floatArrayDescriptor -> bundle.getFloatArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.doubleArrayDescriptor -> bundle.getDoubleArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.charArrayDescriptor -> bundle.getCharArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.intArrayDescriptor -> bundle.getIntArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            BundleArrayDescriptors.stringArrayDescriptor -> bundle.getStringArray(currentKey)
                ?: javaSerializationProhibitedException(currentKey)

            else -> deserializer.deserialize(this)
        } as T
    }
}
