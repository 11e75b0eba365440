/*
 * Serializable DTO with required type and text elements. The constructor checks the mask of seen
 * elements before it assigns anything.
 */
package unnamed;

@SerializeWith
public final class TextBlockDto extends ApiResponseBase {
    public static final TextBlockDtoCompanion Companion = new TextBlockDtoCompanion();
    public final TextType2 type;
    public final String text;

    static {
        // Reading the companion forces TextType2 to initialize when this class does.
        TextType2Companion typeCompanion = TextType2.Companion;
    }

    public TextBlockDto(int seen1, TextType2 type, String text) {
        super();

        // both fields are required
        if (3 != (seen1 & 3)) {
            // Bits 1 and 2 must both be set. The throw null line raises a NullPointerException if
            // the report call returns.
            SerializationUtils.reportMissingFields(seen1, 3, CreateConversationSerializer2.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }
}
