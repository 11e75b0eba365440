/*
 * Encodes and decodes SinglePageArguments as a kotlinx.serialization structure of eight elements.
 * The descriptor, childSerializers, deserialize and serialize all share one fixed index order. The
 * descriptor is built once in the static block and reused by every call. Decoding accepts elements
 * in whatever order the decoder reports them, records each seen index in a bit mask, and passes
 * that mask to the SinglePageArguments constructor. Encoding always writes elements 0 to 6 and
 * writes element 7 only under a condition.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInsertionInitialArgumentsItemBSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the static block also passes it to the descriptor as the
     * descriptor's serializer.
     */
    public static final AdInsertionInitialArgumentsItemBSerializer INSTANCE = new AdInsertionInitialArgumentsItemBSerializer();
    private static final SerialDescriptor descriptor;

    static {
        AdInsertionInitialArgumentsItemBSerializer adInsertionInitialArgumentsItemBSerializer = INSTANCE;
        // The size 8 matches the number of addElement calls below, and the order of those calls
        // fixes the index each field uses in every other method.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.aza_new.adinsertionpage.AdInsertionInitialArguments.SinglePageArguments", adInsertionInitialArgumentsItemBSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("shouldShowBackButton", false);
        pluginGeneratedSerialDescriptor.addElement("skeletonTitle", false);
        pluginGeneratedSerialDescriptor.addElement("skeletonType", false);
        pluginGeneratedSerialDescriptor.addElement("isFlowOpenedFromOtherScreen", false);
        pluginGeneratedSerialDescriptor.addElement("contextLinkId", false);
        pluginGeneratedSerialDescriptor.addElement("pageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("isInAdInsertionFlow", false);
        // Only initialNavigationData is flagged true here, which lets serialize leave it out.
        pluginGeneratedSerialDescriptor.addElement("initialNavigationData", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 uses the serializer held lazily in SinglePageArguments.typeSerializers. The
        // string elements at 1, 4 and 5 and the element at 7 are wrapped as nullable, and the
        // remaining indices use the boolean serializer.
        kotlin.Lazy[] lazyArr = SinglePageArguments.typeSerializers;
        return new KSerializer[]{BooleanValueSerializer.instance, BuiltinSerializersKt.getNullable(StringValueSerializer.instance), (KSerializer) lazyArr[2].getValue(), BooleanValueSerializer.instance, BuiltinSerializersKt.getNullable(StringValueSerializer.instance), BuiltinSerializersKt.getNullable(StringValueSerializer.instance), BooleanValueSerializer.instance, BuiltinSerializersKt.getNullable(InitialNavigationDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = SinglePageArguments.typeSerializers;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Bit mask of decoded elements: element n sets bit 1 << n; for example, reading only
        // indices 0 and 7 gives 1 | 128 = 129.
        int i2 = 0;
        Object obj = null;
        Object obj2 = null;
        boolean z4 = true;
        // The loop runs until readElementIndex returns -1, which ends the structure.
        while (z4) {
            int o = structureDecoder.readElementIndex(serialDescriptor);
            switch (o) {
                case -1:
                    z4 = false;
                    break;
                case 0:
                    z2 = structureDecoder.readBooleanElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str = (String) structureDecoder.readNullableElement(serialDescriptor, 1, StringValueSerializer.instance, str);
                    i2 |= 2;
                    break;
                case 2:
                    // The lazily created serializer for index 2 is fetched each time this element
                    // appears.
                    obj = structureDecoder.readElement(serialDescriptor, 2, (ValueDeserializer) lazyArr[2].getValue(), obj);
                    i2 |= 4;
                    break;
                case 3:
                    z3 = structureDecoder.readBooleanElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    str2 = (String) structureDecoder.readNullableElement(serialDescriptor, 4, StringValueSerializer.instance, str2);
                    i2 |= 16;
                    break;
                case 5:
                    str3 = (String) structureDecoder.readNullableElement(serialDescriptor, 5, StringValueSerializer.instance, str3);
                    i2 |= 32;
                    break;
                case 6:
                    z = structureDecoder.readBooleanElement(serialDescriptor, 6);
                    i2 |= 64;
                    break;
                case 7:
                    obj2 = structureDecoder.readNullableElement(serialDescriptor, 7, InitialNavigationDataSerializer.INSTANCE, obj2);
                    i2 |= 128;
                    break;
                // Any index outside 0 to 7 is passed to throwUnknownField, and null is returned.
                default:
                    SerializationErrors.throwUnknownField(o);
                    return null;
            }
        }
        // finishStructure is reached only after the loop ends on -1.
        structureDecoder.finishStructure(serialDescriptor);
        // Every local is passed with the mask; locals for indices never seen still hold their
        // initial false or null.
        return new SinglePageArguments(i2, z2, str, (AdInsertionDestinationSkeletonTypeModel) obj, z3, str2, str3, z, (InitialNavigationData) obj2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SinglePageArguments singlePageArguments = (SinglePageArguments) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = SinglePageArguments.typeSerializers;
        boolean z = singlePageArguments.shouldShowBackButton;
        InitialNavigationData initialNavigationData = singlePageArguments.initialNavigationData;
        // Elements 0 to 6 are written in index order whatever their values, including null
        // strings.
        structureEncoder.writeBooleanElement(serialDescriptor, 0, z);
        structureEncoder.writeNullableElement(serialDescriptor, 1, StringValueSerializer.instance, singlePageArguments.skeletonTitle);
        structureEncoder.writeElement(serialDescriptor, 2, (ValueSerializer) lazyArr[2].getValue(), singlePageArguments.skeletonType);
        structureEncoder.writeBooleanElement(serialDescriptor, 3, singlePageArguments.isFlowOpenedFromOtherScreen);
        structureEncoder.writeNullableElement(serialDescriptor, 4, StringValueSerializer.instance, singlePageArguments.contextLinkId);
        structureEncoder.writeNullableElement(serialDescriptor, 5, StringValueSerializer.instance, singlePageArguments.pageUrl);
        structureEncoder.writeBooleanElement(serialDescriptor, 6, singlePageArguments.isInAdInsertionFlow);
        // initialNavigationData is written when the encoder asks for defaults or when it is
        // non-null; a null value with defaults off is skipped entirely.
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || initialNavigationData != null) {
            structureEncoder.writeNullableElement(serialDescriptor, 7, InitialNavigationDataSerializer.INSTANCE, initialNavigationData);
        }
        structureEncoder.finishStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The serializer has no type parameters, so it returns the shared empty array.
        return EmptySerializers.EMPTY_SERIALIZERS;
    }
}
