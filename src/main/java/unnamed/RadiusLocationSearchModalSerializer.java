/*
 * Converts RadiusLocationSearchModal to and from kotlinx.serialization structures with two
 * elements: "arguments" at index 0 and "filterHost" at index 1. arguments always uses
 * RadiusLocationSearchModalArgumentsSerializer. filterHost uses the serializer at index 1 of
 * RadiusLocationSearchModal.childSerializers, a Lazy array that is read when needed.
 * childSerializers, deserialize and serialize all rely on these indices, so they must match the
 * order in which elements are added to the descriptor.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RadiusLocationSearchModalSerializer implements GeneratedKSerializer {
    public static final RadiusLocationSearchModalSerializer INSTANCE = new RadiusLocationSearchModalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added with false, so neither is optional; the declared count of 2 must
        // equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.RadiusLocationSearchModal", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("arguments", false);
        pluginGeneratedSerialDescriptor.addElement("filterHost", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue on the Lazy builds the filterHost serializer on first use and returns the same
        // instance afterwards.
        Lazy[] serializerLazies = RadiusLocationSearchModal.childSerializers;
        return new KSerializer[]{RadiusLocationSearchModalArgumentsSerializer.INSTANCE, (KSerializer) serializerLazies[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        Lazy[] serializerLazies = RadiusLocationSearchModal.childSerializers;
        int i = 1;
        int elementsMask = 0;
        RadiusLocationSearchModalArguments radiusLocationSearchModalArguments = null;
        FilterHost filterHost = null;
        // Loops until the decoder returns -1. Indices 0 and 1 each decode their own element,
        // passing in the previous value; any other index goes to ThrowHelper.throwUnknownField.
        while (i != 0) {
            int index = elementDecoder.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    radiusLocationSearchModalArguments = (RadiusLocationSearchModalArguments) elementDecoder.decodeSerializableElement(descriptor2, 0, RadiusLocationSearchModalArgumentsSerializer.INSTANCE, radiusLocationSearchModalArguments);
                    // Each element ORs in its own bit: both present gives 3, only arguments gives
                    // 1, and only filterHost gives 2. An element that never appears is still null
                    // when passed to the constructor.
                    elementsMask |= 1;
                } else {
                    if (index != 1) {
                        ThrowHelper.throwUnknownField(index);
                        return null;
                    }
                    filterHost = (FilterHost) elementDecoder.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) serializerLazies[1].getValue(), filterHost);
                    elementsMask |= 2;
                }
            } else {
                i = 0;
            }
        }
        elementDecoder.endStructure(descriptor2);
        return new RadiusLocationSearchModal(elementsMask, radiusLocationSearchModalArguments, filterHost);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RadiusLocationSearchModal value = (RadiusLocationSearchModal) obj;
        value.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(descriptor2);
        Lazy[] serializerLazies = RadiusLocationSearchModal.childSerializers;
        elementEncoder.encodeSerializableElement(descriptor2, 0, RadiusLocationSearchModalArgumentsSerializer.INSTANCE, value.arguments);
        // Writing uses the same Lazy entry as reading, so encoding and decoding agree on
        // filterHost's serializer; both elements are always written.
        elementEncoder.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) serializerLazies[1].getValue(), value.filterHost);
        elementEncoder.endStructure(descriptor2);
    }
}
