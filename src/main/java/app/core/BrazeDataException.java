/*
 * A checked exception that carries only a message and no cause.
 */
package app.core;

public final class BrazeDataException extends Exception {
    public BrazeDataException(String message) {
        super(message);
    }
}
