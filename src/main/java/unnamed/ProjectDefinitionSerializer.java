/*
 * A kotlinx.serialization serializer for ProjectDefinition with two required elements: queries at
 * index 0, and queries_metadata at index 1 as a string-to-string map. deserialize loops over
 * element indexes until the decoder signals the end, keeping each value and a bit mask of what was
 * seen, and then builds the object. serialize always writes both elements in index order.
 * childSerializers must list its serializers in that same index order.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProjectDefinitionSerializer implements GeneratedSerializer {
    public static final ProjectDefinitionSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ProjectDefinitionSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welredor.queryengine.queries.ProjectDefinition", ProjectDefinitionSerializer.INSTANCE, 2);
        // The false flag marks each element as not optional.
        serialDescriptor.addElement("queries", false);
        serialDescriptor.addElement("queries_metadata", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{QueryDefinitionsSerializer.instance, new MapSerializer(((KSerializer)stringSerializer), ((KSerializer)stringSerializer), 1)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Object queries = null;
        Object queriesMetadata = null;
        boolean decoding = true;
        // Bit 0 is set for queries and bit 1 for metadata. A complete input yields 3, and input
        // carrying only metadata yields 2. The mask goes to the constructor without being checked
        // here.
        int seenMask = 0;
        while(decoding) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                // The value decoded so far is passed back as the previous value, so a repeated
                // element is decoded against it.
                queries = elementDecoder.decodeSerializableElement(serialDescriptor, 0, QueryDefinitionsSerializer.instance, queries);
                seenMask |= 1;
            }
            else if(index == 1) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                queriesMetadata = elementDecoder.decodeSerializableElement(serialDescriptor, 1, new MapSerializer(((KSerializer)stringSerializer), ((KSerializer)stringSerializer), 1), queriesMetadata);
                seenMask |= 2;
            }
            else {
                // Any index above 1 goes to the helper. The return runs only if that call comes
                // back normally.
                ThrowHelper.throwUnknownField(index);
                return null;
            }
        }

        elementDecoder.endStructure(serialDescriptor);
        // An element that never arrived is passed as null.
        return new ProjectDefinition(seenMask, (QueryDefinitions)queries, ((Map)queriesMetadata));
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return ProjectDefinitionSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        ProjectDefinition definition = (ProjectDefinition) value;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, QueryDefinitionsSerializer.instance, definition.queries);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, new MapSerializer(((KSerializer)stringSerializer), ((KSerializer)stringSerializer), 1), definition.queriesMetadata);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
