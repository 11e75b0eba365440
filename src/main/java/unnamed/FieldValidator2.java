/*
 * Checks an EditingBuffer's text by kind and reverts the buffer on failure. Kind 0 accepts
 * anything, 1 requires all digits, 2 must match InputPatterns.validInput, and any other kind
 * always reverts.
 */
package unnamed;

public final class FieldValidator2 implements ListItemListener {
    public final int kind;

    public FieldValidator2(int kind) {
        this.kind = kind;
    }

    private final void ignore(EditingBuffer buffer) {
    }

    @Override
    public final void bindView(EditingBuffer buffer) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                TextBuffer text = buffer.text;
                // The loop stops at the first non-digit, so revert runs at most once per call.
                for (int i = 0; i < text.length(); i++) {
                    if (!Character.isDigit(text.charAt(i))) {
                        buffer.revert();
                        break;
                    }
                }
                break;
            case 2:
                if (!InputPatterns.validInput.matches(buffer.text)) {
                    buffer.revert();
                }
                return;
            default:
                buffer.revert();
                return;
        }
    }
}
