/*
 * Six object types, each carrying the string getType returns. The strings mix casing styles, so
 * none can be derived from its constant name.
 */
package at.syrodor.tracking.welredor.constants;

public enum ObjectType {
    TEXT_LINK_TITLE("textlinkDescription"),
    TAP_TEXT_LINK("TapTextlink"),
    TAP_WIDGET("TapWidget"),
    DA_WIDGET("advertiser"),
    ADVIEW("ad"),
    EVENT_NAME("eventName");

    private final String type;

    ObjectType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
