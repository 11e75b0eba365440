/*
 * Reads and writes LessorOverviewExchangeListPage values through kotlinx.serialization, using one
 * fixed four-element descriptor. The elements items, rentalAdverts and
 * rentalAdvertExchangeStatistics use serializers held lazily by the model class, and next uses a
 * nullable string serializer. Deserialization collects fields in any order into locals and records
 * which ones arrived in a bitmask passed to the model's constructor. Serialization writes all four
 * in index order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LessorOverviewExchangeListPageResponseDtoSerializer implements GeneratedKSerializer {
    public static final LessorOverviewExchangeListPageResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LessorOverviewExchangeListPageResponseDtoSerializer instance = new LessorOverviewExchangeListPageResponseDtoSerializer();
        INSTANCE = instance;
        // The serial name and the element count of 4 describe the model. The order in which names
        // are added below fixes the indexes 0 to 3 that deserialize and serialize switch on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.tenantprofile.LessorOverviewExchangeListPageResponseDto", instance, 4);
        pluginGeneratedSerialDescriptor.k("items", false);
        pluginGeneratedSerialDescriptor.k("rentalAdverts", false);
        pluginGeneratedSerialDescriptor.k("rentalAdvertExchangeStatistics", false);
        pluginGeneratedSerialDescriptor.k("next", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = LessorOverviewExchangeListPage.lazySerializers;
        // The fourth serializer is wrapped as nullable because next may be null; the three lists
        // are not wrapped.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = LessorOverviewExchangeListPage.lazySerializers;
        // Each decoded element sets bit 1 shl its index. Items and next alone give seen 1 | 8 = 9;
        // all four give 15.
        int seen = 0;
        List items = null;
        List rentalAdverts = null;
        List statistics = null;
        String next = null;
        int reading = 1;
        while (reading != 0) {
            // The loop keeps asking for the next element index until -1 signals the end of the
            // structure, so elements may arrive in any order or be absent.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The value decoded so far is passed as the previous value, which matters only
                    // when the same element appears more than once.
                    items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (ValueDeserializer) lazySerializers[0].getValue(), items);
                    seen |= 1;
                    break;
                case 1:
                    rentalAdverts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (ValueDeserializer) lazySerializers[1].getValue(), rentalAdverts);
                    seen |= 2;
                    break;
                case 2:
                    statistics = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (ValueDeserializer) lazySerializers[2].getValue(), statistics);
                    seen |= 4;
                    break;
                case 3:
                    next = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.a, next);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 is reported as an unknown field, and no page is
                    // built.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        // Fields that were never decoded are still null here; seen tells the model which ones
        // actually arrived.
        compositeDecoder.endStructure(serialDescriptor);
        return new LessorOverviewExchangeListPage(seen, items, rentalAdverts, statistics, next);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LessorOverviewExchangeListPage lessorOverviewExchangeListPage = (LessorOverviewExchangeListPage) value;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ElementEncoder compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        Lazy[] lazySerializers = LessorOverviewExchangeListPage.lazySerializers;
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (ValueSerializer) lazySerializers[0].getValue(), lessorOverviewExchangeListPage.items);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (ValueSerializer) lazySerializers[1].getValue(), lessorOverviewExchangeListPage.rentalAdverts);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (ValueSerializer) lazySerializers[2].getValue(), lessorOverviewExchangeListPage.rentalAdvertExchangeStatistics);
        // next goes through the nullable path, so a null value is encoded as null. All four
        // elements are written every time, whether null or not.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.a, lessorOverviewExchangeListPage.next);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
