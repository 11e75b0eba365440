/*
 * Converts AdInformationDto values to and from any kotlinx.serialization format using a
 * six-element descriptor built once in the static initializer. serialize writes the six fields in
 * descriptor order. It uses nullable element encoding for adId, adUuid and adImageUrl and plain
 * string encoding for the other three. deserialize reads elements in whatever order the decoder
 * reports them and records each index it sees as a bit in a mask. It then passes that mask and the
 * values to the AdInformationDto constructor. childSerializers, the descriptor and both methods
 * must keep the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdInformationDtoSerializer
    implements GeneratedSerializer
{
    /**
     * The static block below passes this instance to the descriptor, and static initializers run
     * in textual order, so this field is assigned before that happens.
     */
    public static final AdInformationDtoSerializer INSTANCE = new AdInformationDtoSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        // Each of the six elements is added with false as its optional flag, so none is marked
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.AdInformationDto",
                INSTANCE, 6);
        pluginDescriptor.addElement("adId", false);
        pluginDescriptor.addElement("adUuid", false);
        pluginDescriptor.addElement("adTitle", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("adImageUrl", false);
        pluginDescriptor.addElement("subHeadingText", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Index order is 0 nullable Long, 1 nullable String, 2 and 3 String, 4 nullable String, 5
        // String; it must match the descriptor and the element calls in serialize and deserialize.
        KSerializer adIdSerializer = SerializerExtensions.nullable( LongSerializer.INSTANCE );
        StringSerializer temp2 = StringSerializer.INSTANCE;
        return new KSerializer[] {adIdSerializer, SerializerExtensions.nullable( temp2 ), temp2, temp2, SerializerExtensions.nullable( temp2 ), temp2};
    }

    @Override
    public final Object deserialize(Decoder pHex)
    {
        SerialDescriptor descriptor = AdInformationDtoSerializer.descriptor;
        CompositeDecoder beginStructure = pHex.beginStructure(descriptor);
        // The loop keeps running until decodeElementIndex returns -1, the value that signals no
        // more elements.
        boolean flag = true;
        // Bit n is set once element n has been read. For example, input holding only adTitle and
        // price gives 4 | 8 = 12, and the other four fields stay null.
        int i4 = 0;
        Long adId = null;
        String adUuid = null;
        String adTitle = null;
        String price = null;
        String temporaryItem3 = null;
        String temporaryItem4 = null;
        while(flag)
        {
            int indexDropViewCallbackHandler = beginStructure.decodeElementIndex(descriptor);
            switch(indexDropViewCallbackHandler)
            {
                case -1:
                    flag = false;
                    continue;
                case 0:
                    // The value decoded so far is passed as the previous value for this element.
                    adId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, adId);
                    i4 |= 1;
                    continue;
                case 1:
                    adUuid = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, adUuid);
                    i4 |= 2;
                    continue;
                case 2:
                    adTitle = beginStructure.decodeStringElement(descriptor, 2);
                    i4 |= 4;
                    continue;
                case 3:
                    price = beginStructure.decodeStringElement(descriptor, 3);
                    i4 |= 8;
                    continue;
                case 4:
                    temporaryItem3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, temporaryItem3);
                    i4 |= 16;
                    continue;
                case 5:
                    temporaryItem4 = beginStructure.decodeStringElement(descriptor, 5);
                    i4 |= 32;
                    continue;
                default:
                    // Indices outside 0 to 5 go to ThrowHelper.throwUnknownField, and no DTO is
                    // built for them.
                    ThrowHelper.throwUnknownField(indexDropViewCallbackHandler);
                    return null;
            }
        }
        // The structure is closed before the DTO is constructed, so the decoder sees a complete
        // read.
        beginStructure.endStructure(descriptor);
        // The mask comes first, followed by the values in descriptor order.
        AdInformationDto tempItem6 = new AdInformationDto(i4, adId, adUuid, adTitle, price, temporaryItem3, temporaryItem4);
        return tempItem6;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return AdInformationDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder pFiguresEncoder, Object otherItem)
    {
        // An argument that is not an AdInformationDto fails here with ClassCastException.
        AdInformationDto tempItem = (AdInformationDto) otherItem;
        SerialDescriptor formatEncoder = AdInformationDtoSerializer.descriptor;
        CompositeEncoder beginStructure = pFiguresEncoder.beginStructure(formatEncoder);
        // Elements are written strictly by index, 0 through 5, matching the order of
        // childSerializers.
        beginStructure.encodeNullableSerializableElement(formatEncoder, 0, LongSerializer.INSTANCE, tempItem.adId);
        StringSerializer temp = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(formatEncoder, 1, temp, tempItem.adUuid);
        beginStructure.encodeStringElement(formatEncoder, 2, tempItem.adTitle);
        beginStructure.encodeStringElement(formatEncoder, 3, tempItem.price);
        beginStructure.encodeNullableSerializableElement(formatEncoder, 4, temp, tempItem.adImageUrl);
        beginStructure.encodeStringElement(formatEncoder, 5, tempItem.subHeadingText);
        beginStructure.endStructure(formatEncoder);
    }
}
