/*
 * Holds shared serial descriptors for primitive types and arrays: scalar and String descriptors
 * are wrapped in ServiceBinding with the argument 1, the primitive-array descriptors are exposed
 * directly, and the String array descriptor comes from a reference-array serializer.
 */
package unnamed

object ServiceQualifiers {
    val intBinding: ServiceBinding = ServiceBinding(IntSerializer.descriptor, 1)

    val stringBinding: ServiceBinding = ServiceBinding(StringSerializer.descriptor, 1)

    val booleanBinding: ServiceBinding = ServiceBinding(BooleanSerializer.descriptor, 1)

    val longBinding: ServiceBinding = ServiceBinding(LongSerializer.descriptor, 1)

    val floatBinding: ServiceBinding = ServiceBinding(FloatSerializer.descriptor, 1)

    val doubleBinding: ServiceBinding = ServiceBinding(DoubleSerializer.descriptor, 1)

    val shortBinding: ServiceBinding = ServiceBinding(ShortSerializer.descriptor, 1)

    val booleanArrayBinding: ArrayDescriptor =
        BooleanArraySerializer.descriptor

    val charArrayBinding: ArrayDescriptor =
        CharArraySerializer.descriptor

    val byteArrayBinding: ArrayDescriptor =
        ByteArraySerializer.descriptor

    val floatArrayBinding: ArrayDescriptor =
        FloatArraySerializer.descriptor

    val intArrayBinding: ArrayDescriptor =
        IntArraySerializers.descriptor

    val longArrayBinding: ArrayDescriptor =
        LongArraySerializer.descriptor

    /**
     * Unlike the primitive arrays, built from the generic reference-array serializer given
     * String's class and element serializer, and typed as ServiceBinding.
     */
    val stringArrayBinding: ServiceBinding =
        referenceArraySerializer(String::class, StringSerializer).descriptor
}
