/*
 * Reads and writes SellerProfileCardWidgetDto through a twelve-element descriptor. Elements 0, 3,
 * 8 and 10 take their serializers from the lazily built SellerProfileCardWidgetDto.serializers
 * array, while strings, the follow toggle, rating and tagging data use fixed serializer
 * singletons. deserialize collects the fields and a presence bitmask and then builds the DTO in
 * one call. serialize writes every element in index order, except that sellerType may be skipped.
 */
package unnamed;

import at.syrodor.dto.common.widget.SellerTypeDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfileCardWidgetSerializer implements GeneratedSerializer {
    public static final SellerProfileCardWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SellerProfileCardWidgetSerializer sellerProfileCardWidgetSerializer = new SellerProfileCardWidgetSerializer();
        INSTANCE = sellerProfileCardWidgetSerializer;
        // The count 12 must equal the addElement calls that follow. sellerType is the only element
        // registered with true as its optional flag, which matches the default check in serialize.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("SellerProfileCardWidget", sellerProfileCardWidgetSerializer, 12);
        descriptor2.addElement("widgetType", false);
        descriptor2.addElement("id", false);
        descriptor2.addElement("featureId", false);
        descriptor2.addElement("sellerType", true);
        descriptor2.addElement("avatarImageUrl", false);
        descriptor2.addElement("sellerName", false);
        descriptor2.addElement("contextNote", false);
        descriptor2.addElement("followToggle", false);
        descriptor2.addElement("buttons", false);
        descriptor2.addElement("rating", false);
        descriptor2.addElement("trustSignals", false);
        descriptor2.addElement("taggingData", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries line up with descriptor indices. widgetType, id, sellerType and sellerName
        // are non-null, and the other eight elements are wrapped with getNullable.
        kotlin.Lazy[] serializers = SellerProfileCardWidgetDto.serializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FollowSellerToggleDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[8].getValue()), BuiltinSerializersKt.getNullable(RatingDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[10].getValue()), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // This is the same lazy array as in childSerializers, so reading index 0, 3, 8 or 10
        // initializes that Lazy the first time it is used.
        kotlin.Lazy[] serializers = SellerProfileCardWidgetDto.serializers;
        TaggingDataDto taggingData = null;
        List trustSignals = null;
        RatingDto rating = null;
        List buttons = null;
        boolean reading = true;
        FollowToggle followToggle = null;
        // flags gets bit 1 << index for each element seen. A payload with every element except
        // sellerType gives 4095 - 8 = 4087, an empty object gives 0, and fields never seen stay
        // null when passed on.
        int flags = 0;
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        SellerTypeDtoType sellerType = null;
        String avatarImageUrl = null;
        String sellerName = null;
        String contextNote = null;
        while (reading) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop. A
            // repeated index reassigns its variable and sets the same bit again.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, which is null unless the
                    // same index appeared earlier.
                    widgetType = (WidgetDtoType) input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), widgetType);
                    flags |= 1;
                    break;
                case 1:
                    // id and sellerName use decodeStringElement, so a null cannot be decoded
                    // there, while featureId, avatarImageUrl and contextNote go through the
                    // nullable string serializer.
                    id = input.decodeStringElement(serialDesc, 1);
                    flags |= 2;
                    break;
                case 2:
                    featureId = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, featureId);
                    flags |= 4;
                    break;
                case 3:
                    sellerType = (SellerTypeDtoType) input.decodeSerializableElement(serialDesc, 3, (DeserializationStrategy) serializers[3].getValue(), sellerType);
                    flags |= 8;
                    break;
                case 4:
                    avatarImageUrl = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, avatarImageUrl);
                    flags |= 16;
                    break;
                case 5:
                    sellerName = input.decodeStringElement(serialDesc, 5);
                    flags |= 32;
                    break;
                case 6:
                    contextNote = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, contextNote);
                    flags |= 64;
                    break;
                case 7:
                    followToggle = (FollowToggle) input.decodeNullableSerializableElement(serialDesc, 7, FollowSellerToggleDtoSerializer.INSTANCE, followToggle);
                    flags |= 128;
                    break;
                case 8:
                    buttons = (List) input.decodeNullableSerializableElement(serialDesc, 8, (DeserializationStrategy) serializers[8].getValue(), buttons);
                    flags |= 256;
                    break;
                case 9:
                    rating = (RatingDto) input.decodeNullableSerializableElement(serialDesc, 9, RatingDtoSerializer.INSTANCE, rating);
                    flags |= 512;
                    break;
                case 10:
                    trustSignals = (List) input.decodeNullableSerializableElement(serialDesc, 10, (DeserializationStrategy) serializers[10].getValue(), trustSignals);
                    flags |= 1024;
                    break;
                case 11:
                    taggingData = (TaggingDataDto) input.decodeNullableSerializableElement(serialDesc, 11, TaggingDataDtoSerializer.INSTANCE, taggingData);
                    flags |= 2048;
                    break;
                default:
                    // Any index above 11 reaches ThrowHelper.throwUnknownField, and the following
                    // return null runs only if that helper returns.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // The constructor receives flags first, then the twelve values in descriptor order.
        return new SellerProfileCardWidgetDto(flags, widgetType, id, featureId, sellerType, avatarImageUrl, sellerName, contextNote, followToggle, buttons, rating, trustSignals, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SellerProfileCardWidgetDto self = (SellerProfileCardWidgetDto) obj;
        // getClass acts as a null check on the DTO before the structure is opened.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        kotlin.Lazy[] serializers = SellerProfileCardWidgetDto.serializers;
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.widgetType);
        output.encodeStringElement(serialDesc, 1, self.id);
        // One StringSerializer reference is reused for the nullable string elements at indices 2,
        // 4 and 6.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.featureId);
        // sellerType is only written when it differs from its default
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.sellerType != SellerTypeDtoType.PRIVATE) {
            output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy) serializers[3].getValue(), self.sellerType);
        }
        // Indices 4 to 11 are written unconditionally in order, nullable ones through their
        // wrappers, and endStructure closes the object after the last one.
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.avatarImageUrl);
        output.encodeStringElement(serialDesc, 5, self.sellerName);
        output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, self.contextNote);
        output.encodeNullableSerializableElement(serialDesc, 7, FollowSellerToggleDtoSerializer.INSTANCE, self.followToggle);
        output.encodeNullableSerializableElement(serialDesc, 8, (SerializationStrategy) serializers[8].getValue(), self.buttons);
        output.encodeNullableSerializableElement(serialDesc, 9, RatingDtoSerializer.INSTANCE, self.rating);
        output.encodeNullableSerializableElement(serialDesc, 10, (SerializationStrategy) serializers[10].getValue(), self.trustSignals);
        output.encodeNullableSerializableElement(serialDesc, 11, TaggingDataDtoSerializer.INSTANCE, self.taggingData);
        output.endStructure(serialDesc);
    }
}
