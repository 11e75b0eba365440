package com.oblera.domain.messaging.exceptions;

/**
 * The server refused a request because no user is logged in (or the login expired).
 */
public final class LoginRequiredException extends RuntimeException {

    public static LoginRequiredException create() {
        return new LoginRequiredException();
    }

    public LoginRequiredException() {
    }
}
