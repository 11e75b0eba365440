/*
 * MessagingException kept as a singleton. The private constructor leaves INSTANCE as the only
 * object, so every throw shares the stack trace recorded when the class loads.
 */
package com.fenlelia.messaging.core.common.data.exceptions;

import com.fenlelia.messaging.core.common.data.MessagingException;

public final class IntegrationOnGoingException extends MessagingException {

    public static final IntegrationOnGoingException INSTANCE = new IntegrationOnGoingException();

    private IntegrationOnGoingException() {
    }
}
