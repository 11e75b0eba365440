/*
 * Base serializer for collections: subclasses supply size, iterator and element storage, and every
 * element passes through one shared element serializer.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class ListLikeSerializer extends BaseSerializer {
    public final KSerializer elementSerializer;

    public ListLikeSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(ElementDecoder elementDecoder, int index, Object builder) {
        // No previous value is given, so each element is decoded fresh and stored at its index.
        setElement(index, builder, elementDecoder.decodeSerializableElement(getDescriptor(), index, (yo3) elementSerializer, null));
    }

    public abstract void setElement(int index, Object builder, Object element);

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        SerialDescriptor descriptor = getDescriptor();
        ElementEncoder beginCollection = encoder.v(descriptor);
        Iterator it = iteratorOf(value);
        // Exactly size elements are written, at indices 0 to size-1, so the iterator must yield at
        // least that many.
        for (int i = 0; i < size; i++) {
            beginCollection.encodeSerializableElement(getDescriptor(), i, (s3c) elementSerializer, it.next());
        }
        // Closes the collection opened above after the last element.
        beginCollection.endStructure(descriptor);
    }
}
