/*
 * Kotlinx serializer for MultiFolderFavoriteIconToggleDto, in the plugin-generated style. A static
 * descriptor names four elements, and serialize and deserialize use those same indexes 0 to 3.
 * Decoding loops over the element indexes the composite decoder reports, keeps each value in a
 * local and sets one bit per element. After endStructure it builds the DTO from the mask and the
 * values. Element 0 uses a serializer read lazily from the DTO's childSerializers array; the other
 * three use fixed singletons.
 */
package unnamed;

import at.syrodor.dto.search.FavoriteIconToggleDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FavoriteIconToggleSerializerA
implements PluginSerializer {
    public static final FavoriteIconToggleSerializerA INSTANCE = new FavoriteIconToggleSerializerA();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indexes used by childSerializers, deserialize
        // and serialize, so reordering one means reordering all. Every element is added as
        // non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("MultiFolderFavoriteIconToggle", INSTANCE, 4);
        serialDescriptor.addElement("favoriteIconToggleType", false);
        serialDescriptor.addElement("isFavorite", false);
        serialDescriptor.addElement("addActionsFetchAction", false);
        serialDescriptor.addElement("removeAction", false);
        serialDescriptor.l(new ArrayAnnotationsFactory(4));
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indexes: 0 toggle type (the lazy serializer
        // shared with the DTO), 1 boolean, 2 fetch action, 3 remove action.
        KSerializer[] serializers = new KSerializer[]{(KSerializer) MultiFolderFavoriteIconToggleDto.childSerializers[0].getValue(), BooleanElementSerializer.INSTANCE, AddSavedAdActionsFetchActionDtoSerializer.INSTANCE, RemoveActionSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = MultiFolderFavoriteIconToggleDto.childSerializers;
        boolean decoding = true;
        // Bit n is set once element n is read; for example, reading only the type and isFavorite
        // gives 0b0011 = 3, which goes to the DTO constructor.
        int seenMask = 0;
        FavoriteIconToggleDtoType favoriteIconToggleType = null;
        boolean isFavorite = false;
        RemoveSavedAdActionDto removeAction = null;
        AddSavedAdActionsFetchActionDto addActionsFetchAction = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0..3 goes to ThrowHelper.unknownFieldIndex;
                                // the null return is reached only if that call returns.
                                ThrowHelper.unknownFieldIndex(index);
                                return null;
                            }
                            // The earlier value is passed back in, so a repeated element is
                            // decoded with the previous result available.
                            removeAction = (RemoveSavedAdActionDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, RemoveActionSerializer.INSTANCE, removeAction);
                            seenMask |= 8;
                            continue;
                        }
                        addActionsFetchAction = (AddSavedAdActionsFetchActionDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, AddSavedAdActionsFetchActionDtoSerializer.INSTANCE, addActionsFetchAction);
                        seenMask |= 4;
                        continue;
                    }
                    isFavorite = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                favoriteIconToggleType = (FavoriteIconToggleDtoType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (ElementDeserializer) lazySerializers[0].getValue(), favoriteIconToggleType);
                seenMask |= 1;
                continue;
            }
            decoding = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appeared are passed as null or false next to the mask that records
        // their absence.
        return new MultiFolderFavoriteIconToggleDto(seenMask, favoriteIconToggleType, isFavorite, addActionsFetchAction, removeAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MultiFolderFavoriteIconToggleDto multiFolderFavoriteIconToggleDto = (MultiFolderFavoriteIconToggleDto) o;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written in index order 0 to 3, including null action fields, and
        // endStructure closes the structure afterwards.
        ElementEncoder compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (ElementSerializer) MultiFolderFavoriteIconToggleDto.childSerializers[0].getValue(), multiFolderFavoriteIconToggleDto.favoriteIconToggleType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, multiFolderFavoriteIconToggleDto.isFavorite);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, AddSavedAdActionsFetchActionDtoSerializer.INSTANCE, multiFolderFavoriteIconToggleDto.addActionsFetchAction);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, RemoveActionSerializer.INSTANCE, multiFolderFavoriteIconToggleDto.removeAction);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
