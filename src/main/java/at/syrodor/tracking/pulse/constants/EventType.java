/*
 * Tracking event types, each with a capitalised label; toString returns the label, so CLICK prints
 * as "Click", while name() still gives the identifier.
 */
package at.syrodor.tracking.pulse.constants;

/**
 * Defines which event type is used.
 */
public enum EventType {

    VIEW("View"), CREATE("Create"), CALL("Call"), CLICK("Click"),
    ENGAGEMEMT("Engagement"), SHOW("Show"), SEND("Send"), SMS("SMS"),
    PUBLISH("Publish"), DELETE("Delete"), SAVE("Save"), UNSAVED("Unsaved"),
    UNSAVE("Unsave"), SHARE("Share");

    public final String type;

    EventType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }
}
