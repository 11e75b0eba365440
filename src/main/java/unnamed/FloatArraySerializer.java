/*
 * Serializes float[] for kotlinx.serialization one element at a time through the float element
 * serializer. Decoding appends into a growable FloatArrayList builder, and encoding writes
 * elements from the array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FloatArraySerializer extends PrimitiveArraySerializer {

  public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

  public FloatArraySerializer(KSerializer primitiveSerializer) {
    super(primitiveSerializer);
  }

  @Override
  public int size(Object obj) {
    float[] that = (float[]) obj;
    return that.length;
  }

  @Override
  public void writeItem(ElementDecoder decoder, int index, Object builder) {
    FloatArrayList multiple = (FloatArrayList) builder;
    // The decoded float is appended at slot size after ensureCapacity makes room, and size then
    // counts the filled slots.
    float element = decoder.decodeFloatElement(descriptor, index);
    ArrayBuilder.ensureCapacity(multiple);
    multiple.values[multiple.size++] = element;
  }

  @Override
  public ArrayBuilder newBuilder() {
    FloatArrayList builder = new FloatArrayList();
    // The builder starts with room for 10 floats, and ensureCapacity grows it when more arrive.
    builder.values = new float[10];
    builder.size = 0;
    return builder;
  }

  @Override
  public void writeContent(ElementEncoder encoder, Object content, int index) {
    float[] that = (float[]) content;
    // index is the number of elements to write. For index 3, elements 0, 1 and 2 are encoded at
    // positions 0 to 2.
    for (int i = 0; i < index; i++) {
      encoder.encodeFloatElement(descriptor, i, that[i]);
    }
  }
}
