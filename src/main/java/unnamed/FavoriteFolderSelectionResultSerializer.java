/*
 * Converts a FavoriteFolderSelectionResult to and from an encoded structure of two strings, adId
 * at index 0 and addToFavoriteUrl at index 1. A single descriptor, built once in the static block,
 * is shared by getDescriptor, deserialize and serialize. Decoding reads elements in whatever order
 * the decoder reports them until it returns -1. It then builds the result from the collected
 * values and a bitmask of which ones were read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FavoriteFolderSelectionResultSerializer implements GeneratedKSerializer {
    public static final FavoriteFolderSelectionResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FavoriteFolderSelectionResultSerializer favoriteFolderSelectionResultSerializer = new FavoriteFolderSelectionResultSerializer();
        INSTANCE = favoriteFolderSelectionResultSerializer;
        // The element count of 2 must match the two string fields read and written below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.entries.favoritesmodal.FavoriteFolderSelectionResult", favoriteFolderSelectionResultSerializer, 2);
        pluginGeneratedSerialDescriptor.k("adId", false);
        pluginGeneratedSerialDescriptor.k("addToFavoriteUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.c(serialDescriptor);
        boolean continueDecoding = true;
        // Bit 1 marks adId as read and bit 2 marks addToFavoriteUrl, so a complete input yields 3
        // and one with only adId yields 1.
        int bitmask = 0;
        String adId = null;
        String addToFavoriteUrl = null;

        while (continueDecoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                continueDecoding = false;
            } else if (index == 0) {
                adId = elementDecoder.decodeStringElement(serialDescriptor, 0);
                bitmask |= 1;
            } else if (index == 1) {
                addToFavoriteUrl = elementDecoder.decodeStringElement(serialDescriptor, 1);
                bitmask |= 2;
            } else {
                // Any index other than -1, 0 or 1 is reported through throwUnknownField.
                ErrorUtils.throwUnknownField(index);
                return null;
            }
        }

        elementDecoder.endStructure(serialDescriptor);
        return new FavoriteFolderSelectionResult(bitmask, adId, addToFavoriteUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        FavoriteFolderSelectionResult value = (FavoriteFolderSelectionResult) object;
        // A null value fails here with a NullPointerException before anything is encoded.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.c(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.adId);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.addToFavoriteUrl);
        elementEncoder.endStructure(serialDescriptor);
    }
}
