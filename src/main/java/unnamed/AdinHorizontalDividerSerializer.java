/*
 * Turns AdinHorizontalDividerData into a structure of three elements and back. Indices 0 and 1
 * hold the strings adinComponentType and id, and index 2 holds the nullable dependenciesTo list.
 * The static block builds the single INSTANCE and the shared descriptor named
 * AdinHorizontalDivider, with the element names in that index order. childSerializers, deserialize
 * and serialize all use the same three indices. Element 2's serializer is read on each use from
 * the lazily created childSerializers array on AdinHorizontalDividerData, so the list's serializer
 * is defined in one place.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdinHorizontalDividerSerializer implements GeneratedKSerializer {
    public static final AdinHorizontalDividerSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AdinHorizontalDividerSerializer adinHorizontalDividerSerializer = new AdinHorizontalDividerSerializer();
        INSTANCE = adinHorizontalDividerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AdinHorizontalDivider", adinHorizontalDividerSerializer, 3);
        pluginGeneratedSerialDescriptor.k("adinComponentType", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("dependenciesTo", false);
        pluginGeneratedSerialDescriptor.l(new DescriptorAnnotation(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping element 2 as nullable lets dependenciesTo be absent as null, while indices 0
        // and 1 take plain strings.
        KSerializer dependenciesSerializer = NullableSerializers.nullable((KSerializer) AdinHorizontalDividerData.childSerializers[2].getValue());
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, dependenciesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.c(descriptor);
        kotlin.Lazy[] serializers = AdinHorizontalDividerData.childSerializers;
        boolean reading = true;
        String adinComponentType = null;
        String id = null;
        Object dependenciesTo = null;
        // Bitmask of the elements actually read: 1 for adinComponentType, 2 for id, 4 for
        // dependenciesTo. Input holding only the first two yields 3, which is handed to the data
        // constructor with the values.
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal. Elements may arrive in any order, so
            // the loop keeps asking for indices until that signal appears.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                adinComponentType = composite.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                id = composite.decodeStringElement(descriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                // The value decoded so far is passed back in, so a repeated index 2 gives the
                // decoder the earlier list.
                dependenciesTo = composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), dependenciesTo);
                seenFields |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 is routed to ThrowHelper.throwUnknownField.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new AdinHorizontalDividerData(seenFields, adinComponentType, id, (List) dependenciesTo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdinHorizontalDividerData value = (AdinHorizontalDividerData) obj;
        // A null obj throws NullPointerException here, before anything is written to the encoder.
        value.getClass();
        CompositeEncoder encoding = encoder.c(descriptor);
        kotlin.Lazy[] serializers = AdinHorizontalDividerData.childSerializers;
        encoding.encodeStringElement(descriptor, 0, value.adinComponentType);
        encoding.encodeStringElement(descriptor, 1, value.id);
        encoding.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), value.dependenciesTo);
        encoding.endStructure(descriptor);
    }
}
