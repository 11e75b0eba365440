/*
 * Response item holding one required text string, returned by getText.
 */
package unnamed;

@SerializeWith
public final class TextItem extends ApiResponseBase {
    public static final TextItemCompanion Companion;
    public final String text;

    public TextItem(int bits, String text) {
        super();
        // Bit 0 of bits marks text as present; without it, throwMissingField receives the mask and
        // the required mask 1.
        if (1 == (bits & 1)) {
            this.text = text;
            return;
        }
        PluginExceptions.throwMissingField(bits, 1, TextItemSerializer.instance.getDescriptor());
        throw null;
    }
    static {
        TextItemCompanion companion = new TextItemCompanion();
        Companion = companion;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
