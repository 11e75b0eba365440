/*
 * Converts SingleFolderFavoriteIconToggleDto to and from kotlinx.serialization encoders and
 * decoders as a structure of four elements: the toggle type, a boolean favorite state, an add
 * action and a remove action. The static block builds the shared descriptor under the serial name
 * SingleFolderFavoriteIconToggle and attaches an annotations factory to it. childSerializers,
 * deserialize and serialize all index elements 0 to 3 in the order that block registers them. The
 * toggle type serializer comes lazily from the DTO's childSerializers array, while the two action
 * elements use fixed serializer singletons.
 */
package unnamed;

import at.syrodor.dto.search.FavoriteIconToggleDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FavoriteIconToggleSerializerB implements GeneratedKSerializer {
    public static final FavoriteIconToggleSerializerB INSTANCE;
    private static final SerialDescriptor descriptor;

    public FavoriteIconToggleSerializerB() {
        super();
    }

    static {
        FavoriteIconToggleSerializerB c = new FavoriteIconToggleSerializerB();
        INSTANCE = c;
        // The element count of 4 has to match the four k calls below and the index range that the
        // decode loop accepts.
        PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("SingleFolderFavoriteIconToggle", c, 4);
        $this$apply.k("favoriteIconToggleType", false);
        $this$apply.k("isFavorite", false);
        $this$apply.k("addAction", false);
        $this$apply.k("removeAction", false);
        // Attaches an ArrayAnnotationsFactory constructed with 4 to the descriptor, after all four
        // elements are registered.
        $this$apply.l(new ArrayAnnotationsFactory(4));
        descriptor = $this$apply;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order is element order, and none of the four serializers is wrapped as nullable,
        // unlike the nullable entries used by the other serializers.
        KSerializer[] arr_kSerializer = new KSerializer[]{((KSerializer)SingleFolderFavoriteIconToggleDto.childSerializers[0].getValue()), BooleanSerializer.instance, AddSavedAdActionDtoSerializer.INSTANCE, RemoveActionSerializer.INSTANCE};
        return arr_kSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = FavoriteIconToggleSerializerB.descriptor;
        ElementDecoder compositeDecoder = decoder.c(descriptor);
        kotlin.Lazy[] lazySerializers = SingleFolderFavoriteIconToggleDto.childSerializers;
        FavoriteIconToggleDtoType favoriteIconToggleDtoType = null;
        // num1 collects one bit for each element seen: 1, 2, 4 and 8 for indices 0 to 3. Input
        // with only isFavorite and removeAction yields 2 | 8 = 10, which is passed to the DTO
        // constructor as its first argument.
        int num1 = 0;
        boolean z = false;
        AddSavedAdActionDto addSavedAdActionDto = null;
        RemoveSavedAdActionDto removeSavedAdActionDto = null;
        boolean z1 = true;
        // The loop runs until decodeElementIndex reports -1, which clears z1. Elements may arrive
        // in any order, and each case stores its value and sets its bit.
        while(true) {
            if(!z1) {
                break;
            }
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    z1 = false;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous value, which
                    // kotlinx.serialization uses if the element repeats.
                    favoriteIconToggleDtoType = (FavoriteIconToggleDtoType)compositeDecoder.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy)lazySerializers[0].getValue()), favoriteIconToggleDtoType);
                    num1 |= 1;
                    break;
                }
                case 1: {
                    boolean z2 = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    num1 |= 2;
                    z = z2;
                    break;
                }
                case 2: {
                    addSavedAdActionDto = (AddSavedAdActionDto)compositeDecoder.decodeSerializableElement(descriptor, 2, AddSavedAdActionDtoSerializer.INSTANCE, addSavedAdActionDto);
                    num1 |= 4;
                    break;
                }
                case 3: {
                    removeSavedAdActionDto = (RemoveSavedAdActionDto)compositeDecoder.decodeSerializableElement(descriptor, 3, RemoveActionSerializer.INSTANCE, removeSavedAdActionDto);
                    num1 |= 8;
                    break;
                }
                // An index outside 0 to 3 goes to unknownField, and null is returned only if that
                // call returns normally.
                default: {
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }
        // Closes the structure opened by decoder.c before the DTO is built from the collected
        // values and mask.
        compositeDecoder.endStructure(descriptor);
        return new SingleFolderFavoriteIconToggleDto(num1, favoriteIconToggleDtoType, z, addSavedAdActionDto, removeSavedAdActionDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FavoriteIconToggleSerializerB.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object0) {
        SingleFolderFavoriteIconToggleDto singleFolderFavoriteIconToggleDto = (SingleFolderFavoriteIconToggleDto)object0;
        SerialDescriptor serialDescriptor0 = FavoriteIconToggleSerializerB.descriptor;
        CompositeEncoder compositeEncoder0 = encoder.c(serialDescriptor0);
        // All four elements are written unconditionally in descriptor index order, each with the
        // same serializer that the decoder uses for it.
        compositeEncoder0.encodeSerializableElement(serialDescriptor0, 0, ((SerializationStrategy)SingleFolderFavoriteIconToggleDto.childSerializers[0].getValue()), singleFolderFavoriteIconToggleDto.favoriteIconToggleType);
        compositeEncoder0.encodeBooleanElement(serialDescriptor0, 1, singleFolderFavoriteIconToggleDto.isFavorite);
        compositeEncoder0.encodeSerializableElement(serialDescriptor0, 2, AddSavedAdActionDtoSerializer.INSTANCE, singleFolderFavoriteIconToggleDto.addAction);
        compositeEncoder0.encodeSerializableElement(serialDescriptor0, 3, RemoveActionSerializer.INSTANCE, singleFolderFavoriteIconToggleDto.removeAction);
        compositeEncoder0.endStructure(serialDescriptor0);
    }
}
