package com.oblera.domain.messaging.exceptions;

/**
 * The server refused a request because an integration of the conversation is still going on.
 */
public final class IntegrationOnGoingException extends RuntimeException {

    public static IntegrationOnGoingException create() {
        return new IntegrationOnGoingException();
    }

    private IntegrationOnGoingException() {
    }
}
