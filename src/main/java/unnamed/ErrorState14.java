/*
 * Error result carrying a message; equality and hashing use only the message, and toString prints,
 * for example, Error(msg=timeout) for the message timeout.
 */
package unnamed;

public final class ErrorState14 extends ResultState {
    public final String message;

    public ErrorState14(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if ((obj instanceof ErrorState14) && this.message.equals(((ErrorState14) obj).message)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(msg=" + this.message + ")";
    }
}
