/*
 * Decodes a collection by opening a structure, creating a mutable builder and passing each decoded
 * element index to the subclass. It then closes the structure and converts the builder into the
 * returned value. Subclasses supply the builder, its size, element reading and the final
 * conversion, and deserialize only delegates to readCollection.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractCollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return this.readCollection(decoder);
    }

    public abstract Object newBuilder();

    public abstract int builderSize(Object builder);

    public abstract Iterator collectionIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public final Object readCollection(Decoder decoder) {
        ElementDecoder elementDecoder = decoder.beginStructure(this.getDescriptor());
        Object builder = this.newBuilder();
        // indices of newly read elements continue after what the builder already holds
        int startIndex = this.builderSize(builder);
        while(true) {
            int index = elementDecoder.decodeElementIndex(this.getDescriptor());
            // An index of -1 ends the loop; any other index is shifted by startIndex, so elements
            // land after those the builder started with.
            if(index == -1) {
                break;
            }
            this.readElement(elementDecoder, index + startIndex, builder);
        }
        // endStructure runs only after the loop has consumed every element, and toResult is called
        // last, once the builder is complete.
        elementDecoder.endStructure(this.getDescriptor());
        return this.toResult(builder);
    }

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract Object toResult(Object builder);
}
