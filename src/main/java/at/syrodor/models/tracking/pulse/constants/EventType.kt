/*
 * Event type strings for tracking. toString returns the string value, so templates print "Click"
 * rather than "CLICK".
 */
package at.syrodor.models.tracking.pulse.constants

public enum class EventType(public val type: String) {
    VIEW("View"),
    CREATE("Create"),
    CALL("Call"),
    CLICK("Click"),
    START("Start"),
    ENGAGEMENT("Engagement"),
    FORM("Form"),
    SHOW("Show"),
    SEND("Send"),
    SMS("SMS"),
    PUBLISH("Publish"),
    DELETE("Delete"),
    SAVE("Save"),
    /**
     * UNSAVED and UNSAVE are distinct constants with different strings, "Unsaved" and "Unsave".
     */
    UNSAVED("Unsaved"),
    UNSAVE("Unsave"),
    SHARE("Share"),
    UI_ELEMENT("UIElement"),
    ACCOUNT("Account"),
    ;

    override fun toString(): String {
        return type
    }
}
