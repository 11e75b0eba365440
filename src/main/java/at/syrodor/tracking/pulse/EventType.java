/*
 * Enumerates tracked event actions, each with a display label that both getType and toString
 * return; for example, SMS yields "SMS".
 */
package at.syrodor.tracking.pulse;

public enum EventType {
    //General
    VIEW("View"), CREATE("Create"), CALL("Call"),
    //Ad Live Events
    SHOW("Show"), SEND("Send"), SMS("SMS"), PUBLISH("Publish"), DELETE("Delete"), SAVE("Save"), UNSAVED("Unsaved"), UNSAVE("Unsave");

    private final String type;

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
