/*
 * String writer that either defers to the base class or writes the string raw to its JSON writer,
 * depending on passThrough.
 */
package unnamed;

public final class StringEncoderWrapper extends StringEncoderBase {
    public final boolean passThrough;

    public StringEncoderWrapper(JsonWriter2 jsonWriter, boolean passThrough) {
        super((byte) 0, jsonWriter);
        this.passThrough = passThrough;
    }

    @Override // unnamed.StringEncoderBase
    public final void writeString(String str) {
        if (this.passThrough) {
            super.writeString(str);
        } else {
            ((JsonWriter2) this.writer).writeRawString(str);
        }
    }
}
