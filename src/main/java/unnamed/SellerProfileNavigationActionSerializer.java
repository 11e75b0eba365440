/*
 * kotlinx.serialization serializer for SellerProfileNavigationModel, presented to formats as
 * "SellerProfileNavigationAction" with eight elements. The single INSTANCE and its descriptor are
 * built once in the static initializer. serialize writes all eight elements in index order.
 * deserialize reads elements in whatever order the decoder reports them, sets one bit per element
 * seen, and passes that mask with the values to the model constructor. Element 2 uses a lazily
 * resolved serializer from the model's serializers array, and element 7 is a nullable
 * TaggingDataDto.
 */
package unnamed;

import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfileNavigationActionSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor is built with this same object as its serializer.
     */
    public static final SellerProfileNavigationActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SellerProfileNavigationActionSerializer sellerProfileNavigationActionSerializer = new SellerProfileNavigationActionSerializer();
        INSTANCE = sellerProfileNavigationActionSerializer;
        // The count 8 must match the eight addElement calls below and the indices 0 to 7 handled
        // in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("SellerProfileNavigationAction", sellerProfileNavigationActionSerializer, 8);
        // Each element is added with optional set to false, in the index order used everywhere
        // else in this class.
        pluginDescriptor.addElement("navigationActionType", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("navigationDestination", false);
        pluginDescriptor.addElement("furtherAdsUrl", false);
        pluginDescriptor.addElement("sellerProfileUrl", false);
        pluginDescriptor.addElement("sellerProfileAppaUrl", false);
        pluginDescriptor.addElement("verticalId", false);
        pluginDescriptor.addElement("taggingData", false);
        // Carries NavigationAction's discriminator, as every navigation action's descriptor does.
        pluginDescriptor.pushClassAnnotation(NavigationActionDto.DISCRIMINATOR);
        descriptor = pluginDescriptor;
    }

    /**
     * The array order must match the element indices: strings at 0, 1, 3, 4 and 5, the lazily
     * resolved destination serializer at 2, an int at 6, and a nullable TaggingDataDto serializer
     * at 7.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Entry 2 is resolved on its first getValue call; serialize and deserialize use the same
        // entry for element 2.
        kotlin.Lazy[] lazySerializers = SellerProfileNavigationModel.serializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazySerializers[2].getValue(), stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TaggingDataDto.Companion.serializer())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SellerProfileNavigationModel.serializers;
        boolean decoding = true;
        TaggingDataDto taggingData = null;
        String navigationActionType = null;
        String title = null;
        SellerProfileNavigationDestinationDto navigationDestination = null;
        String furtherAdsUrl = null;
        String sellerProfileUrl = null;
        String sellerProfileAppaUrl = null;
        // Each decoded element sets bit 1 << index, so all eight present gives 255. For example,
        // decoding only title and verticalId gives 2 | 64 = 66.
        int seenFields = 0;
        int verticalId = 0;
        while (decoding) {
            // decodeElementIndex returns -1 once no elements remain, and that value ends the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    navigationActionType = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    // The current value is passed as the old value, so the decoder can merge or
                    // replace it if the element appears again.
                    navigationDestination = composite.decodeSerializableElement(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), navigationDestination);
                    seenFields |= 4;
                    break;
                case 3:
                    furtherAdsUrl = composite.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    sellerProfileUrl = composite.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    sellerProfileAppaUrl = composite.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    verticalId = composite.decodeIntElement(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    // The nullable decoder allows an explicit null for taggingData.
                    taggingData = composite.decodeNullableSerializableElement(serialDescriptor, 7, TaggingDataDto.Companion.serializer(), taggingData);
                    seenFields |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 goes to ThrowHelper.throwUnknownField, and the
                    // method returns null after that call.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop has consumed every element, which closes the
        // structure opened above.
        composite.endStructure(serialDescriptor);
        // Elements that never appeared arrive as null or 0, with their bit clear in seenFields.
        return new SellerProfileNavigationModel(seenFields, navigationActionType, title, navigationDestination, furtherAdsUrl, sellerProfileUrl, sellerProfileAppaUrl, verticalId, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SellerProfileNavigationModel sellerProfileNavigationModel = (SellerProfileNavigationModel) value;
        // getClass rejects a null value with a NullPointerException before anything is written.
        sellerProfileNavigationModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = SellerProfileNavigationModel.serializers;
        // Elements are written in order 0 to 7, each under the index declared in the static block.
        composite.encodeStringElement(serialDescriptor, 0, sellerProfileNavigationModel.navigationActionType);
        composite.encodeStringElement(serialDescriptor, 1, sellerProfileNavigationModel.title);
        composite.encodeSerializableElement(serialDescriptor, 2, (kotlinx.serialization.SerializationStrategy) lazySerializers[2].getValue(), sellerProfileNavigationModel.navigationDestination);
        composite.encodeStringElement(serialDescriptor, 3, sellerProfileNavigationModel.furtherAdsUrl);
        composite.encodeStringElement(serialDescriptor, 4, sellerProfileNavigationModel.sellerProfileUrl);
        composite.encodeStringElement(serialDescriptor, 5, sellerProfileNavigationModel.sellerProfileAppaUrl);
        composite.encodeIntElement(serialDescriptor, 6, sellerProfileNavigationModel.verticalId);
        // taggingData may be null; the nullable encoder writes that null explicitly.
        composite.encodeNullableSerializableElement(serialDescriptor, 7, TaggingDataDto.Companion.serializer(), sellerProfileNavigationModel.taggingData);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this returns an empty array.
        return new KSerializer[0];
    }
}
