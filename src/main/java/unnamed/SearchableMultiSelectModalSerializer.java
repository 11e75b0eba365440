/*
 * Converts SearchableMultiSelectModal values to and from kotlinx.serialization form as a structure
 * with a single required element, arguments, encoded by
 * SearchableMultiSelectModalArgumentsSerializer. INSTANCE and the descriptor are built once in the
 * static block. Every method refers to that element as index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchableMultiSelectModalSerializer implements GeneratedKSerializer {
    public static final SearchableMultiSelectModalSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchableMultiSelectModalSerializer searchableMultiSelectModalSerializer = new SearchableMultiSelectModalSerializer();
        INSTANCE = searchableMultiSelectModalSerializer;
        // The element count of 1 here matches the only index, 0, that deserialize accepts and
        // serialize writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.SearchableMultiSelectModal", searchableMultiSelectModalSerializer, 1);
        pluginGeneratedSerialDescriptor.k("arguments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SearchableMultiSelectModalArgumentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        pm2 a = decoder.c(serialDescriptor);
        boolean z = true;
        int i = 0;
        SearchableMultiSelectModalArguments searchableMultiSelectModalArguments = null;
        // Reads until the returned index is -1; index 0 decodes the arguments, and any other index
        // goes to ThrowHelper.throwUnknownField, whose return leads to null.
        while (z) {
            int index = a.w(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                searchableMultiSelectModalArguments = (SearchableMultiSelectModalArguments) a.i(serialDescriptor, 0, SearchableMultiSelectModalArgumentsSerializer.INSTANCE, searchableMultiSelectModalArguments);
                // i records with bit 1 that element 0 arrived and goes with the value into the
                // SearchableMultiSelectModal constructor. A missing element therefore leaves i at
                // 0 and the arguments null.
                i = 1;
            } else {
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }
        a.a(serialDescriptor);
        return new SearchableMultiSelectModal(i, searchableMultiSelectModalArguments);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchableMultiSelectModal value = (SearchableMultiSelectModal) obj;
        // A null value throws NullPointerException here, before encoder.c is called.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        qm2 a = encoder.c(serialDescriptor);
        a.q(serialDescriptor, 0, SearchableMultiSelectModalArgumentsSerializer.INSTANCE, value.arguments);
        a.a(serialDescriptor);
    }
}
