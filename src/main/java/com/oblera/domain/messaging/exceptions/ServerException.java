/*
 * Checked exception with an optional numeric code. Constructors that take no code store
 * UNDEFINED_CODE (-1), which callers can compare against getCode().
 */
package com.oblera.domain.messaging.exceptions;

public class ServerException extends Exception {

    public static final int UNDEFINED_CODE = -1;
    private final int code;

    public ServerException(final String message) {
        super(message);
        this.code = UNDEFINED_CODE;
    }

    public ServerException(final String message, final int code) {
        super(message);
        this.code = code;
    }

    public ServerException() {
        super();
        this.code = UNDEFINED_CODE;
    }

    public ServerException(final int code) {
        super();
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
