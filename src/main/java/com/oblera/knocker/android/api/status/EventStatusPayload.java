package com.oblera.knocker.android.api.status;

/**
 * The status of a notification's event that is reported to Knocker: the site it belongs to and
 * whether it was received or read.
 */
public class EventStatusPayload {
    public enum Status {
        RECEIVED("received"),
        READ("read");

        private final String name;

        Status(String name) {
            this.name = name;
        }

        /** The status as the Knocker API names it. */
        public String getName() {
            return name;
        }
    }

    private final String siteName;
    private final Status status;

    public EventStatusPayload(String siteName, Status status) {
        this.siteName = siteName;
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public Status getStatus() {
        return status;
    }
}
