/*
 * Writes kotlinx.serialization values into an Android Bundle. encodeElement stores the element
 * name in currentKey, and the next encode call puts its value under that key, so each value must
 * follow its element call. Byte and Short are widened to Int, and enums are stored by index. A
 * nested structure gets a child Bundle and a new encoder that shares the parser, which also
 * supplies the serializersModule. encodeSerializableValue sends platform types, primitive lists
 * and primitive arrays to dedicated serializers or typed put calls, and gives every other value to
 * its own serializer.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import java.io.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

class BundleEncoder(val bundle: Bundle, val parser: ModifierParser) : DmpMapper() {
    /**
     * Key for the next written value; it stays empty until encodeElement first sets it.
     */
    var currentKey: String = ""

    /**
     * Properties that still hold their default values are not written, so a missing key stands for
     * the default.
     */
    override fun shouldEncodeDefaults(descriptor: SerialDescriptor): Boolean {
        return false
    }

    override fun encodeBoolean(value: Boolean) {
        bundle.putBoolean(currentKey, value)
    }

    /**
     * Stored as an Int, not a byte, so the reading side must use getInt and narrow; -3 is stored
     * as -3.
     */
    override fun encodeByte(value: Byte) {
        bundle.putInt(currentKey, value.toInt())
    }

    override fun encodeChar(value: Char) {
        bundle.putChar(currentKey, value)
    }

    override fun encodeDouble(value: Double) {
        bundle.putDouble(currentKey, value)
    }

    /**
     * A null becomes a null String entry, so the key exists with a null value whatever the
     * declared type.
     */
    override fun encodeNull() {
        bundle.putString(currentKey, null)
    }

    override fun encodeFloat(value: Float) {
        bundle.putFloat(currentKey, value)
    }

    override fun encodeInt(value: Int) {
        bundle.putInt(currentKey, value)
    }

    override fun encodeLong(value: Long) {
        bundle.putLong(currentKey, value)
    }

    override fun encodeShort(value: Short) {
        bundle.putInt(currentKey, value.toInt())
    }

    override fun encodeString(value: String) {
        bundle.putString(currentKey, value)
    }

    /**
     * Only records the name. If element 2 is named "age", the next encodeInt writes under "age".
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int) {
        currentKey = descriptor.getElementName(index)
    }

    /**
     * The ordinal position is stored, not the name. The third constant is stored as 2, so
     * reordering the constants changes what old bundles mean.
     */
    override fun encodeEnum(descriptor: SerialDescriptor, index: Int) {
        bundle.putInt(currentKey, index)
    }

    /**
     * With no key set yet (the outermost structure), values go into the root bundle. Otherwise a
     * child bundle is attached under currentKey first, and the returned encoder fills it while
     * this encoder keeps its own key.
     */
    override fun beginStructure(descriptor: SerialDescriptor): ElementEncoder {
        if (currentKey == "") return this

        // Nested structures are written into a child bundle stored under the current key
        val nested = bundleOf()
        bundle.putBundle(currentKey, nested)
        return BundleEncoder(nested, parser)
    }

    override val serializersModule: SerializersModule by parser::serializersModule

    override fun encodeSerializableValue(serializer: ValueSerializer<Any?>, value: Any?) {
        // Descriptors are checked in order, and the first match decides the handling. The value is
        // then cast to that type, so a value of another type throws ClassCastException.
        when (serializer.descriptor) {
            BundleTypeDescriptors.charSequence -> {
                CharSequenceSerializer.encode(this, value as CharSequence)
            }

            BundleTypeDescriptors.parcelable -> {
                ParcelableSerializer.instance.encode(this, value as Parcelable)
            }

            BundleTypeDescriptors.serializable -> {
                SerializableSerializer.instance.encode(this, value as Serializable)
            }

            BundleTypeDescriptors.binder -> {
                if (this is BundleEncoder) bundle.putBinder(currentKey, value as IBinder)
                else ErrorHelper.raise(BundleErrors.unsupportedFormat(IBinderSerializer.instance.descriptor, this))
            }

            BundleTypeDescriptors.charSequenceArray, BundleTypeDescriptors.otherCharSequenceArray -> {
                if (this is BundleEncoder) bundle.putCharSequenceArray(currentKey, value as Array<CharSequence>)
                else ErrorHelper.raise(
                    BundleErrors.unsupportedFormat(CharSequenceArraySerializer.instance.descriptor, this)
                )
            }

            BundleTypeDescriptors.charSequenceList, BundleTypeDescriptors.otherCharSequenceList -> {
                CharSequenceListSerializer.instance.encode(this, value as List<CharSequence>)
            }

            BundleTypeDescriptors.parcelableArray, BundleTypeDescriptors.otherParcelableArray -> {
                if (this is BundleEncoder) bundle.putParcelableArray(currentKey, value as Array<Parcelable>)
                else ErrorHelper.raise(
                    BundleErrors.unsupportedFormat(ParcelableArraySerializer.instance.descriptor, this)
                )
            }

            BundleTypeDescriptors.parcelableList, BundleTypeDescriptors.otherParcelableList -> {
                ParcelableListSerializer.instance.encode(this, value as List<Parcelable>)
            }

            BundleTypeDescriptors.sparseArray, BundleTypeDescriptors.otherSparseArray,
            BundleTypeDescriptors.thirdSparseArray -> {
                SparseArraySerializer.instance.encode(this, value as SparseArray<Parcelable>)
            }

            else -> {
                // An Int or String list becomes an ArrayList. Other primitive lists become
                // primitive arrays, so listOf(1L, 2L) must be read back with getLongArray.
                when (serializer.descriptor) {
                    ArrayTypeDescriptors.intList ->
                        bundle.putIntegerArrayList(currentKey, ListConversions.toArrayList(value as List<Int>))
                    ArrayTypeDescriptors.stringList ->
                        bundle.putStringArrayList(currentKey, ListConversions.toArrayList(value as List<String>))
                    ArrayTypeDescriptors.booleanList -> bundle.putBooleanArray(currentKey, (value as List<Boolean>).toBooleanArray())
                    ArrayTypeDescriptors.longList -> bundle.putLongArray(currentKey, (value as List<Long>).toLongArray())
                    ArrayTypeDescriptors.floatList -> bundle.putFloatArray(currentKey, (value as List<Float>).toFloatArray())
                    ArrayTypeDescriptors.doubleList -> bundle.putDoubleArray(currentKey, (value as List<Number>).map { it.toDouble() }.toDoubleArray())
                    ArrayTypeDescriptors.charList -> bundle.putCharArray(currentKey, (value as List<Char>).toCharArray())

                    ArrayTypeDescriptors.booleanArray -> bundle.putBooleanArray(currentKey, value as BooleanArray)
                    ArrayTypeDescriptors.charArray -> bundle.putCharArray(currentKey, value as CharArray)
                    ArrayTypeDescriptors.doubleArray -> bundle.putDoubleArray(currentKey, value as DoubleArray)
                    ArrayTypeDescriptors.floatArray -> bundle.putFloatArray(currentKey, value as FloatArray)
                    ArrayTypeDescriptors.intArray -> bundle.putIntArray(currentKey, value as IntArray)
                    ArrayTypeDescriptors.longArray -> bundle.putLongArray(currentKey, value as LongArray)
                    ArrayTypeDescriptors.stringArray -> bundle.putStringArray(currentKey, value as Array<String>)

                    else -> {
                        // An unmatched value is handed to its serializer, which calls back into
                        // this encoder's element and value methods.
                        serializer.serialize(this, value)
                    }
                }
            }
        }
    }
}
