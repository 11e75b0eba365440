/*
 * Converts a four-string filter model (a placeholder plus three empty-state texts) to and from
 * kotlinx.serialization formats. The static block builds one shared instance and a descriptor
 * whose element names are registered in index order 0 to 3. childSerializers, deserialize and
 * serialize use those same indices, so their order must stay in step. Decoding collects fields in
 * any order and records which ones arrived in a bit mask before building Filter2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionFilterSerializer implements GeneratedKSerializer {
    /**
     * Single shared serializer. The descriptor refers to this same object, so the static block
     * creates the object first.
     */
    public static final AdInsertionFilterSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionFilterSerializer adInsertionFilterSerializer = new AdInsertionFilterSerializer();
        instance = adInsertionFilterSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.selection.single.AdInsertionSingleSelectArguments.Filter", adInsertionFilterSerializer, 4);
        pluginGeneratedSerialDescriptor.k("placeholder", false);
        pluginGeneratedSerialDescriptor.k("emptyStateTitle", false);
        pluginGeneratedSerialDescriptor.k("emptyStateBody", false);
        pluginGeneratedSerialDescriptor.k("emptyStateButtonLabel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four elements are non-nullable strings, so the same StringSerializer is listed once
        // per index.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        StructureDecoder structureDecoder = decoder.c(descriptor);
        int i = 1;
        // Bit n is set when element n is read. For example, input carrying only placeholder and
        // emptyStateBody yields 1 | 4 = 5. The mask goes to the Filter2 constructor along with the
        // values.
        int mask = 0;
        String placeholder = null;
        String emptyStateTitle = null;
        String emptyStateBody = null;
        String emptyStateButtonLabel = null;
        // Loops until decodeElementIndex returns -1, the kotlinx.serialization signal that no
        // elements remain. Elements may arrive in any order, and absent ones stay null.
        while (i != 0) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                emptyStateButtonLabel = structureDecoder.decodeStringElement(descriptor, 3);
                                mask |= 8;
                            } else {
                                // Any index outside 0 to 3 is passed to
                                // ThrowHelper.throwUnknownField, and no object is built.
                                ThrowHelper.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            emptyStateBody = structureDecoder.decodeStringElement(descriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        emptyStateTitle = structureDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    }
                } else {
                    placeholder = structureDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            } else {
                i = 0;
            }
        }
        // endStructure runs only after the loop has seen the -1 index, before the model is
        // constructed.
        structureDecoder.endStructure(descriptor);
        return new Filter2(mask, placeholder, emptyStateTitle, emptyStateBody, emptyStateButtonLabel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Filter2 filter = (Filter2) obj;
        // A null obj fails this check with a NullPointerException before anything is written.
        filter.getClass();
        SerialDescriptor descriptor = getDescriptor();
        StructureEncoder structureEncoder = encoder.c(descriptor);
        // Every element is written in index order, with no field skipped.
        structureEncoder.encodeStringElement(descriptor, 0, filter.placeholder);
        structureEncoder.encodeStringElement(descriptor, 1, filter.emptyStateTitle);
        structureEncoder.encodeStringElement(descriptor, 2, filter.emptyStateBody);
        structureEncoder.encodeStringElement(descriptor, 3, filter.emptyStateButtonLabel);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }
}
