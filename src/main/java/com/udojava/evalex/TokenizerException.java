package com.udojava.evalex;

/**
 * Raised while splitting an expression into tokens; carries where the error was found.
 */
public class TokenizerException extends Expression.ExpressionException {

    /**
     * @param message The exception message that will be passed through.
     * @param offset  The position in the expression string at which the error occurred.
     */
    public TokenizerException(String message, int offset) {
        super(message, offset);
    }

}
