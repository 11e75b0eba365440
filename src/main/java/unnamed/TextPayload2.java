/*
 * Serializable response that holds one required text field.
 */
package unnamed;

@SerializeWith
public final class TextPayload2 extends ApiResponseBase {
    public static final TextPayload2Companion Companion = new TextPayload2Companion();
    public final String text;

    public TextPayload2(int seen1, String text) {
        super();
        // Bit 0 of seen1 marks text as present; when it is clear,
        // SerializationUtils.throwMissingFields is called and the constructor does not finish.
        if (1 != (seen1 & 1)) {
            SerializationUtils.throwMissingFields(seen1, 1, RequestIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
