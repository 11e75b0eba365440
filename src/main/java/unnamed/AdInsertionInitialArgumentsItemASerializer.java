/*
 * Converts MultiPageArguments to and from kotlinx.serialization encoders and decoders as a
 * structure of five elements: shouldShowBackButton, skeletonTitle, skeletonType,
 * isFlowOpenedFromOtherScreen and multiPageUrl. A static descriptor, built once, fixes the element
 * names and their indices 0 to 4. childSerializers, deserialize and serialize all address elements
 * by those same indices. The serializer for skeletonType is taken from slot 2 of
 * MultiPageArguments.childSerializers. The two strings use the nullable string serializer and the
 * two flags are booleans. INSTANCE is initialized before the static block runs, so the descriptor
 * can be given it.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionInitialArgumentsItemASerializer implements GeneratedKSerializer {
    public static final AdInsertionInitialArgumentsItemASerializer INSTANCE =
            new AdInsertionInitialArgumentsItemASerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element names are registered in index order, so their position here must match the
        // indices used in childSerializers, deserialize and serialize; reordering them would pair
        // names with the wrong values.
        PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor(
                        "at.syrodor.aza_new.adinsertionpage.AdInsertionInitialArguments.MultiPageArguments",
                        INSTANCE,
                        5);
        d.k("shouldShowBackButton", false);
        d.k("skeletonTitle", false);
        d.k("skeletonType", false);
        d.k("isFlowOpenedFromOtherScreen", false);
        d.k("multiPageUrl", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order; entries 1 and 4 accept null
        // strings, and entry 2 comes from slot 2 of MultiPageArguments.childSerializers via
        // getValue().
        kotlin.g[] lazySerializers = MultiPageArguments.childSerializers;
        return new KSerializer[] {
            BooleanSerializer.instance,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            (KSerializer) lazySerializers[2].getValue(),
            BooleanSerializer.instance,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = MultiPageArguments.childSerializers;
        // Each decoded element sets its own bit: index 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8, 4
        // sets 16. For input holding only shouldShowBackButton and skeletonType, the mask ends as
        // 1 | 4 = 5 and is passed to the MultiPageArguments constructor with the values; absent
        // fields keep the defaults below.
        int seenMask = 0;
        boolean shouldShowBackButton = false;
        boolean isFlowOpenedFromOtherScreen = false;
        String skeletonTitle = null;
        AdInsertionDestinationSkeletonTypeModel adInsertionDestinationSkeletonTypeModel = null;
        String multiPageUrl = null;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order because the decoder reports each index; -1 ends the
            // loop.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    shouldShowBackButton = composite.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current skeletonTitle is passed as the previous-value argument, so a
                    // repeated element replaces it.
                    skeletonTitle = (String)
                            composite.decodeNullableSerializableElement(
                                    serialDescriptor,
                                    1,
                                    StringSerializer.INSTANCE,
                                    skeletonTitle);
                    seenMask |= 2;
                    break;
                case 2:
                    adInsertionDestinationSkeletonTypeModel =
                            (AdInsertionDestinationSkeletonTypeModel)
                                    composite.decodeSerializableElement(
                                            serialDescriptor,
                                            2,
                                            (DeserializationStrategy) lazySerializers[2].getValue(),
                                            adInsertionDestinationSkeletonTypeModel);
                    seenMask |= 4;
                    break;
                case 3:
                    isFlowOpenedFromOtherScreen = composite.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    multiPageUrl = (String)
                            composite.decodeNullableSerializableElement(
                                    serialDescriptor,
                                    4,
                                    StringSerializer.INSTANCE,
                                    multiPageUrl);
                    seenMask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 goes to ThrowHelper.throwUnknownField, and null is
                    // returned if that call comes back.
                    ThrowHelper.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Reached only after -1 is read; it closes the composite opened at the start of
        // deserialize.
        composite.endStructure(serialDescriptor);
        return new MultiPageArguments(
                seenMask,
                shouldShowBackButton,
                skeletonTitle,
                adInsertionDestinationSkeletonTypeModel,
                isFlowOpenedFromOtherScreen,
                multiPageUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MultiPageArguments multiPageArguments = (MultiPageArguments) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.c(serialDescriptor);
        kotlin.g[] lazySerializers = MultiPageArguments.childSerializers;
        // All five elements are passed to the encoder in index order, null strings included,
        // through the nullable serializer.
        composite.encodeBooleanElement(
                serialDescriptor,
                0,
                multiPageArguments
                        .shouldShowBackButton);
        composite.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                StringSerializer.INSTANCE,
                multiPageArguments.skeletonTitle);
        composite.encodeSerializableElement(
                serialDescriptor,
                2,
                (SerializationStrategy) lazySerializers[2].getValue(),
                multiPageArguments.skeletonType);
        composite.encodeBooleanElement(
                serialDescriptor,
                3,
                multiPageArguments
                        .isFlowOpenedFromOtherScreen);
        composite.encodeNullableSerializableElement(
                serialDescriptor,
                4,
                StringSerializer.INSTANCE,
                multiPageArguments.multiPageUrl);
        composite.endStructure(serialDescriptor);
    }
}
