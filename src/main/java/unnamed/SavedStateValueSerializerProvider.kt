/*
 * Supplies the serializer for saved-state values, built for the base type Api over twenty-three
 * concrete value classes. These range from single primitives and their arrays to lists, nested
 * saved states and a null marker, with one serializer each. Every serializer() call builds a new
 * instance, and nothing is stored between calls.
 */
package unnamed

import kotlinx.serialization.KSerializer

public object SavedStateValueSerializerProvider {
    /**
     * Returns the serializer for the saved state values.
     */
    public fun serializer(): KSerializer<Api> {
        // The arguments are a serial name, the base class, the subclasses, their serializers and
        // an empty final array. Both lists keep the same order, so the n-th class lines up with
        // the n-th serializer. For example, NullValue3 is seventeenth in the first list and faces
        // the ObjectInstanceSerializer built around the NullValue3 object under the NullValue
        // name. Add or remove entries in both lists at the same position.
        return SealedClassSerializer(
            "androidx.savedstate.serialization.serializers.SerializableValue",
            Api::class,
            arrayOf(
                BooleanArrayValue::class,
                BooleanValue3::class,
                CharArrayValue::class,
                CharSequenceArrayValue::class,
                CharSequenceListValue::class,
                CharSequenceValue::class,
                CharValue::class,
                DoubleArrayValue::class,
                DoubleValue::class,
                FloatArrayValue::class,
                FloatValue::class,
                IntArrayValue::class,
                IntListValue::class,
                IntValue::class,
                LongArrayValue::class,
                LongValue::class,
                NullValue3::class,
                SavedStateArrayValue::class,
                SavedStateListValue::class,
                SavedStateValue::class,
                StringArrayValue::class,
                StringListValue::class,
                StringValue::class
            ),
            arrayOf(
                BooleanArrayValueSerializer,
                BooleanValueSerializer,
                CharArrayValueSerializer,
                CharSequenceArraySerializer2,
                CharSequenceListSerializer,
                CharSequenceValueSerializer,
                CharValueSerializer,
                DoubleArrayValueSerializer,
                DoubleValueSerializer,
                FloatArrayValueSerializer,
                FloatValueSerializer,
                IntArrayValueSerializer,
                IntListValueSerializer,
                IntValueSerializer,
                LongArrayValueSerializer,
                LongValueSerializer,
                ObjectInstanceSerializer("androidx.savedstate.serialization.serializers.NullValue", NullValue3, emptyArray()),
                SavedStateArrayValueSerializer,
                SavedStateListValueSerializer,
                SavedStateValueSerializer,
                StringArrayValueSerializer,
                StringListValueSerializer,
                StringValueSerializer
            ),
            emptyArray()
        )
    }
}
