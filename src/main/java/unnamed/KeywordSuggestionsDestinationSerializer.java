/*
 * Serializes and deserializes a keyword-suggestions destination as a structure with one element,
 * "arguments", which the keyword-suggestions arguments serializer handles. The static block
 * creates the singleton and the shared descriptor that every method passes to the encoder or
 * decoder. Decoding reads indices until -1, records in a bit mask whether "arguments" was read,
 * and passes the mask and the value to the destination's constructor. Encoding writes that one
 * element from the destination's arguments field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeywordSuggestionsDestinationSerializer implements GeneratedKSerializer {
    public static final KeywordSuggestionsDestinationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        KeywordSuggestionsDestinationSerializer instance = new KeywordSuggestionsDestinationSerializer();
        INSTANCE = instance;
        // Element count 1, with "arguments" at index 0 and marked as required by the false flag.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.navigation.SearchRootDestination.KeywordSuggestionsDestination", instance, 1);
        descriptor1.addElement("arguments", false);
        descriptor = descriptor1;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{KeywordSuggestionsArgumentsSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = KeywordSuggestionsDestinationSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        int index = 0;
        KeywordSuggestionsArguments keywordSuggestionsArguments = null;
        // seenMask becomes 1 once "arguments" is decoded and stays 0 if the input lacks it;
        // running ends the loop at index -1.
        int seenMask = 0;
        int running = 1;
        while (running != 0) {
            index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated index 0 goes through the child
                // serializer again with the earlier result.
                keywordSuggestionsArguments = (KeywordSuggestionsArguments)composite.decodeSerializableElement(descriptor, 0, KeywordSuggestionsArgumentsSerializer.INSTANCE, (KeywordSuggestionsArguments)keywordSuggestionsArguments);
                seenMask |= 1;
            } else {
                // Any index other than -1 and 0 is unknown; the null return stops decoding if the
                // helper returns.
                ThrowHelper.throwUnknownField(index);
                return (KeywordSuggestionsDestination)null;
            }
        }
        composite.endStructure(descriptor);
        // The constructor gets the mask first so it can tell whether "arguments" was present.
        return new KeywordSuggestionsDestination(seenMask, keywordSuggestionsArguments);
    }

    public final SerialDescriptor getDescriptor() {
        return KeywordSuggestionsDestinationSerializer.descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        KeywordSuggestionsDestination destination = (KeywordSuggestionsDestination)object;
        SerialDescriptor descriptor = KeywordSuggestionsDestinationSerializer.descriptor;
        ElementEncoder composite = encoder.beginStructure(descriptor);
        // Written at index 0 with the same child serializer the decoder uses.
        composite.encodeSerializableElement(descriptor, 0, KeywordSuggestionsArgumentsSerializer.INSTANCE, destination.arguments);
        composite.endStructure(descriptor);
    }
}
