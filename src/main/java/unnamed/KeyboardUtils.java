package unnamed;

/**
 * Helpers around the form's entered values.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * The text of a text value; any other kind of value gives null.
     */
    public static String asString(FieldValue value) {
        if (value instanceof TextModel2) {
            return ((TextModel2) value).getValue();
        }
        return null;
    }
}
