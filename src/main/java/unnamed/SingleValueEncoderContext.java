/*
 * Encoder context that accepts a single value and writes it to objectEncoder under the current
 * fieldDescriptor with the stored flag; fieldDescriptor must be set before any add call.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class SingleValueEncoderContext implements ValueContext {

    public final ProtoEncoder objectEncoder;
    public FieldDescriptor fieldDescriptor;
    public boolean encoded = false;
    public boolean flag = false;

    public SingleValueEncoderContext(ProtoEncoder objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final ValueContext addString(String str) {
        // The encoded flag is never reset in this class, so a second add of any type throws
        // EncodingException.
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.objectEncoder.encodeString(this.fieldDescriptor, str, this.flag);
        return this;
    }

    @Override
    public final ValueContext addBoolean(boolean value) {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // Booleans are written as the int 1 or 0.
        this.objectEncoder.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.flag);
        return this;
    }
}
