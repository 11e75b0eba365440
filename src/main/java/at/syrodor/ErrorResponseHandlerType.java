/*
 * Four constants, each holding a string identical to its own constant name, which getString
 * returns unchanged.
 */
package at.syrodor;

public enum ErrorResponseHandlerType {
    ACCESS_TOKEN("ACCESS_TOKEN"),
    APP_TOKEN("APP_TOKEN"),
    REFRESH_TOKEN("REFRESH_TOKEN"),
    UNAUTHORIZED_WITH_ACTION("UNAUTHORIZED_WITH_ACTION");

    private final String value;

    private ErrorResponseHandlerType(String value) {
        this.value = value;
    }

    public final String getString() {
        return this.value;
    }
}
