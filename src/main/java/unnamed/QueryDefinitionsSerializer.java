/*
 * Reads and writes query definitions as a structure of eight elements, each with a fixed
 * serializer per index. deserialize and serialize build the same serializer shapes as
 * childSerializers, so the three must change together.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QueryDefinitionsSerializer implements GeneratedKSerializer {
    public static final QueryDefinitionsSerializer INSTANCE = new QueryDefinitionsSerializer();
    /**
     * The descriptor is built once in the static block, and its element order defines the indices
     * used by all three methods below.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.welredor.queryengine.interpreter.QueryDefinitions", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("queries", false);
        pluginGeneratedSerialDescriptor.addElement("literalsLookup", false);
        pluginGeneratedSerialDescriptor.addElement("eventsLookup", false);
        pluginGeneratedSerialDescriptor.addElement("propertiesLookup", false);
        // ahoCorasickLookup (index 4) and subexpressionsLookup (index 7) are the only elements
        // marked optional.
        pluginGeneratedSerialDescriptor.addElement("ahoCorasickLookup", true);
        pluginGeneratedSerialDescriptor.addElement("eventSegments", false);
        pluginGeneratedSerialDescriptor.addElement("stateSyncReplays", false);
        pluginGeneratedSerialDescriptor.addElement("subexpressionsLookup", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class takes no type parameters, so the shared empty array is returned.
        return ViewUtils2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        MapSerializer mapSerializer = new MapSerializer(stringSerializer, FunctionCallSerializer.INSTANCE, 1);
        ListSerializer listSerializer = new ListSerializer(stringSerializer, 0);
        ListSerializer listSerializer2 = new ListSerializer(stringSerializer, 0);
        ListSerializer listSerializer3 = new ListSerializer(new ListSerializer(stringSerializer, 0), 0);
        ListSerializer listSerializer4 = new ListSerializer(new ListSerializer(new MapSerializer(stringSerializer, IntSerializer.INSTANCE, 1), 0), 0);
        ListSerializer listSerializer5 = new ListSerializer(stringSerializer, 0);
        ListSerializer listSerializer6 = new ListSerializer(QJsonSerializer.INSTANCE, 0);
        // Slots 4 and 7 are the nullable ones, matching the two optional elements.
        return new KSerializer[]{mapSerializer, listSerializer, listSerializer2, listSerializer3, BuiltinSerializersKt.getNullable(listSerializer4), new MapSerializer(stringSerializer, listSerializer5, 1), new ListSerializer(stringSerializer, 0), BuiltinSerializersKt.getNullable(listSerializer6)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        Object queries = null;
        Object literalsLookup = null;
        Object eventsLookup = null;
        Object propertiesLookup = null;
        Object ahoCorasickLookup = null;
        Object eventSegments = null;
        Object stateSyncReplays = null;
        Object subexpressionsLookup = null;
        boolean reading = true;
        // Elements are read until decodeElementIndex returns -1, in whatever order the input gives
        // them.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Each index sets bit 1 << index. Example: input without elements 4 and 7 gives
            // 1+2+4+8+32+64 = 111.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed back as previousValue if the same element
                    // appears again.
                    queries = input.decodeSerializableElement(serialDescriptor, 0, new MapSerializer(StringSerializer.INSTANCE, FunctionCallSerializer.INSTANCE, 1), queries);
                    seenMask |= 1;
                    break;
                case 1:
                    literalsLookup = input.decodeSerializableElement(serialDescriptor, 1, new ListSerializer(StringSerializer.INSTANCE, 0), literalsLookup);
                    seenMask |= 2;
                    break;
                case 2:
                    eventsLookup = input.decodeSerializableElement(serialDescriptor, 2, new ListSerializer(StringSerializer.INSTANCE, 0), eventsLookup);
                    seenMask |= 4;
                    break;
                case 3:
                    propertiesLookup = input.decodeSerializableElement(serialDescriptor, 3, new ListSerializer(new ListSerializer(StringSerializer.INSTANCE, 0), 0), propertiesLookup);
                    seenMask |= 8;
                    break;
                case 4:
                    // Index 4 and index 7 use the nullable decode calls, so a null in the input is
                    // kept as null.
                    ahoCorasickLookup = input.decodeNullableSerializableElement(serialDescriptor, 4, new ListSerializer(new ListSerializer(new MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE, 1), 0), 0), ahoCorasickLookup);
                    seenMask |= 16;
                    break;
                case 5: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    eventSegments = input.decodeSerializableElement(serialDescriptor, 5, new MapSerializer(stringSerializer, new ListSerializer(stringSerializer, 0), 1), eventSegments);
                    seenMask |= 32;
                    break;
                }
                case 6:
                    stateSyncReplays = input.decodeSerializableElement(serialDescriptor, 6, new ListSerializer(StringSerializer.INSTANCE, 0), stateSyncReplays);
                    seenMask |= 64;
                    break;
                case 7:
                    subexpressionsLookup = input.decodeNullableSerializableElement(serialDescriptor, 7, new ListSerializer(QJsonSerializer.INSTANCE, 0), subexpressionsLookup);
                    seenMask |= 128;
                    break;
                default:
                    // Any other index goes to throwUnknownIndex and returns null without ending
                    // the structure.
                    ThrowHelper.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // seenMask and every field go to the constructor in descriptor order; the casts expect Map
        // for indices 0 and 5 and List for the rest.
        return new QueryDefinitions(seenMask, (Map) queries, (List) literalsLookup, (List) eventsLookup, (List) propertiesLookup, (List) ahoCorasickLookup, (Map) eventSegments, (List) stateSyncReplays, (List) subexpressionsLookup);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QueryDefinitions queryDefinitions = (QueryDefinitions) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        // Required elements are always written in index order, whatever their values.
        output.encodeSerializableElement(serialDescriptor, 0, new MapSerializer(StringSerializer.INSTANCE, FunctionCallSerializer.INSTANCE, 1), queryDefinitions.queries);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeSerializableElement(serialDescriptor, 1, new ListSerializer(stringSerializer, 0), queryDefinitions.literalsLookup);
        output.encodeSerializableElement(serialDescriptor, 2, new ListSerializer(stringSerializer, 0), queryDefinitions.eventsLookup);
        output.encodeSerializableElement(serialDescriptor, 3, new ListSerializer(new ListSerializer(stringSerializer, 0), 0), queryDefinitions.propertiesLookup);
        // The optional element is skipped when it is null and the encoder does not ask for
        // defaults; otherwise it is written, null included.
        if (output.shouldEncodeDefaults(serialDescriptor) || queryDefinitions.ahoCorasickLookup != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, new ListSerializer(new ListSerializer(new MapSerializer(stringSerializer, IntSerializer.INSTANCE, 1), 0), 0), queryDefinitions.ahoCorasickLookup);
        }
        output.encodeSerializableElement(serialDescriptor, 5, new MapSerializer(stringSerializer, new ListSerializer(stringSerializer, 0), 1), queryDefinitions.eventSegments);
        output.encodeSerializableElement(serialDescriptor, 6, new ListSerializer(stringSerializer, 0), queryDefinitions.stateSyncReplays);
        // The same rule applies to subexpressionsLookup at index 7.
        if (output.shouldEncodeDefaults(serialDescriptor) || queryDefinitions.subexpressionsLookup != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, new ListSerializer(QJsonSerializer.INSTANCE, 0), queryDefinitions.subexpressionsLookup);
        }
        output.endStructure(serialDescriptor);
    }
}
