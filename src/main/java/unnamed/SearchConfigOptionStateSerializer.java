/*
 * Serializes SearchConfigOptionState through kotlinx.serialization as three string elements named
 * id, title and url, with indices 0 to 2 in that order. One INSTANCE and one shared descriptor are
 * built in the static initializer. deserialize reads element indices from a composite decoder
 * until -1, storing each string and setting a bit per index, then passes the mask and values to
 * the SearchConfigOptionState constructor. serialize opens a composite encoder, lets
 * write$Self$search_list_new write the elements, then calls a on it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConfigOptionStateSerializer implements ap5 {
    public static final SearchConfigOptionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchConfigOptionStateSerializer searchConfigOptionStateSerializer = new SearchConfigOptionStateSerializer();
        INSTANCE = searchConfigOptionStateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.SearchConfigOptionState", searchConfigOptionStateSerializer, 3);
        // All three elements are registered with false, unlike TextDto's optional elements, which
        // use true.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        nuc stringSerializer = nuc.a;
        // One string serializer for each element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        pm2 compositeDecoderC = decoder.c(serialDescriptor);
        boolean z = true;
        int i = 0;
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        while (z) {
            int iDecodeElementIndex = compositeDecoderC.w(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderC.u(serialDescriptor, 0);
                // The mask records which elements arrived, with bit 0 for id, bit 1 for title and
                // bit 2 for url. Input holding only id and url gives i = 5.
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                strDecodeStringElement2 = compositeDecoderC.u(serialDescriptor, 1);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Any index other than -1, 0, 1 or 2 goes to ThrowHelper.throwUnknownField,
                    // and deserialize returns null if that call returns.
                    ThrowHelper.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                strDecodeStringElement3 = compositeDecoderC.u(serialDescriptor, 2);
                i |= 4;
            }
        }
        // Called on the same descriptor after the loop ends, before the object is built.
        compositeDecoderC.a(serialDescriptor);
        return new SearchConfigOptionState(i, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchConfigOptionState searchConfigOptionState = (SearchConfigOptionState) obj;
        SerialDescriptor serialDescriptor = descriptor;
        qm2 compositeEncoderC = encoder.c(serialDescriptor);
        SearchConfigOptionState.write$Self$search_list_new(searchConfigOptionState, compositeEncoderC, serialDescriptor);
        compositeEncoderC.a(serialDescriptor);
    }
}
