package com.oblera.knocker.android.exceptions;

/**
 * A push message that lacks the notification, service or request id that a Knocker notification
 * must have.
 */
public class NonValidNotificationException extends RuntimeException {
    public NonValidNotificationException() {
        super("Notification id, service id and request id are required.");
    }
}
