/*
 * Unchecked exception kept as a singleton. Its one INSTANCE holds the stack trace from class
 * initialisation.
 */
package com.fenlelia.messaging.core.common.data.exceptions;

public final class LoginRequiredException extends RuntimeException {

    public static final LoginRequiredException INSTANCE = new LoginRequiredException();

    private LoginRequiredException() {
    }
}
