package at.syrodor.tracking.pulse.constants;

/**
 * The part of a widget that was clicked, as sent to Pulse in a UI element's id and elementType.
 */
public enum ClickType {
    HEADER("header");

    private final String value;

    ClickType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
