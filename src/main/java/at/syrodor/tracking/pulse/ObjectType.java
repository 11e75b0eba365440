/*
 * Names the kinds of tracked objects, each with a label that getType and toString return; for
 * example, CONTACT yields "PhoneContact".
 */
package at.syrodor.tracking.pulse;

public enum ObjectType {
    AD("ClassifiedAd"), LIST("Listing"), PAGE("Page"), CONTACT("PhoneContact"), MSG("Message"), ADDRESS("PostalAddress"), ACCOUNT("Account");

    private final String type;

    ObjectType(String type) {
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
