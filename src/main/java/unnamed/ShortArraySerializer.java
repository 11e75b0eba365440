/*
 * Serializes kotlin.UShortArray values for kotlinx.serialization by working on the array's backing
 * short storage, with UShortSerializer as the element serializer. Each element passes through an
 * inline element decoder or encoder as a raw short, so a UShort of 65535 travels as the short -1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UShortSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        short[] sArr = ((kotlin.UShortArray) obj).storage;
        return sArr.length;
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        shortArrayBuilder.getClass();
        // The short is decoded first. increment then runs on the builder before the short is
        // stored at the current size, and size grows by one.
        short sB = elementDecoder.decodeInlineElement(this.descriptor, i).decodeShort();
        ArrayBuilder.increment(shortArrayBuilder);
        short[] sArr = shortArrayBuilder.buffer;
        int i2 = shortArrayBuilder.size;
        shortArrayBuilder.size = i2 + 1;
        sArr[i2] = sB;
    }

    @Override
    public final ArrayBuilder builder() {
        // The buffer starts with a capacity of 10 and a size of 0.
        short[] content$iv = new short[10];
        ShortArrayBuilder sb = new ShortArrayBuilder();
        sb.buffer = content$iv;
        sb.size = 0;
        return sb;
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        short[] sArr = ((kotlin.UShortArray) obj).storage;
        elementEncoder.getClass();
        // i is supplied by the caller as the number of leading elements to write.
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeInlineElement(this.descriptor, i2).encodeShort(sArr[i2]);
        }
    }

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
