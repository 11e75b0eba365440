/*
 * Converts CategoryTreeFilterDto to and from kotlinx.serialization's element form using a
 * six-element descriptor named "CategoryTreeFilter". deserialize reads elements in whatever order
 * the decoder reports them and records each one in a bit mask, then builds the DTO from the values
 * and the mask. serialize writes the five required elements unconditionally and the nullable
 * selectedValue only when needed. The serializer for categoryGroups comes from the DTO's lazy
 * childSerializers array and is shared by all three methods.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategoryTreeFilterSerializer implements GeneratedKSerializer {
    public static final CategoryTreeFilterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside the constructor argument, so the singleton exists before the
        // descriptor is filled. The element count of 6 must match the addElement calls below.
        var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("CategoryTreeFilter", INSTANCE = new CategoryTreeFilterSerializer(), 6);
        pluginGeneratedSerialDescriptor.addElement("filterType", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("overview", false);
        pluginGeneratedSerialDescriptor.addElement("categoryGroups", false);
        pluginGeneratedSerialDescriptor.addElement("queryParameterName", false);
        // selectedValue is the only element flagged true, so it may be missing from the input, and
        // serialize may leave it out.
        pluginGeneratedSerialDescriptor.addElement("selectedValue", true);
        pluginGeneratedSerialDescriptor.l(new SerialClassDescFactory(6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final kotlin.Lazy[] childSerializers = CategoryTreeFilterDto.childSerializers;
        // The order must match the element indices 0 to 5. Element 3 is resolved from the DTO's
        // lazy array, and element 5 is wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CategoryTreeFilterOverviewSerializer.INSTANCE, (KSerializer) childSerializers[3].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CategoryTreeFilterSerializer.descriptor;
        final ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = CategoryTreeFilterDto.childSerializers;
        String filterType = null;
        CategoryTreeFilterOverviewDto overview = null;
        List categoryGroups = null;
        String id = null;
        String queryParameterName = null;
        String selectedValue = null;
        // One bit per element index: filterType 0x1, id 0x2, overview 0x4, categoryGroups 0x8,
        // queryParameterName 0x10, selectedValue 0x20. For example, input without selectedValue
        // yields 0x1F = 31, and input with all six yields 0x3F = 63.
        int mask = 0;
        // The loop runs until decodeElementIndex reports -1, meaning no more elements. A field
        // that appears twice is simply overwritten.
        for (int i = 1; i != 0; ) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    i = 0;
                    break;
                }
                case 0: {
                    filterType = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    id = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    // The value read so far is passed in as the previous value, so a repeated
                    // element can be merged with or replace it.
                    overview = (CategoryTreeFilterOverviewDto) compositeDecoder.decodeSerializableElement(descriptor, 2, CategoryTreeFilterOverviewSerializer.INSTANCE, overview);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    // Uses the same lazy serializer as serialization, so list elements are read
                    // the way they were written.
                    categoryGroups = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), categoryGroups);
                    mask |= 0x8;
                    break;
                }
                case 4: {
                    queryParameterName = compositeDecoder.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    // Null is a valid decoded value here. The 0x20 bit is still set, which
                    // separates an explicit null from an absent field.
                    selectedValue = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, selectedValue);
                    mask |= 0x20;
                    break;
                }
                default: {
                    // An index outside 0 to 5 ends decoding through the helper. The return only
                    // satisfies the compiler.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened with
        // beginStructure.
        compositeDecoder.endStructure(descriptor);
        // Elements never seen stay null, and their bits stay clear in mask.
        return new CategoryTreeFilterDto(mask, filterType, id, overview, categoryGroups, queryParameterName, selectedValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CategoryTreeFilterSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CategoryTreeFilterDto categoryTreeFilterDto = (CategoryTreeFilterDto) o;
        final SerialDescriptor descriptor = CategoryTreeFilterSerializer.descriptor;
        final ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = CategoryTreeFilterDto.childSerializers;
        final String filterType = categoryTreeFilterDto.filterType;
        final String selectedValue = categoryTreeFilterDto.selectedValue;
        compositeEncoder.encodeStringElement(descriptor, 0, filterType);
        compositeEncoder.encodeStringElement(descriptor, 1, categoryTreeFilterDto.id);
        compositeEncoder.encodeSerializableElement(descriptor, 2, CategoryTreeFilterOverviewSerializer.INSTANCE, categoryTreeFilterDto.overview);
        compositeEncoder.encodeSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), categoryTreeFilterDto.categoryGroups);
        compositeEncoder.encodeStringElement(descriptor, 4, categoryTreeFilterDto.queryParameterName);
        // A null selectedValue is skipped unless the encoder asks for defaults. On decoding, it
        // then comes back as null with bit 0x20 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || selectedValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, selectedValue);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
