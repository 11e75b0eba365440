/*
 * Writes a single keyed value into a TreeJsonWriter, in one of two modes fixed by the constructor
 * used. Kind 0 keeps a serial descriptor and writes strings as literals tagged with it. Kind 1
 * keeps the serializers module and writes short, byte, int and long values as unsigned decimal
 * strings. Each write ends in writer.putElement under the stored key, and calls a mode does not
 * handle go to the superclass.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public final class ValueEncoder extends KeyboardUtils {
    public final int kind;
    public final TreeJsonWriter writer;
    public final String key;
    /**
     * Holds a SerialDescriptor for kind 0 and a SerializersModule for kind 1; each reader casts it
     * according to kind.
     */
    public final Object descriptor;

    public ValueEncoder(TreeJsonWriter writer, String key, SerialDescriptor serialDescriptor) {
        super();
        this.kind = 0;
        this.writer = writer;
        this.key = key;
        this.descriptor = serialDescriptor;
    }

    public ValueEncoder(TreeJsonWriter writer, String key) {
        super();
        this.kind = 1;
        this.writer = writer;
        this.key = key;
        this.descriptor = writer.json.serializersModule;
    }

    @Override
    public void D(String str) {
        switch (this.kind) {
            case 0:
                str.getClass();
                LiteralJsonPrimitive literal = new LiteralJsonPrimitive(str, false, (SerialDescriptor) this.descriptor);
                this.writer.putElement(this.key, literal);
                return;
            default:
                super.D(str);
                return;
        }
    }

    public void encodeStringValue(String str) {
        str.getClass();
        LiteralJsonPrimitive literal = new LiteralJsonPrimitive(str, false, null);
        this.writer.putElement(this.key, literal);
    }

    @Override
    public final SerializersModule b() {
        switch (this.kind) {
            case 0:
                return this.writer.json.serializersModule;
            default:
                // Both kinds yield the writer's module, because kind 1 stored that same module in
                // descriptor when it was constructed.
                return (SerializersModule) this.descriptor;
        }
    }

    @Override
    public void f(short s) {
        switch (this.kind) {
            case 1:
                // Masking makes the value unsigned: a short of -1 becomes 65535 and is written as
                // "65535".
                encodeStringValue(String.valueOf(s & 65535));
                return;
            default:
                super.f(s);
                return;
        }
    }

    @Override
    public void g(byte b) {
        switch (this.kind) {
            case 1:
                encodeStringValue(String.valueOf(b & 255));
                return;
            default:
                super.g(b);
                return;
        }
    }

    @Override
    public void t(int i) {
        switch (this.kind) {
            case 1:
                // An int of -1 is written as "4294967295", and a long of -1 below gives
                // "18446744073709551615".
                encodeStringValue(Integer.toUnsignedString(i));
                return;
            default:
                super.t(i);
                return;
        }
    }

    @Override
    public void x(long j) {
        switch (this.kind) {
            case 1:
                encodeStringValue(Long.toUnsignedString(j));
                return;
            default:
                super.x(j);
                return;
        }
    }
}
